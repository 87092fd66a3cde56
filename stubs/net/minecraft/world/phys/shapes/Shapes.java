// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    /**
     * Shapes hold no geometry.
     */
    public static VoxelShape block() { return new VoxelShape(false); }

    public static VoxelShape empty() { return new VoxelShape(true); }
}
