// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = new ResourceKey<>(new Identifier("minecraft", "tools_and_utilities"));
}
