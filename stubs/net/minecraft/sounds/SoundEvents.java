// Stand-in for Minecraft.
package net.minecraft.sounds;

/**
 * Plain strings here; Minecraft uses SoundEvent objects.
 */
public final class SoundEvents {
    public static final String AMETHYST_BLOCK_CHIME = "block.amethyst_block.chime";
    public static final String FIRE_EXTINGUISH = "block.fire.extinguish";
    public static final String WOOD_PLACE = "block.wood.place";
}
