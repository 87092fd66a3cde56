// The host's part, for the example session and the tests: starts the mod, then plays.
package example;

import java.io.InputStreamReader;
import java.util.UUID;

import com.google.gson.JsonParser;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import pl.velvemex.lumatorch.registry.ModItems;

/**
 * Drives the mod the way the game would, through static helpers that the tests also import.
 */
public final class LumaTorchExample {
    public static final ServerLevel SERVER = new ServerLevel();
    /**
     * STONE.relative(Direction.UP) gives ABOVE, so a click on STONE's top face points at ABOVE.
     */
    public static final BlockPos STONE = new BlockPos(0, 64, 0);
    /**
     * Built over SERVER.blocks itself, not a copy, so the client view sees every server placement
     * and removal at once.
     */
    public static final Level CLIENT = new Level(true, SERVER.blocks);
    public static final BlockPos ABOVE = new BlockPos(0, 65, 0);

    public static void main(String[] args) throws Exception {
        startMods();
        SERVER.setBlock(STONE, Blocks.STONE.defaultBlockState(), 3);
        // The arguments give a main hand holding the tool, an empty off hand, no spectator,
        // building allowed, and a place at ABOVE.
        Player player = new Player(UUID.randomUUID(), new ItemStack(ModItems.LIGHT_TOOL), ItemStack.EMPTY, false, true, ABOVE);
        System.out.println("> join holding the light tool, press V");
        // The first tick with a player set counts as joining the world.
        tick(player, 1);
        pressV(player, 1);
        System.out.println("> right-click the stone's top, tick 10 times");
        rightClick(player, SERVER, STONE);
        tick(player, 10);
        System.out.println("> press V, right-click the light, left-click it");
        pressV(player, 1);
        rightClick(player, SERVER, ABOVE);
        leftClick(player, SERVER, ABOVE);
    }

    /**
     * Reads fabric.mod.json from the classpath and builds each listed class with its no-argument
     * constructor; every main entry point runs before any client one. A missing file, entrypoints
     * object, main array or client array ends in a NullPointerException.
     */
    public static void startMods() throws Exception {
        var entrypoints = JsonParser.parseReader(new InputStreamReader(LumaTorchExample.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /**
     * Sets the client's player and level before firing, so listeners see them; a null player also
     * clears the level, which is how the tests leave the world. With times 0 it only sets them.
     */
    public static void tick(Player player, int times) {
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().level = player == null ? null : CLIENT;
        for (int i = 0; i < times; i++) {
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(Minecraft.getInstance());
        }
    }

    /**
     * Presses pile up on the first registered key mapping, and the one tick that follows lets
     * listeners drain them all; in the tests two presses give two messages in that single tick.
     */
    public static void pressV(Player player, int presses) {
        for (int i = 0; i < presses; i++) {
            KeyMappingHelper.KEY_MAPPINGS.get(0).click();
        }
        tick(player, 1);
    }

    /**
     * Calls useOn on the tool item directly for the top face; the player may be null, as one test
     * passes.
     */
    public static InteractionResult rightClick(Player player, Level level, BlockPos pos) {
        return ModItems.LIGHT_TOOL.useOn(new UseOnContext(player, level, pos, Direction.UP));
    }

    /**
     * With this invoker, the first listener result other than PASS wins, and PASS comes back if
     * there is none.
     */
    public static InteractionResult leftClick(Player player, Level level, BlockPos pos) {
        return AttackBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, pos, Direction.UP);
    }
}
