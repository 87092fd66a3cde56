/*
 * Handles right-clicking a block with the light tool. The server reads the player's level from
 * PlayerLightLevels. It then either sets a clicked invisible light to that level, or places a new
 * invisible light at that level in the space next to the clicked face if that space can be
 * replaced. The client changes nothing and only predicts the outcome from the same two tests.
 */
package pl.velvemex.lumatorch.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import pl.velvemex.lumatorch.block.InvisibleLightBlock;
import pl.velvemex.lumatorch.registry.ModBlocks;
import pl.velvemex.lumatorch.server.PlayerLightLevels;

public final class LightToolItem extends Item {
    public LightToolItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Player player = context.getPlayer();
        Level level = context.getLevel();
        // A use without a player has no level to look up, so it is passed on.
        if (player == null) {
            return InteractionResult.PASS;
        }

        BlockPos clickedPos = context.getClickedPos();
        BlockState clickedState = level.getBlockState(clickedPos);
        if (level.isClientSide()) {
            return clickedState.is(ModBlocks.INVISIBLE_LIGHT)
                    || level.getBlockState(clickedPos.relative(context.getClickedFace())).canBeReplaced()
                    ? InteractionResult.SUCCESS
                    : InteractionResult.FAIL;
        }

        // Read on the server side, where ModNetworking's receiver stores the level each client
        // sends.
        int selectedLevel = PlayerLightLevels.get(player);
        if (clickedState.is(ModBlocks.INVISIBLE_LIGHT)) {
            // A clicked light is retuned in place instead of getting a new light beside it.
            level.setBlock(clickedPos, clickedState.setValue(InvisibleLightBlock.LEVEL, selectedLevel), Block.UPDATE_ALL);
            level.playSound(null, clickedPos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 0.25F, 1.35F);
            player.sendOverlayMessage(Component.translatable("message.lumatorch.light_level_changed", selectedLevel));
            return InteractionResult.SUCCESS;
        }

        // The target is the block touching the clicked face. For example, the top face of a block
        // at (0, 64, 0) gives (0, 65, 0).
        BlockPos targetPos = clickedPos.relative(context.getClickedFace());
        BlockState targetState = level.getBlockState(targetPos);
        if (!targetState.canBeReplaced()) {
            return InteractionResult.FAIL;
        }

        BlockState lightState = ModBlocks.INVISIBLE_LIGHT.defaultBlockState()
                .setValue(InvisibleLightBlock.LEVEL, selectedLevel);
        level.setBlock(targetPos, lightState, Block.UPDATE_ALL);
        level.playSound(null, targetPos, SoundEvents.WOOD_PLACE, SoundSource.BLOCKS, 0.35F, 1.25F);
        // This code already runs only on the server. The pattern match just gives access to
        // sendParticles.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.END_ROD,
                    targetPos.getX() + 0.5D, targetPos.getY() + 0.5D, targetPos.getZ() + 0.5D,
                    3, 0.12D, 0.12D, 0.12D, 0.005D);
        }
        player.sendOverlayMessage(Component.translatable("message.lumatorch.light_placed"));
        return InteractionResult.SUCCESS;
    }
}
