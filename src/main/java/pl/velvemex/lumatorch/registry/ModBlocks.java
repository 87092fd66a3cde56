/*
 * Registers the invisible light block under its key when the class loads, with no collision,
 * occlusion or loot, and light taken from its LEVEL state.
 */
package pl.velvemex.lumatorch.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import pl.velvemex.lumatorch.block.InvisibleLightBlock;

public final class ModBlocks {
    public static final ResourceKey<Block> INVISIBLE_LIGHT_KEY = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("lumatorch", "invisible_light"));
    /**
     * The lambda runs per block state, so a block whose LEVEL is 7 emits light 7; the negative
     * hardness makes it unbreakable.
     */
    public static final Block INVISIBLE_LIGHT = Registry.register(BuiltInRegistries.BLOCK, INVISIBLE_LIGHT_KEY, new InvisibleLightBlock(BlockBehaviour.Properties.of()
            .setId(INVISIBLE_LIGHT_KEY)
            .noCollision()
            .noOcclusion()
            .dynamicShape()
            .noLootTable()
            .strength(-1.0F, 3600000.0F)
            .lightLevel(state -> state.getValue(InvisibleLightBlock.LEVEL))));

    private ModBlocks() {
    }

    /**
     * Calling this loads the class, which runs the registration in the static fields above.
     */
    public static void initialize() {
    }
}
