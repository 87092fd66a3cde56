// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = new Block(Properties.of().replaceable());
    public static final Block STONE = new Block(Properties.of());
}
