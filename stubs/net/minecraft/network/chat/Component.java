// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record Component(String key, Object... args) {
    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        String file = "/assets/" + key.split("\\.")[1] + "/lang/en_us.json";
        try (Reader reader = new InputStreamReader(Component.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            JsonElement text = JsonParser.parseReader(reader).getAsJsonObject().get(key);
            return text == null ? key : String.format(text.getAsString(), args);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
