// The host's part, played against the stand-in in stubs/: starts the mod as the loader does, then
// acts as a player would. What it prints is computed by the mod.
package example;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import pl.velvemex.lumatorch.block.InvisibleLightBlock;
import pl.velvemex.lumatorch.registry.ModBlocks;
import pl.velvemex.lumatorch.registry.ModItems;

public final class LumaTorchExample {
    public static void main(String[] args) throws Exception {
        startMods();
        ServerLevel server = new ServerLevel();
        BlockPos stone = new BlockPos(0, 64, 0);
        BlockPos light = stone.relative(Direction.UP);
        server.setBlock(stone, Blocks.STONE.defaultBlockState(), 3);
        Player player = new Player(UUID.randomUUID(), new ItemStack(ModItems.LIGHT_TOOL), ItemStack.EMPTY, false, new BlockPos(0, 65, 3));
        Minecraft client = Minecraft.getInstance();
        client.player = player;
        client.level = new Level(true, server.blocks);

        System.out.println("> join holding the light tool, press V");
        tick(1);
        KeyMappingHelper.KEY_MAPPINGS.get(0).click();
        tick(1);
        System.out.println("> right-click the top of the stone, wait ten ticks");
        ModItems.LIGHT_TOOL.useOn(new UseOnContext(player, server, stone, Direction.UP));
        show(server.getBlockState(light));
        tick(10);
        System.out.println("> press V, right-click the light");
        KeyMappingHelper.KEY_MAPPINGS.get(0).click();
        tick(1);
        ModItems.LIGHT_TOOL.useOn(new UseOnContext(player, server, light, Direction.UP));
        show(server.getBlockState(light));
        System.out.println("> left-click the light");
        AttackBlockCallback.EVENT.invoker().interact(player, server, InteractionHand.MAIN_HAND, light, Direction.UP);
        show(server.getBlockState(light));
    }

    /** Reads fabric.mod.json and runs its main, then its client entrypoints. */
    public static void startMods() throws Exception {
        try (var reader = new InputStreamReader(LumaTorchExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            var entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    public static void tick(int times) {
        for (int i = 0; i < times; i++) {
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(Minecraft.getInstance());
        }
    }

    private static void show(BlockState state) {
        System.out.println("  above the stone: " + (state.is(ModBlocks.INVISIBLE_LIGHT)
                ? "invisible light, LEVEL " + state.getValue(InvisibleLightBlock.LEVEL) : "nothing")
                + ", light level " + state.getLightEmission());
    }
}
