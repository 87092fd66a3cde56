/*
 * Runs the client half of light-level selection on every client tick. The chosen level starts from
 * LightLevelConfig. It is sent to the server once per stay in a world and again after each key
 * press, so the server-side level stays in step with the client. Pressing the change-level key
 * steps the level, saves it and shows it. Holding the light tool in either hand shows the level
 * when the tool is first held and periodically marks nearby invisible lights with particles.
 */
package pl.velvemex.lumatorch.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

import pl.velvemex.lumatorch.LumaTorch;
import pl.velvemex.lumatorch.network.SetLightLevelPayload;
import pl.velvemex.lumatorch.registry.ModBlocks;
import pl.velvemex.lumatorch.registry.ModItems;
import pl.velvemex.lumatorch.server.PlayerLightLevels;

public final class LumaTorchClient implements ClientModInitializer {
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath(LumaTorch.MOD_ID, "controls"));
    private static final KeyMapping CHANGE_LEVEL_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.lumatorch.change_level", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_V, CATEGORY));

    private static int selectedLevel;
    /**
     * Stays false until the level has been sent since entering a world. It is cleared whenever
     * there is no player or level, so the next world receives the level again.
     */
    private static boolean synced;
    /**
     * Whether the tool was held on the previous tick, so the level message appears once when the
     * tool is picked up and not on every tick.
     */
    private static boolean heldLastTick;
    private static int particleTicker;

    @Override
    public void onInitializeClient() {
        selectedLevel = LightLevelConfig.load();
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null || client.level == null) {
                synced = false;
                heldLastTick = false;
                particleTicker = 0;
                return;
            }

            if (!synced) {
                syncLevel();
                synced = true;
            }

            // A loop rather than an if, so several presses queued within one tick each advance the
            // level by one.
            while (CHANGE_LEVEL_KEY.consumeClick()) {
                // Wraps around: at MAX or above it goes back to MIN, otherwise it rises by one.
                selectedLevel = selectedLevel >= PlayerLightLevels.MAX ? PlayerLightLevels.MIN : selectedLevel + 1;
                LightLevelConfig.save(selectedLevel);
                syncLevel();
                showSelectedLevel(client.player);
            }

            boolean holdingTool = isHoldingTool(client.player);
            if (holdingTool && !heldLastTick) {
                showSelectedLevel(client.player);
            }
            heldLastTick = holdingTool;

            // The prefix increment means markers first appear on the tenth held tick and then
            // every ten ticks. Letting go of the tool resets the count.
            if (holdingTool && ++particleTicker >= 10) {
                particleTicker = 0;
                showNearbyLightMarkers(client.level, client.player.blockPosition());
            } else if (!holdingTool) {
                particleTicker = 0;
            }
        });
    }

    private static void syncLevel() {
        ClientPlayNetworking.send(new SetLightLevelPayload(selectedLevel));
    }

    private static void showSelectedLevel(Player player) {
        player.sendOverlayMessage(Component.translatable("message.lumatorch.light_level", selectedLevel));
    }

    private static boolean isHoldingTool(Player player) {
        return player.getMainHandItem().is(ModItems.LIGHT_TOOL) || player.getOffhandItem().is(ModItems.LIGHT_TOOL);
    }

    private static void showNearbyLightMarkers(Level level, BlockPos center) {
        // The box spans 17 by 11 by 17 blocks, so each pass checks 3179 positions.
        int horizontalRadius = 8;
        int verticalRadius = 5;
        for (int x = center.getX() - horizontalRadius; x <= center.getX() + horizontalRadius; x++) {
            for (int y = center.getY() - verticalRadius; y <= center.getY() + verticalRadius; y++) {
                for (int z = center.getZ() - horizontalRadius; z <= center.getZ() + horizontalRadius; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (level.getBlockState(pos).is(ModBlocks.INVISIBLE_LIGHT)) {
                        level.addParticle(ParticleTypes.END_ROD, x + 0.5D, y + 0.5D, z + 0.5D, 0.0D, 0.002D, 0.0D);
                    }
                }
            }
        }
    }
}
