// Stand-in for Minecraft: the host sets the client's player and world.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;

    public static Minecraft getInstance() { return INSTANCE; }
}
