// Stand-in for Minecraft: the player whose outline is asked for.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

public record CollisionContext(Player player) {
    public boolean isHoldingItem(Item item) { return player.getMainHandItem().is(item); }
}
