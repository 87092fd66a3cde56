/*
 * Keeps each player's chosen light level in a concurrent static map keyed by UUID, falling back to
 * full brightness when none was set.
 */
package pl.velvemex.lumatorch.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

public final class PlayerLightLevels {
    public static final int MIN = 1;
    public static final int MAX = 15;
    public static final int DEFAULT = 15;

    private static final Map<UUID, Integer> LEVELS = new ConcurrentHashMap<>();

    private PlayerLightLevels() {
    }

    public static int get(Player player) {
        return LEVELS.getOrDefault(player.getUUID(), DEFAULT);
    }

    public static void set(Player player, int level) {
        LEVELS.put(player.getUUID(), clamp(level));
    }

    public static int clamp(int level) {
        // Pins values into 1..15, so set(player, 0) stores 1 and set(player, 20) stores 15.
        return Math.max(MIN, Math.min(MAX, level));
    }
}
