/*
 * Defines a block that is never drawn and whose state carries an integer LEVEL from
 * PlayerLightLevels.MIN to MAX, starting at MAX. Its outline is a full cube only for a context
 * holding the light tool and empty for everyone else. The tests read its light emission from the
 * state, so every level change goes through setValue on LEVEL.
 */
package pl.velvemex.lumatorch.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import pl.velvemex.lumatorch.registry.ModItems;
import pl.velvemex.lumatorch.server.PlayerLightLevels;

/**
 * An invisible light; ModBlocks makes its LEVEL the light it gives.
 */
public final class InvisibleLightBlock extends Block {
    /**
     * The range comes from PlayerLightLevels, so any level a player can hold is a valid state, and
     * setValue rejects values outside it.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", PlayerLightLevels.MIN, PlayerLightLevels.MAX);

    public InvisibleLightBlock(Properties properties) {
        super(properties);
        // A light placed from the plain default state glows at MAX; the tests expect 15 from it.
        registerDefaultState(defaultBlockState().setValue(LEVEL, PlayerLightLevels.MAX));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this line the states would not carry LEVEL, and reading or setting it would
        // fail.
        builder.add(LEVEL);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // Nothing is drawn, so only the outline and the light show that the block is there.
        return RenderShape.INVISIBLE;
    }

    // Only a holder of the light tool can target the light.
    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return context.isHoldingItem(ModItems.LIGHT_TOOL) ? Shapes.block() : Shapes.empty();
    }
}
