// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public record CollisionContext(Player player) {
    public boolean isHoldingItem(Item item) { return player.getMainHandItem().is(item); }
}
