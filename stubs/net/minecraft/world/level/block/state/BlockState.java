// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock, Map<IntegerProperty, Integer> values) {
    public boolean is(Block block) { return getBlock == block; }

    /**
     * A property the state lacks throws NullPointerException here; Minecraft throws
     * IllegalArgumentException.
     */
    public int getValue(IntegerProperty property) { return values.get(property); }

    /**
     * New object each call; Minecraft reuses one shared instance per value set.
     */
    public BlockState setValue(IntegerProperty property, int value) {
        if (value < property.min() || value > property.max()) {
            throw new IllegalArgumentException(property.name() + "=" + value);
        }
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public boolean canBeReplaced() { return getBlock.properties.replaceable; }

    public int getLightEmission() { return getBlock.properties.lightEmission.applyAsInt(this); }

    public RenderShape getRenderShape() { return getBlock.getRenderShape(this); }

    public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
        return getBlock.getShape(this, level, pos, context);
    }
}
