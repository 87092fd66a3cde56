// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record UseOnContext(Player getPlayer, Level getLevel, BlockPos getClickedPos, Direction getClickedFace) {
}
