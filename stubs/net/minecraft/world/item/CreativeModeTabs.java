// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", "tools_and_utilities"));
}
