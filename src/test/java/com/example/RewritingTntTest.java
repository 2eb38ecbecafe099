/*
 * Lights each block-rewriting TNT in a fresh Game over terrain laid with /fill, waits a fixed
 * number of ticks, and checks the net block changes and count tallies the console prints. Most
 * numbers are box volumes: one layer of 4 by 4 chunks is 64 * 64 = 4096 blocks, and one layer of 8
 * by 8 chunks is 16384. tnt1000xCrater and assertCraterRestored split the tnt_1000x run so one
 * test can save and reload the TNT between carving and restore.
 */
package com.example;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_11372;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The TNTs that rewrite blocks, run from the server console on terrain built with /fill. */
class RewritingTntTest {
	/** The y of the first listed entity of that type. */
	private static double y(String entities, String type) {
		// Pattern.quote keeps the ':' and '_' of the type literal. The line must start with two
		// spaces and the type, and the group takes the field after x; only the first matching line
		// is read.
		Matcher m = Pattern.compile("(?m)^  " + Pattern.quote(type) + " \\S+ (\\S+) ").matcher(entities);
		assertTrue(m.find(), type + " missing from:\n" + entities);
		return Double.parseDouble(m.group(1));
	}

	@Test
	void chunkDestroyerEmptiesItsChunkBedrockIncluded() {
		Game game = new Game();
		game.run("/fill 5 -60 5 5 100 5 minecraft:stone");
		game.light("chunk_destroyer");
		// The first box is one whole chunk column, 16 * 384 * 16 = 98304 blocks. The second is a
		// block just outside it at x 16.
		String out = game.run("wait 70", "count 0 -64 0 15 319 15", "count 16 -61 0 16 -61 0");
		// Bedrock -256 is one 16 by 16 layer, dirt two layers, and stone -161 the column from y
		// -60 to 100. The grass at x 16 stays.
		Game.has(out, "blocks minecraft:bedrock -256", "blocks minecraft:dirt -512", "blocks minecraft:grass_block -256",
			"blocks minecraft:stone -161", "minecraft:air 98304", "minecraft:grass_block 1");
	}

	@Test
	void stoneDestroyerTakesStoneKindsIn4x4Chunks() {
		Game game = new Game();
		game.run("/fill -40 -60 -40 39 -60 39 minecraft:stone", "/fill -40 -59 -40 39 -59 39 minecraft:cobbled_deepslate",
			"/fill -40 -58 -40 39 -58 39 minecraft:oak_planks");
		game.light("stone_destroyer_tnt", "0 -57 0");
		// Each filled layer is 80 by 80 = 6400. Stone kinds lose 4096 (a 64 by 64 area), leaving
		// 2304 each, and the planks keep all 6400.
		String out = game.run("wait 73", "count -40 -60 -40 39 -58 39");
		Game.has(out, "removed new-tnts:stone_destroyer_tnt", "blocks minecraft:stone -4096", "blocks minecraft:cobbled_deepslate -4096",
			"minecraft:stone 2304", "minecraft:cobbled_deepslate 2304", "minecraft:oak_planks 6400");
		assertFalse(out.contains("blocks minecraft:dirt"), out);
	}

	@Test
	void dirtDestroyerTakesDirtGrassPathAndFarmland() {
		Game game = new Game();
		game.run("/fill -3 -60 -3 3 -60 3 minecraft:farmland", "/fill 10 -60 10 12 -60 12 minecraft:dirt_path", "/setblock 20 -60 20 minecraft:stone");
		game.light("dirt_destroyer_tnt", "0 -59 0");
		String out = game.run("wait 73", "count 20 -60 20 20 -60 20", "count 40 -62 40 40 -61 40");
		// Besides the world's dirt and grass layers (4096 each), the 7 by 7 farmland (49) and the
		// 3 by 3 path (9) go. The stone at 20, -60, 20 and both layers at x 40 outside the area
		// stay.
		Game.has(out, "blocks minecraft:dirt -8192", "blocks minecraft:grass_block -4096", "blocks minecraft:farmland -49",
			"blocks minecraft:dirt_path -9", "minecraft:stone 1", "minecraft:dirt 1", "minecraft:grass_block 1");
		assertFalse(out.contains("blocks minecraft:bedrock"), out);
	}

