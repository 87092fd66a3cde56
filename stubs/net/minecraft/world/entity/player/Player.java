// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public record Player(UUID getUUID, ItemStack getMainHandItem, ItemStack getOffhandItem, boolean isSpectator, boolean mayBuild, BlockPos blockPosition) {
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem : getOffhandItem; }

    /**
     * Prints to standard output; nothing is shown in game.
     */
    public void sendOverlayMessage(Component message) { System.out.println("[overlay] " + message.getString()); }
}
