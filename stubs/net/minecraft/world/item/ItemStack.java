// Stand-in for Minecraft.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean is(Item other) { return item == other; }
}