	@Test
	void grassDestroyerTakesGrassAndFernsButNotDirt() {
		Game game = new Game();
		game.run("/fill -3 -60 -3 3 -60 3 minecraft:short_grass", "/setblock 5 -60 5 minecraft:fern", "/setblock 6 -60 6 minecraft:large_fern",
			"/setblock 7 -60 7 minecraft:tall_grass");
		game.light("grass_destroyer_tnt");
		String out = game.run("wait 73");
		Game.has(out, "blocks minecraft:grass_block -4096", "blocks minecraft:short_grass -48", "blocks minecraft:fern -1",
			"blocks minecraft:large_fern -1", "blocks minecraft:tall_grass -1");
		assertFalse(out.contains("blocks minecraft:dirt"), out);
	}

	@Test
	void eraserClearsEverythingFromY51In8x8Chunks() {
		Game game = new Game();
		game.run("/fill -65 49 -65 64 60 64 minecraft:stone");
		game.light("eraser_tnt", "0 61 0");
		// Stone fills y 49 to 60 over 130 by 130. From y 51 up that is 169000 blocks, of which 128
		// * 128 * 10 = 163840 go, leaving 5160. The column at y 49 and 50 stays.
		String out = game.run("wait 86", "count -65 51 -65 64 60 64", "count 0 49 0 0 50 0");
		Game.has(out, "removed new-tnts:eraser_tnt", "blocks minecraft:stone -163840", "minecraft:stone 5160", "minecraft:stone 2");
	}

	@Test
	void chunkLiftersMoveBlocksChestContentsAndEntitiesUp() {
		String[] terrain = {"/setblock 3 -60 3 minecraft:chest", "/item replace block 3 -60 3 container.0 with minecraft:stick 5",
			"/fill 6 -60 6 6 -53 6 minecraft:oak_log", "/setblock 35 -60 35 minecraft:stone", "/summon minecraft:snow_golem 8.5 -60 8.5"};
		// 3x3 chunks (-1..1): the top block (-53) goes to 290, so everything rises 343.
		Game small = new Game();
		small.run(terrain);
		small.light("chunk_lifter_3x3");
		// The first box is the chest's new place and the second the log column's. The third is the
		// 48 by 4 by 48 floor of the 3 by 3 chunks, now 9216 air. The fourth is the stone at 35,
		// outside those chunks.
		String out = small.run("wait 70", "count 3 283 3 3 283 3", "count 6 283 6 6 290 6", "count -16 -64 -16 31 -61 31",
			"count 35 -60 35 35 -60 35", "entities");
		Game.has(out, "minecraft:chest at 3 283 3 holds 5 minecraft:stick in container.0", "minecraft:oak_log 8", "minecraft:air 9216",
			"minecraft:stone 1");
		// The golem stood at y -60 and rises the same 343 to 283.
		assertEquals(283.0, y(out, "minecraft:snow_golem"));
		// 6x6 chunks (-3..2) take the stone at 35 too.
		Game big = new Game();
		big.run(terrain);
		big.light("flying_chunk_tnt");
		// Six by six chunks span x and z -48 to 47, so the stone at 35 now rises to 283, and 96 *
		// 4 * 96 = 36864 blocks are air.
		out = big.run("wait 70", "count 35 283 35 35 283 35", "count -48 -64 -48 47 -61 47");
		Game.has(out, "minecraft:stone 1", "minecraft:air 36864");
	}

	@Test
	void frozenSnowTurnsADiscToPowderSnowWithRainAndGolems() {
		Game game = new Game();
		game.light("frozen_snow_tnt");
		String out = game.run("wait 70", "count -31 -64 -31 31 -61 31");
		// 2821 columns of radius 30, the four layers from -61 down to the world floor.
		Game.has(out, "blocks minecraft:powder_snow +11284", "minecraft:powder_snow 11284", "weather rain", "spawned minecraft:snow_golem x3");
	}

	@Test
	void witheringLaysSoulSandAFossilAndSpawnsTheWither() {
		Game game = new Game();
		// A chest, farmland and a pane on top are laid over like any other top block.
		game.run("/setblock 12 -60 8 minecraft:chest", "/setblock 13 -61 8 minecraft:farmland", "/setblock 14 -60 8 minecraft:glass_pane");
		game.light("withering_tnt");
		String out = game.run("wait 70", "count 12 -61 8 14 -60 8");
		Game.has(out, "blocks minecraft:soul_sand +1009", "blocks minecraft:bone_block +57", "blocks minecraft:wither_skeleton_skull +1",
			"spawned minecraft:wither_skeleton x6", "spawned minecraft:wither", "minecraft:soul_sand 3", "minecraft:grass_block 2");
	}

