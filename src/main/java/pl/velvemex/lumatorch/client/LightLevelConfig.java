/*
 * Keeps the client's chosen light level between sessions in a properties file in the loader's
 * config directory. Both reading and writing pass the value through PlayerLightLevels.clamp, and
 * every failure is swallowed. A failed load gives PlayerLightLevels.DEFAULT, and a failed save is
 * dropped without notice.
 */
package pl.velvemex.lumatorch.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

import pl.velvemex.lumatorch.server.PlayerLightLevels;

public final class LightLevelConfig {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("lumatorch.properties");
    private static final String KEY = "selectedLightLevel";

    private LightLevelConfig() {
    }

    public static int load() {
        if (!Files.isRegularFile(FILE)) {
            return PlayerLightLevels.DEFAULT;
        }

        Properties properties = new Properties();
        try (InputStream input = Files.newInputStream(FILE)) {
            properties.load(input);
            // A missing key falls back to the default's text, so it still parses. A value such as
            // "abc" throws NumberFormatException and also ends in DEFAULT.
            return PlayerLightLevels.clamp(Integer.parseInt(properties
                    .getProperty(KEY, Integer.toString(PlayerLightLevels.DEFAULT))));
        } catch (IOException | NumberFormatException ignored) {
            return PlayerLightLevels.DEFAULT;
        }
    }

    public static void save(int level) {
        Properties properties = new Properties();
        properties.setProperty(KEY, Integer.toString(PlayerLightLevels.clamp(level)));
        try {
            Files.createDirectories(FILE.getParent());
            // The file is rewritten with just this one key each time.
            try (OutputStream output = Files.newOutputStream(FILE)) {
                properties.store(output, "LumaTorch client settings");
            }
        } catch (IOException ignored) {
        }
    }
}
