/*
 * Sets up the mod on startup. Blocks, items and the light-level network channel are registered in
 * that order, and then a left-click handler is hooked in so that a held light tool removes
 * invisible lights. The handler only changes the world on the server side. Both sides report
 * success, so the click is treated as handled and not as an ordinary attack.
 */
package pl.velvemex.lumatorch;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.state.BlockState;

import pl.velvemex.lumatorch.network.ModNetworking;
import pl.velvemex.lumatorch.registry.ModBlocks;
import pl.velvemex.lumatorch.registry.ModItems;

public final class LumaTorch implements ModInitializer {
    public static final String MOD_ID = "lumatorch";

    @Override
    public void onInitialize() {
        ModBlocks.initialize();
        ModItems.initialize();
        ModNetworking.initialize();
        registerLightRemoval();
    }

    private static void registerLightRemoval() {
        // Left-clicking an invisible light while holding the light tool removes it. Spectators,
        // players who may not build there, other items and other blocks return PASS so normal
        // attack handling goes on.
        AttackBlockCallback.EVENT.register((player, level, hand, pos, direction) -> {
            if (player.isSpectator() || !player.mayBuild() || !level.mayInteract(player, pos)
                    || !player.getItemInHand(hand).is(ModItems.LIGHT_TOOL)) {
                return InteractionResult.PASS;
            }

            BlockState state = level.getBlockState(pos);
            if (!state.is(ModBlocks.INVISIBLE_LIGHT)) {
                return InteractionResult.PASS;
            }

            // Only the server removes the block and sends the effects. On the client this branch
            // is skipped, but SUCCESS is still returned, so both sides agree the click was
            // consumed.
            if (level instanceof ServerLevel serverLevel) {
                level.removeBlock(pos, false);
                level.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.35F, 1.25F);
                // Four particles appear at the block centre, spread 0.16 on each axis.
                serverLevel.sendParticles(ParticleTypes.END_ROD,
                        pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D,
                        4, 0.16D, 0.16D, 0.16D, 0.01D);
                player.sendOverlayMessage(Component.translatable("message.lumatorch.light_removed"));
            }
            return InteractionResult.SUCCESS;
        });
    }
}
