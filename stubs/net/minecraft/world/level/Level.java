// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final Map<BlockPos, BlockState> blocks;
    private final boolean clientSide;
    public int spawnProtection;

    public Level(boolean clientSide, Map<BlockPos, BlockState> blocks) { this.clientSide = clientSide; this.blocks = blocks; }

    public boolean isClientSide() { return clientSide; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public boolean mayInteract(Player player, BlockPos pos) { return Math.max(Math.abs(pos.getX()), Math.abs(pos.getZ())) >= spawnProtection; }

    /**
     * Flags are ignored here: there are no neighbour updates or client sync, unlike Minecraft.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }

    public void removeBlock(BlockPos pos, boolean isMoving) { blocks.remove(pos); }

    public void playSound(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound);
    }

    public void addParticle(String type, double x, double y, double z, double dx, double dy, double dz) {
        System.out.println("[particle] " + type + " " + x + " " + y + " " + z);
    }
}
