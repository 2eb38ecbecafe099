/*
 * Client-side tests that run a singleplayer host through a text console and check its printed log.
 * They cover which renderers, model layers and receivers the client registers, what is drawn each
 * frame, where the flying warden's boxes fall on its texture sheet, how primed TNT is drawn, and
 * how the client moves into a new world. The nested Singleplayer loads the mod and the client once
 * per JVM and pairs a client with its own server. Every run call resets the output buffer, so each
 * assertion sees only what that step printed.
 */
package com.example;

import com.example.client.FlyingWardenModel;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_5606;
import net.minecraft.class_630;
import net.minecraft.class_310;
import net.minecraft.server.ConsoleLog;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientTest {
	/**
	 * The groups are: 1 the world number, 2 the seed (which may be negative), 3 the preset id, 4
	 * the game mode and 5 the difficulty.
	 */
	private static final Pattern WORLD = Pattern.compile("world created New TNT World #(\\d+) \\(seed (-?\\d+), preset (\\S+), (\\w+), difficulty (\\w+)\\)");

	/** The singleplayer start loads the client. */
	@Test
	void clientStartRegistersRenderersLayersReceiverAndTickListener() {
		// load returns the cached start-up log, so this test passes whether or not another test
		// loaded the client first.
		String out = Singleplayer.load();
		for (String line : new String[] {
			"entity renderers: 61 of 61 entity types (49 TNT, 6 thrown item, 6 mob)",
			"model layers: 6",
			"payload receiver: new-tnts:open_new_world",
			"END_CLIENT_TICK listeners: 1"
		}) {
			// On failure the whole start-up log is shown, which helps find a changed count.
			assertTrue(out.contains(line), line + " missing from:\n" + out);
		}
	}

	/** Every entity present is drawn by its renderer each frame, the webs and the beam as custom geometry. */
	@Test
	void everyEntityIsRenderedEachFrame() {
		Singleplayer game = new Singleplayer();
		game.run("/summon new-tnts:flying_warden 3 -60 0", "/summon new-tnts:falling_sun 0 -50 5",
				"/summon new-tnts:falling_nuclear_bomb 5 -50 0", "/summon new-tnts:cosmic_herald -3 -60 0",
				"/summon new-tnts:crimson_weaver 0 -60 -4", "/summon new-tnts:world_devourer 8 -60 8",
				"/give @p new-tnts:throwable_tnt 4", "use");
		// Two ticks mean two frames, which is why every render line below ends in x2.
		String out = game.run("wait 2");
		assertTrue(out.contains("frame x2"), out);
		assertTrue(out.contains("rendered new-tnts:throwable_tnt by class_953 x2") && out.contains("submit item new-tnts:throwable_tnt x2"), out);
		// The weaver glides with both glide wings drawn.
		assertTrue(out.contains("model CrimsonWeaverModel entity_cutout_no_cull(new-tnts:textures/entity/crimson_weaver.png): 23 cuboids x2"), out);
		// Each row holds the entity id, the class-name stem used for both Renderer and Model, and
		// the texture file name. The falling nuclear bomb's texture name differs from its id.
		String[][] mobs = {{"flying_warden", "FlyingWarden", "flying_warden"}, {"falling_sun", "FallingSun", "falling_sun"},
			{"falling_nuclear_bomb", "FallingNuclearBomb", "nuclear_bomb"}, {"cosmic_herald", "CosmicHerald", "cosmic_herald"},
			{"crimson_weaver", "CrimsonWeaver", "crimson_weaver"}, {"world_devourer", "WorldDevourer", "world_devourer"}};
		for (String[] m : mobs) {
			assertTrue(out.contains("rendered new-tnts:" + m[0] + " by " + m[1] + "Renderer x2"), m[0] + ":\n" + out);
			// The cuboid count must be positive ([1-9] first), so a model that bakes to zero boxes
			// fails.
			assertTrue(Pattern.compile("model " + m[1] + "Model entity_cutout_no_cull\\(new-tnts:textures/entity/" + m[2] + "\\.png\\): [1-9]\\d* cuboids x2")
					.matcher(out).find(), m[0] + ":\n" + out);
		}
		// The devourer's beam is drawn as raw vertices, not as a model, so it is checked through
		// the custom submit line.
		assertTrue(out.contains("custom submit entity_translucent(new-tnts:textures/entity/world_devourer_beam.png) with vertices x2"), out);
		// The weaver's web appears only after a further 100 ticks, so that check reads the later
		// output.
		String later = game.run("wait 100");
		assertTrue(later.contains("custom submit entity_translucent(new-tnts:textures/entity/crimson_weaver_web.png) with vertices"), later);
		// The client copy of the devourer eases its body yaw toward its yaw.
		WorldDevourerEntity devourer = (WorldDevourerEntity) game.client.field_1687.entityList().stream().filter(e -> e instanceof WorldDevourerEntity).findFirst().orElseThrow();
		// The yaw must first have moved more than a degree from zero, so the next check can't pass
		// just because both values are still zero.
		assertTrue(Math.abs(devourer.method_36454()) > 1.0F, String.valueOf(devourer.method_36454()));
		// The body yaw has to be within 1 degree of the yaw.
		assertEquals(devourer.method_36454(), devourer.field_6283, 1.0F);
		// In swing phase 2 the client's blend has hidden both glide wings.
		String phase2 = game.run("wait 160");
		// It has 21 cuboids where it had 23 while gliding: the two wing boxes are gone.
		assertTrue(phase2.contains("model CrimsonWeaverModel entity_cutout_no_cull(new-tnts:textures/entity/crimson_weaver.png): 21 cuboids"), phase2);
		// Every texture the renderers named ships with the mod.
		Matcher texture = Pattern.compile("new-tnts:(textures/entity/\\w+\\.png)").matcher(out + later);
		while (texture.find()) {
			// Each texture path is looked up as a classpath resource under /assets/new-tnts/, so a
			// texture that was named but not packaged fails the test.
			assertNotNull(getClass().getResource("/assets/new-tnts/" + texture.group(1)), texture.group(1));
		}
	}

	/** Each distinct box of the flying warden maps onto its own texels of the 64x64 sheet; mirrored pairs share theirs. */
	@Test
	void flyingWardenBoxesKeepTheirOwnTexelsInsideTheSheet() {
		// The set drops boxes with the same origin and size, so a mirrored pair counts once. Its
		// insertion order keeps box indices in part order for the failure message.
		Set<List<Integer>> boxes = new LinkedHashSet<>();
		for (class_630 part : FlyingWardenModel.createBodyLayer().bakeInternal().allPartsInternal()) {
			for (class_5606.CuboidInternal c : part.cuboidsInternal()) {
				// Sizes are cut to whole texels, so a fractional size counts as its whole part.
				boxes.add(List.of(c.u(), c.v(), (int) c.sx(), (int) c.sy(), (int) c.sz()));
			}
		}
		// Box UV: the top and bottom faces in one strip, the four sides in the strip under it.
		List<int[]> strips = new ArrayList<>();
		for (List<Integer> b : boxes) {
			int u = b.get(0), v = b.get(1), x = b.get(2), y = b.get(3), z = b.get(4);
			// A box needs 2 * (z + x) texels across and z + y down. For example, u 0, v 0, size
			// 8x4x6 takes 28 by 10, well inside 64.
			assertTrue(u + 2 * (z + x) <= 64 && v + z + y <= 64, "off the sheet: " + b);
			// The top strip starts z in from u, is 2 * x wide and z tall.
			strips.add(new int[] {u + z, v, u + z + 2 * x, v + z});
			// The side strip lies right under it: 2 * (z + x) wide and y tall.
			strips.add(new int[] {u, v + z, u + 2 * (z + x), v + z + y});
		}
		for (int i = 0; i < strips.size(); i++) {
			// The strips of box k are at 2k and 2k + 1. For even i, i | 1 is i + 1, so j starts at
			// i + 2 and a box's top strip is never compared with its own sides. For odd i, j
			// starts at i + 1. For example, i = 0 and i = 1 both start at j = 2.
			for (int j = (i | 1) + 1; j < strips.size(); j++) {
				int[] a = strips.get(i), b = strips.get(j);
				// The comparisons are strict, so strips that only touch along an edge pass. i / 2
				// and j / 2 are the box indices.
				assertFalse(a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3], "shared texels: " + i / 2 + " and " + j / 2);
			}
		}
	}

	/** Primed TNT is drawn as its block; its client copy leaves at fuse 1 without launching, while the server's launches. */
	@Test
	void primedTntIsDrawnAsItsBlockAndItsClientCopyLeavesWithoutLaunching() {
		Singleplayer game = new Singleplayer();
		game.run("/setblock 0 -60 0 new-tnts:four_side_tnt", "/setblock 3 -60 0 new-tnts:smile_tnt", "/give @p minecraft:flint_and_steel",
				"use 0 -60 0", "use 3 -60 0");
		// Over 69 ticks each lit charge is drawn as its block 68 times, and nothing has been
		// spawned yet.
		String out = game.run("wait 69", "entities");
		assertTrue(out.contains("submit block new-tnts:four_side_tnt x68") && out.contains("submit block new-tnts:smile_tnt x68") && !out.contains("spawned"), out);
		// Primed charges are centred on their block, hence the .50 coordinates.
		assertTrue(out.contains("new-tnts:four_side_tnt 0.50 -60.00 0.50") && out.contains("new-tnts:smile_tnt 3.50 -60.00 0.50"), out);
		out = game.run("wait 1");
		// At fuse 1 the server launches 4 TNT from four_side and 13 from the smile, which makes
		// the 17 that are spawned and drawn as vanilla TNT blocks.
		assertTrue(out.contains("spawned minecraft:tnt x17") && out.contains("submit block minecraft:tnt x17"), out);
	}

	/** In singleplayer, new_world_tnt moves the host into a fresh world made from the payload. */
	@Test
	void newWorldTntOpensAFreshWorldFromThePayload() {
		Singleplayer game = new Singleplayer();
		// The stone at 5 -60 5 is a marker: in the fresh world that spot should be air.
		game.run("/gamemode creative", "/setblock 5 -60 5 minecraft:stone", "/setblock 0 -60 0 new-tnts:new_world_tnt",
				"/give @p minecraft:flint_and_steel", "use 0 -60 0");
		String out = game.run("wait 92");
		assertTrue(out.contains("payload sent new-tnts:open_new_world") && out.contains("payload received new-tnts:open_new_world"), out);
		// player prints the game mode. count reports what fills the marker's block, which here
		// should be one air block.
		out = game.run("wait 5", "player", "count 5 -60 5 5 -60 5");
		Matcher m = WORLD.matcher(out);
		assertTrue(m.find(), out);
		// The world number is floorMod(seed, 900) + 100, always between 100 and 999. For example,
		// seed -1 gives 899 + 100 = 999.
		assertEquals(Math.floorMod(Long.parseLong(m.group(2)), 900L) + 100, Integer.parseInt(m.group(1)), out);
		assertTrue(m.group(3).matches("minecraft:(normal|amplified|large_biomes)"), out);
		assertEquals("creative normal", m.group(4) + " " + m.group(5));
		// Creative mode carries into the new world, and the marker spot holds air there, so it is
		// not the old world.
		assertTrue(out.contains("game mode creative") && out.contains("minecraft:air 1"), out);
	}

	/** The transition's phases: dropped outside singleplayer, disconnect, wait for the server, then create; later payloads ignored. */
	@Test
	void transitionDropsPayloadsOutsideSingleplayerAndWaitsForTheServer() {
		Singleplayer.load();
		// This client has no integrated server, so it stands for a client outside singleplayer.
		class_310 remote = new class_310(null);
		// The payload arrives while this client is not in singleplayer, so five ticks must not
		// create a world.
		ClientPlayNetworking.receiveInternal(new OpenNewWorldPayload(0, 1, 0, 77L));
		for (int i = 0; i < 5; i++) {
			remote.tickClientInternal();
		}
		// ConsoleLog is drained globally, so this reads everything printed since the last drain.
		assertFalse(String.join("\n", ConsoleLog.drain()).contains("world created"));

		Singleplayer game = new Singleplayer();
		// The old server is kept to check later that it stopped and was replaced.
		MinecraftServer old = game.console.server;
		ClientPlayNetworking.receiveInternal(new OpenNewWorldPayload(1, 3, 2, -1L));
		// One tick after the payload, the client has disconnected but has not yet created a world
		// or drawn a frame.
		String out = game.run("wait 1");
		assertFalse(out.contains("world created") || out.contains("frame"), out);
		assertFalse(game.client.method_1496() || old.isRunningInternal());
		// A second payload during the transition must be ignored: the world created below still
		// carries the first payload's seed -1 and not 5.
		ClientPlayNetworking.receiveInternal(new OpenNewWorldPayload(2, 0, 1, 5L));
		int waited = 0;
		while (!out.contains("world created")) {
			// Still unloading: the client keeps its stopped integrated server and draws nothing.
			assertTrue(game.client.method_1542() && !out.contains("frame") && waited++ < 20, out);
			out = game.run("wait 1");
		}
		// At least one tick of waiting is required, so creating the world at once would fail.
		assertTrue(waited > 0);
		// #999 follows from seed -1 by the floorMod rule.
		assertTrue(out.contains("world created New TNT World #999 (seed -1, preset minecraft:large_biomes, creative, difficulty hard)"), out);
		assertNotSame(old, game.console.server);
		// A tick later the player in the new world is still in creative mode.
		assertTrue(game.run("wait 1", "player").contains("game mode creative"));
	}

	/** The singleplayer start: the mod and its client entrypoint, each loaded once per JVM, and the host's console. */
	private static final class Singleplayer {
		/**
		 * The client's start-up log, stored on the first load and returned by every later call.
		 */
		private static String loaded;
		final class_310 client;
		final Main.Console console;
		/**
		 * Console output for this host. run resets it, so each call returns only its own output.
		 */
		private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		Singleplayer() {
			load();
			// The server is built with false, where Game passes true.
			MinecraftServer server = new MinecraftServer(false);
			// The host is named Player, the name that printed lines such as "action bar Player"
			// and "died Player" use.
			server.setHostInternal("Player");
			client = new class_310(server);
			console = net.minecraft.client.main.Main.console(client, server, new PrintStream(bytes, true, StandardCharsets.UTF_8));
			// Drained so that a later ConsoleLog.drain sees only what happened after this host was
			// built.
			ConsoleLog.drain();
		}

		/**
		 * synchronized, so the client loads only once even when tests run in parallel.
		 */
		static synchronized String load() {
			if (loaded == null) {
				// The mod must be registered before the client is loaded. Game.registration also
				// loads it only once.
				Game.registration();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				net.minecraft.client.main.Main.loadClient(new PrintStream(out, true, StandardCharsets.UTF_8));
				loaded = out.toString(StandardCharsets.UTF_8);
			}
			return loaded;
		}

		String run(String... commands) {
			// The console output goes through the same reset-run-read helper that Game uses.
			return Game.run(console, bytes, commands);
		}
	}
}
