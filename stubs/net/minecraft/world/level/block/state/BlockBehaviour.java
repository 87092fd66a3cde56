// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }

    public static class Properties {
        boolean replaceable;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        public static Properties of() { return new Properties(); }

        public Properties replaceable() { replaceable = true; return this; }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }

        public Properties setId(ResourceKey<Block> id) { return this; }

        /**
         * noCollision, noOcclusion, dynamicShape, noLootTable and strength record nothing here,
         * unlike in Minecraft.
         */
        public Properties noCollision() { return this; }

        public Properties noOcclusion() { return this; }

        public Properties dynamicShape() { return this; }

        public Properties noLootTable() { return this; }

        public Properties strength(float destroyTime, float explosionResistance) { return this; }
    }
}