	@Test
	void liftingRaisesBlocksAndEntitiesThenDropsThem() {
		Game game = new Game();
		game.run("/summon minecraft:snow_golem 5.5 -60 5.5");
		game.light("lifting_tnt");
		String out = game.run("wait 100", "entities");
		// The 38 lifted blocks leave as falling blocks, and the golem and those blocks are lifted
		// above the ground.
		Game.has(out, "spawned minecraft:falling_block x38", "blocks minecraft:grass_block -38");
		assertTrue(Game.n(out, "effect Player minecraft:levitation") > 0, out);
		assertTrue(y(out, "minecraft:snow_golem") > -58, out);
		assertTrue(y(out, "minecraft:falling_block") > -59, out);
		// After 470 more ticks the same 38 come back as grass and the golem is back on the ground
		// at -60.
		out = game.run("wait 270", "wait 200", "entities");
		Game.has(out, "removed new-tnts:lifting_tnt", "removed minecraft:falling_block x38", "blocks minecraft:grass_block +38");
		assertEquals(-60.0, y(out, "minecraft:snow_golem"));
	}

	/** Lights tnt_1000x on a stone slab with a chest of 5 sticks beside it and lets the crater be carved. */
	private static Game tnt1000xCrater() {
		Game game = new Game();
		// The slab spans 101 by 21 by 101 from y -60 to -40. The golem 40 blocks out dies in the
		// blast, while the player 90 blocks out is kept clear.
		game.run("/fill -50 -60 -50 50 -40 50 minecraft:stone", "/setblock 3 -39 3 minecraft:chest",
			"/item replace block 3 -39 3 container.0 with minecraft:stick 5", "/summon minecraft:snow_golem 0.5 -39 40.5", "/tp @p 0.5 -39 90");
		game.light("tnt_1000x", "0 -39 0");
		String out = game.run("wait 80");
		Game.has(out, "explosion power 6.0 NONE", "removed minecraft:snow_golem", "blocks minecraft:chest -1");
		assertTrue(Game.n(out, "blocks minecraft:stone") < -100000, out);
		// Returns the running Game so the caller can act before the restore.
		return game;
	}

	/** What the crater's restore shows after the remaining 630 ticks: every stone and the chest back, sticks inside. */
	private static void assertCraterRestored(Game game) {
		// The box is the slab plus the layer at y -39. Stone 214221 is 101 * 101 * 21, every stone
		// of the slab.
		String out = game.run("wait 630", "count -50 -60 -50 50 -39 50");
		Game.has(out, "removed new-tnts:tnt_1000x", "blocks minecraft:chest +1", "minecraft:stone 214221",
			"minecraft:chest at 3 -39 3 holds 5 minecraft:stick in container.0");
		// No explosion may happen while the crater is being put back.
		assertFalse(out.contains("explosion"), out);
	}

	@Test
	void tnt1000xCarvesACraterAndPutsItBackAfter600Ticks() {
		assertCraterRestored(tnt1000xCrater());
	}

	@Test
	void tnt1000xSavedAndLoadedDuringTheDelayStillPutsItsCraterBack() {
		Game game = tnt1000xCrater();
		class_3218 world = game.server.method_3847(class_1937.field_25179);
		// Takes the only Tnt1000xPrimedTnt from the overworld's entity list; orElseThrow fails the
		// test if none is left after the crater.
		Tnt1000xPrimedTnt tnt = (Tnt1000xPrimedTnt) world.entityList().stream().filter(e -> e instanceof Tnt1000xPrimedTnt).findFirst().orElseThrow();
		class_11372 save = new class_11372();
		tnt.method_5652(save);
		// One tick passes before the new entity is made, so the old one has no part in the
		// restore.
		tnt.method_31472();
		game.run("wait 1");
		// A new entity of the same type, set at the old position and fed the data written to save,
		// must put the crater back on its own.
		Tnt1000xPrimedTnt loaded = (Tnt1000xPrimedTnt) tnt.method_5864().method_5883(world, class_3730.field_16467);
		loaded.method_5814(tnt.method_23317(), tnt.method_23318(), tnt.method_23321());
		loaded.method_5749(save.readBackInternal());
		world.method_8649(loaded);
		assertCraterRestored(game);
	}

	@Test
	void reactive3000xCarvesPoisonsAndLeavesFallout() {
		Game game = new Game();
		game.run("/tp @p 0.5 -60 64.5");
		game.light("reactive_tnt_3000x");
		String out = game.run("wait 120", "count -70 -62 -70 70 -61 70");
		Game.has(out, "explosion power 8.0 NONE", "effect Player minecraft:poison", "effect Player minecraft:nausea");
		// Radius 61 (up to 66 at the noisy edge) takes most of the 141x141 grass and dirt.
		assertTrue(Game.n(out, "minecraft:air") > 2 * 11000, out);
		// The blast pushes the player out past 66; back inside, the fallout keeps poisoning.
		out = game.run("/tp @p 0.5 -63 30.5", "wait 879");
		assertTrue(Game.n(out, "effect Player minecraft:poison") > 10, out);
		assertFalse(out.contains("removed new-tnts:reactive_tnt_3000x"), out);
		Game.has(game.run("wait 1"), "removed new-tnts:reactive_tnt_3000x");
	}

