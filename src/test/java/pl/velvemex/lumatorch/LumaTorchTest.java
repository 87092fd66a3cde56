/*
 * JUnit tests that drive the mod through the LumaTorchExample helpers and check the lines the game
 * objects print to standard output. start() runs once: it saves level 7, starts the mods, builds
 * the players and joins with the holder. Before each test the player leaves, the shared block map
 * is reset to a single stone and output is captured. Registries, key mappings, stored player
 * levels and the config file persist from test to test, so tests read LightLevelConfig.load()
 * rather than assume a level.
 */
package pl.velvemex.lumatorch;

import static example.LumaTorchExample.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

import pl.velvemex.lumatorch.client.LightLevelConfig;
import pl.velvemex.lumatorch.registry.*;
import pl.velvemex.lumatorch.server.PlayerLightLevels;

class LumaTorchTest {
    /**
     * This path is relative to the working directory, where the FabricLoader here also puts its
     * config folder; clientStart rewrites and deletes this file.
     */
    static final Path CONFIG = Path.of("config", "lumatorch.properties");
    /**
     * Every player built here shares this UUID.
     */
    static final UUID ID = UUID.randomUUID();
    static Player holder;
    static Player emptyHanded;
    static BlockState light;
    static int levelSentOnFirstJoin;
    /**
     * JUnit builds a fresh instance for each test by default, so each test gets its own capture
     * buffer.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        // Saved before startMods so that the first join reads 7, which clientStart checks.
        LightLevelConfig.save(7);
        startMods();
        holder = new Player(ID, new ItemStack(ModItems.LIGHT_TOOL), ItemStack.EMPTY, false, true, ABOVE);
        emptyHanded = new Player(ID, ItemStack.EMPTY, ItemStack.EMPTY, false, true, ABOVE);
        light = ModBlocks.INVISIBLE_LIGHT.defaultBlockState();
        // This first tick with holder is the join, and the level the server then holds is kept for
        // clientStart.
        tick(holder, 1);
        levelSentOnFirstJoin = PlayerLightLevels.get(holder);
    }

    @BeforeEach
    void leaveTheWorld() {
        // A tick with no player leaves the world, so the next tick with a player counts as a fresh
        // join; syncOnJoin depends on this.
        tick(null, 1);
        // CLIENT shares this map, so both sides are emptied.
        SERVER.blocks.clear();
        SERVER.setBlock(STONE, Blocks.STONE.defaultBlockState(), 3);
        System.setOut(new PrintStream(out));
    }

    @Test
    void modStart() {
        assertEquals(List.of(ModBlocks.INVISIBLE_LIGHT, ModItems.LIGHT_TOOL), List.of(BuiltInRegistries.BLOCK.getValue(ModBlocks.INVISIBLE_LIGHT_KEY.location()),
                BuiltInRegistries.ITEM.getValue(ModItems.LIGHT_TOOL_KEY.location())));
        List<Item> tab = new ArrayList<>();
        // Firing the tools tab event into a list collects what the mod adds there.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).invoker().modifyOutput(tab::add);
        assertEquals(List.of(ModItems.LIGHT_TOOL), tab);
    }

    @Test
    void clientStart() throws Exception {
        var key = KeyMappingHelper.KEY_MAPPINGS.get(0);
        assertEquals(List.of("key.lumatorch.change_level", GLFW.GLFW_KEY_V, new Identifier("lumatorch", "controls")), List.of(key.name, key.key, key.category.id()));
        assertEquals(7, levelSentOnFirstJoin);
        // An out-of-range 0 reads as 1, text that is not a number reads as 15, and a missing file
        // reads as 15 too; the earlier choice is saved back at the end.
        int selected = LightLevelConfig.load();
        Files.writeString(CONFIG, "selectedLightLevel=0");
        assertEquals(1, LightLevelConfig.load());
        Files.writeString(CONFIG, "selectedLightLevel=bright");
        assertEquals(15, LightLevelConfig.load());
        Files.delete(CONFIG);
        assertEquals(15, LightLevelConfig.load());
        LightLevelConfig.save(selected);
    }

    @Test
    void syncOnJoin() {
        int selected = LightLevelConfig.load();
        // selected % 15 + 1 never equals selected within 1..15 (7 gives 8, 15 gives 1), so the
        // rejoin has to overwrite it.
        PlayerLightLevels.set(holder, selected % 15 + 1);
        tick(holder, 1);
        assertEquals(selected, PlayerLightLevels.get(holder));
        // A set of 20 reads back as 15.
        PlayerLightLevels.set(holder, 20);
        assertEquals(15, PlayerLightLevels.get(holder));
    }

    @Test
    void changeLevel() {
        // Each press moves up one, and 15 wraps to 1; pressing 15 minus the current level lands on
        // 15 (from 7 it takes 8 presses), so the next two presses show 1 and 2.
        pressV(holder, 15 - LightLevelConfig.load());
        out.reset();
        pressV(holder, 2);
        assertEquals("[overlay] Light level: 1\n[overlay] Light level: 2\n", out.toString());
        assertEquals(List.of(2, 2), List.of(LightLevelConfig.load(), PlayerLightLevels.get(holder)));
    }

    @Test
    void pickUpOverlay() {
        // Joins empty-handed first; then holding the tool in the off hand for two ticks must
        // announce the level exactly once.
        tick(emptyHanded, 1);
        tick(new Player(ID, ItemStack.EMPTY, holder.getMainHandItem(), false, true, ABOVE), 2);
        assertEquals("[overlay] Light level: " + LightLevelConfig.load() + "\n", out.toString());
    }

    @Test
    void markers() {
        SERVER.setBlock(new BlockPos(8, 70, -8), light, 3);
        SERVER.setBlock(new BlockPos(9, 65, 0), light, 3);
        SERVER.setBlock(new BlockPos(0, 71, 0), light, 3);
        // After nine ticks the buffer is cleared, and the tenth prints one end_rod marker at the
        // centre of (8,70,-8), which is 8.5 70.5 -7.5. The lights at x 9 and y 71 lie one block
        // further out in x or y than that one and get none.
        tick(holder, 9);
        out.reset();
        tick(holder, 1);
        assertEquals("[particle] end_rod 8.5 70.5 -7.5\n", out.toString());
    }

    @Test
    void placeLight() {
        PlayerLightLevels.set(holder, 9);
        // Stone over ABOVE leaves no room, so the first click, on ABOVE's top, fails, while a null
        // player gives PASS.
        SERVER.setBlock(new BlockPos(0, 66, 0), Blocks.STONE.defaultBlockState(), 3);
        assertEquals(List.of(FAIL, PASS, FAIL, SUCCESS), List.of(rightClick(holder, SERVER, ABOVE),
                rightClick(null, SERVER, STONE), rightClick(holder, CLIENT, ABOVE), rightClick(holder, CLIENT, STONE)));
        assertEquals(SUCCESS, rightClick(holder, SERVER, STONE));
        assertEquals(9, SERVER.getBlockState(ABOVE).getLightEmission());
        assertTrue(out.toString().endsWith("[overlay] Light placed\n"));
    }

    @Test
    void retuneLight() {
        SERVER.setBlock(ABOVE, light, 3);
        PlayerLightLevels.set(holder, 4);
        assertEquals(SUCCESS, rightClick(holder, SERVER, ABOVE));
        assertEquals(4, SERVER.getBlockState(ABOVE).getLightEmission());
        assertEquals("[sound] block.amethyst_block.chime\n[overlay] Light level changed to 4\n", out.toString());
    }

    @Test
    void removeLight() {
        SERVER.setBlock(ABOVE, light, 3);
        // ABOVE is at x 0, z 0, so max(0, 0) = 0 is below a protection of 1 and mayInteract
        // refuses.
        SERVER.spawnProtection = 1;
        var atSpawn = leftClick(holder, SERVER, ABOVE);
        SERVER.spawnProtection = 0;
        // A spectator, a player who may not build, an empty hand, a block that is not a light and
        // the client side all give PASS and leave the light in place.
        assertEquals(List.of(PASS, PASS, PASS, PASS, PASS, SUCCESS), List.of(atSpawn,
                leftClick(new Player(ID, holder.getMainHandItem(), ItemStack.EMPTY, true, false, ABOVE), SERVER, ABOVE),
                leftClick(new Player(ID, holder.getMainHandItem(), ItemStack.EMPTY, false, false, ABOVE), SERVER, ABOVE),
                leftClick(emptyHanded, SERVER, ABOVE), leftClick(holder, SERVER, STONE), leftClick(holder, CLIENT, ABOVE)));
        assertEquals(light, SERVER.getBlockState(ABOVE));
        assertEquals(SUCCESS, leftClick(holder, SERVER, ABOVE));
        // A removed block reads as air, which emits 0.
        assertEquals(0, SERVER.getBlockState(ABOVE).getLightEmission());
        assertTrue(out.toString().endsWith("[overlay] Light removed\n"));
    }

    @Test
    void invisibleLightBlock() {
        assertEquals(15, light.getLightEmission());
        assertEquals(RenderShape.INVISIBLE, light.getRenderShape());
        assertFalse(light.getShape(SERVER, ABOVE, new CollisionContext(holder)).isEmpty());
        assertTrue(light.getShape(SERVER, ABOVE, new CollisionContext(emptyHanded)).isEmpty());
    }
}
