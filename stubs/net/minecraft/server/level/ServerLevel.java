// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false, new HashMap<>()); }

    public void sendParticles(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // This only prints; Minecraft sends the particles to players nearby.
        System.out.println("[particles] " + count + " " + type + " " + x + " " + y + " " + z);
    }
}