	@Test
	void castleClearsItsBoxAndBuildsTheShippedSchematic() {
		Game game = new Game();
		game.run("/fill -10 -57 -10 10 -57 10 minecraft:stone");
		game.light("castle_tnt");
		// The second box is the 21 by 21 stone layer at y -57. 441 - 169 = 272 stone remain
		// outside the castle's footprint.
		String out = game.run("wait 73", "count -6 -60 -6 6 -52 6", "count -10 -57 -10 10 -57 10");
		Game.has(out, "removed new-tnts:castle_tnt", "minecraft:cobblestone 210", "minecraft:mossy_cobblestone 26",
			"minecraft:deepslate_bricks 228", "minecraft:chiseled_deepslate 16", "minecraft:glass_pane 32", "minecraft:torch 28",
			"minecraft:stone 272", "blocks minecraft:stone -169");
	}

	@Test
	void lavaRainBlastsThenPlacesLavaFireAndMagma() {
		Game game = new Game();
		game.run("/tp @p 40.5 -60 0.5");
		game.light("lava_rain_tnt");
		String out = game.run("wait 171", "count -23 -64 -23 23 -50 23");
		Game.has(out, "explosion power 4.5 TNT", "removed new-tnts:lava_rain_tnt");
		for (String id : new String[] {"minecraft:lava", "minecraft:fire", "minecraft:magma_block"}) {
			// Each tally inside the box must equal the world's net change, so all lava, fire and
			// magma land within x and z -23 to 23.
			assertTrue(Game.n(out, id) > 0 && Game.n(out, id) == Game.n(out, "blocks " + id), id + " in:\n" + out);
		}
	}

	@Test
	void ancientLaysSculkAPortalAndSpawnsWardens() {
		Game game = new Game();
		game.light("ancient_tnt");
		String out = game.run("wait 70");
		Game.has(out, "spawned minecraft:warden", "spawned new-tnts:flying_warden x2", "blocks minecraft:reinforced_deepslate +34",
			"blocks minecraft:gray_wool +42", "blocks minecraft:soul_fire +4", "blocks minecraft:dirt -1517");
		// More sculk is placed than the 1517 dirt taken, so sculk covers more than the dirt.
		assertTrue(Game.n(out, "blocks minecraft:sculk") > 1517, out);
	}

	@Test
	void dripstoneRainDropsSpearsAndGrowsStalagmites() {
		Game game = new Game();
		game.run("/tp @p 40.5 -60 0.5");
		game.light("dripstone_rain_tnt");
		// The states option prints each block with its properties, so the tallies below match on
		// vertical_direction and thickness.
		String out = game.run("wait 171", "count -23 -64 -23 23 -30 23 states");
		Game.has(out, "explosion power 4.0 TNT", "removed new-tnts:dripstone_rain_tnt");
		assertTrue(Game.n(out, "spawned minecraft:falling_block") > 250, out);
		// Spears break on landing; what stands are stalagmites, tip on top.
		assertTrue(Game.n(out, "minecraft:pointed_dripstone[vertical_direction=up,thickness=tip]") > 0, out);
		assertFalse(out.contains("vertical_direction=down"), out);
	}

	@Test
	void floodFills10x10ChunksFor50Layers() {
		Game game = new Game();
		game.run("/fill 5 -60 5 5 -58 5 minecraft:stone");
		game.light("flood_tnt");
		// The TNT covers 10 by 10 chunks, x and z -80 to 79. Its 50 layers (y -60 to -11) hold
		// 25600 * 50 = 1280000 water, less the 3 stone at 5, -60..-58.
		String out = game.run("wait 571", "count -80 -11 -80 79 -10 79", "count 5 -60 5 5 -58 5", "count 80 -60 0 80 -60 0");
		// The layer at y -11 is all water and the layer at y -10 all air. The block at x 80 is
		// just outside the area and stays air.
		Game.has(out, "removed new-tnts:flood_tnt", "blocks minecraft:water +1279997", "minecraft:water 25600", "minecraft:air 25600",
			"minecraft:stone 3", "minecraft:air 1");
	}
}
