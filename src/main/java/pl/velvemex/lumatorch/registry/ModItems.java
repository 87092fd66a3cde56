/*
 * Registers the single-stack light tool item when the class loads and, once initialize runs, adds
 * it to the Tools and Utilities creative tab.
 */
package pl.velvemex.lumatorch.registry;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

import pl.velvemex.lumatorch.item.LightToolItem;

public final class ModItems {
    public static final ResourceKey<Item> LIGHT_TOOL_KEY = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("lumatorch", "light_tool"));
    public static final Item LIGHT_TOOL = Registry.register(BuiltInRegistries.ITEM, LIGHT_TOOL_KEY, new LightToolItem(new Item.Properties().stacksTo(1).setId(LIGHT_TOOL_KEY)));

    private ModItems() {
    }

    public static void initialize() {
        // Reading LIGHT_TOOL here also forces the static registration above, and the listener
        // appends the tool whenever that tab's contents are built.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(entries -> entries.accept(LIGHT_TOOL));
    }
}
