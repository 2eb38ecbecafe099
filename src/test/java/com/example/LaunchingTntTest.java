/*
 * Integration tests for lighting the mod's charges and for what each launcher does once lit, read
 * from Game's printed events and entity listings. The helpers parse that text: at takes the
 * coordinates of one entity type, total adds up a summary line's counts over several waits, and
 * rings groups entities by their rounded horizontal distance. The last section uses Probe, a
 * LauncherPrimedTnt that counts its calls, to check the launch sequence: one launch at fuse 1,
 * then either a discard or one sequence step per tick, with removal and no launch off the server.
 */
package com.example;

import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Lighting new-tnts blocks, the launching TNTs, and the rules they rest on. */
class LaunchingTntTest {
	private static void lacks(String out, String... starts) {
		for (String start : starts) {
			// Lines are stripped before the prefix check, so indentation doesn't matter.
			assertFalse(out.lines().anyMatch(l -> l.strip().startsWith(start)), start + " in:\n" + out);
		}
	}

	/** x, y, z of every entity of the type in an `entities` listing. */
	private static List<double[]> at(String out, String type) {
		List<double[]> found = new ArrayList<>();
		for (String line : out.lines().map(String::strip).toList()) {
			// A listing line reads "type x y z ...", so tokens 1 to 3 are parsed as coordinates.
			String[] p = line.split(" ");
			if (p[0].equals(type)) {
				found.add(new double[] {Double.parseDouble(p[1]), Double.parseDouble(p[2]), Double.parseDouble(p[3])});
			}
		}
		return found;
	}

	/** The sum of a summary line's counts over several `wait`s. */
	private static int total(String out, String line) {
		int n = 0;
		for (String l : out.lines().map(String::strip).toList()) {
			// A bare line counts as 1. A line ending in " xN" adds N. For example, "explosion
			// power 4.0 TNT x16" adds 16.
			if (l.equals(line)) {
				n++;
			} else if (l.startsWith(line + " x")) {
				n += Integer.parseInt(l.substring(line.length() + 2));
			}
		}
		return n;
	}

	/** How many entities of the type stand at each horizontal distance (rounded) from the x/z given. */
	private static Map<Long, Integer> rings(String out, String type, double x, double z) {
		Map<Long, Integer> rings = new HashMap<>();
		for (double[] p : at(out, type)) {
			// Distances are rounded to whole blocks, so TNT 5.9 or 6.1 blocks out both count in
			// ring 6.
			rings.merge(Math.round(Math.hypot(p[0] - x, p[2] - z)), 1, Integer::sum);
		}
		return rings;
	}

	// ---- lighting

	@Test
	void flintAndSteelPrimesTheBlockAndAStickDoesNothing() {
		Game game = new Game();
		String out = game.run("/setblock 0 -60 0 new-tnts:four_side_tnt", "/give @p minecraft:stick", "use 0 -60 0", "count 0 -60 0 0 -60 0");
		// A stick gives PASS and leaves the block in place, with count still 1.
		Game.has(out, "used 1 minecraft:stick on new-tnts:four_side_tnt: PASS", "new-tnts:four_side_tnt 1");
		lacks(out, "spawned");
		out = game.run("/give @p minecraft:flint_and_steel", "use 0 -60 0", "entities", "player");
		// Flint and steel removes the block, spawns the primed charge in the block's centre and
		// costs one point of durability.
		Game.has(out, "used 1 minecraft:flint_and_steel on new-tnts:four_side_tnt: SUCCESS", "spawned new-tnts:four_side_tnt",
			"blocks new-tnts:four_side_tnt -1", "new-tnts:four_side_tnt 0.50 -60.00 0.50", "holding 1 minecraft:flint_and_steel (damage 1/64)");
	}

	@Test
	void redstonePrimesBesideAndOnPlacement() {
		Game game = new Game();
		String out = game.run("/setblock 5 -60 0 new-tnts:orbital_tnt", "/setblock 6 -60 0 minecraft:redstone_block");
		// Putting a redstone block next to an existing charge primes it at once.
		Game.has(out, "spawned new-tnts:orbital_tnt", "blocks new-tnts:orbital_tnt -1");
		out = game.run("/setblock 5 -60 5 minecraft:redstone_block", "/setblock 5 -60 6 new-tnts:x_tnt", "entities");
		Game.has(out, "spawned new-tnts:x_tnt", "new-tnts:orbital_tnt 5.50 -60.00 0.50", "new-tnts:x_tnt 5.50 -60.00 6.50");
		// Placing the charge beside power primes it on placement, so no block change for x_tnt is
		// printed.
		lacks(out, "blocks new-tnts:x_tnt");
	}

	@Test
	void aBlastPrimesANewTntsBlockWithAFullFuse() {
		Game game = new Game();
		game.run("/setblock 20 -60 0 new-tnts:orbital_tnt");
		game.light("tnt_10x");
		// The power-40.0 blast at 0 -60 0 reaches the orbital block 20 blocks away and primes it.
		Game.has(game.run("wait 70"), "explosion power 40.0 TNT", "spawned new-tnts:orbital_tnt");
		lacks(game.run("wait 69"), "spawned");
		// 69 + 1 ticks after priming, the orbital launches: a full 70-tick fuse, not one cut short
		// by the blast.
		Game.has(game.run("wait 1"), "spawned minecraft:tnt x16", "removed new-tnts:orbital_tnt");
	}

	// ---- what each block does once lit

	@Test
	void fourSideThrowsFourTntNorthSouthEastWest() {
		Game game = new Game();
		game.light("four_side_tnt");
		// With a 70-tick fuse nothing has launched after 69 ticks.
		lacks(game.run("wait 69"), "spawned");
		// Ten more ticks after the launch let the thrown TNT move away from the charge.
		String out = game.run("wait 1", "wait 10", "entities");
		Game.has(out, "spawned minecraft:tnt x4", "removed new-tnts:four_side_tnt", "sound minecraft:generic_explode");
		Set<String> headings = new HashSet<>();
		for (double[] p : at(out, "minecraft:tnt")) {
			double dx = p[0] - 0.5, dz = p[2] - 0.5;
			// The XOR requires that exactly one axis moved more than 2 blocks, so no TNT flew
			// diagonally.
			assertTrue(Math.abs(dx) > 2 ^ Math.abs(dz) > 2, "not thrown along an axis: " + dx + " " + dz);
			// The sign of each rounded offset gives the heading, for example "0.0 -1.0" for north.
			headings.add(Math.signum(Math.round(dx)) + " " + Math.signum(Math.round(dz)));
		}
		assertEquals(Set.of("0.0 -1.0", "0.0 1.0", "1.0 0.0", "-1.0 0.0"), headings);
		Game.has(game.run("wait 70"), "explosion power 4.0 TNT x4", "removed minecraft:tnt x4");
	}

	@Test
	void fourByFourLaunchesFourFourSideChargesThenSixteenTnt() {
		Game game = new Game();
		game.light("four_by_four_side_tnt");
		// Each of the 4 four_side charges it throws later throws 4 TNT of its own: 16 in all.
		Game.has(game.run("wait 70"), "spawned new-tnts:four_side_tnt x4", "removed new-tnts:four_by_four_side_tnt");
		Game.has(game.run("wait 70"), "spawned minecraft:tnt x16", "removed new-tnts:four_side_tnt x4");
		Game.has(game.run("wait 80"), "explosion power 4.0 TNT x16");
	}

	@Test
	void sixteenBySixteenFansSixtyTntFromTheBorder() {
		Game game = new Game();
		game.light("sixteen_by_sixteen_tnt");
		// The extra 10 ticks let the fan spread before the positions are read.
		String out = game.run("wait 70", "wait 10", "entities");
		Game.has(out, "spawned minecraft:tnt x60");
		List<double[]> tnt = at(out, "minecraft:tnt");
		double edge = tnt.stream().mapToDouble(p -> Math.abs(p[0] - 0.5)).max().orElseThrow();
		Set<String> spots = new HashSet<>();
		for (double[] p : tnt) {
			// Every TNT must lie on the square whose half-width is the largest x offset, within
			// 0.02.
			assertEquals(edge, Math.max(Math.abs(p[0] - 0.5), Math.abs(p[2] - 0.5)), 0.02, "not on the border");
			spots.add(p[0] + " " + p[2]);
		}
		// A 16 by 16 border holds 4 * 16 - 4 = 60 distinct cells, one TNT on each.
		assertEquals(60, spots.size());
		lacks(game.run("wait 54"), "explosion");
		// That is 10 + 54 + 1 = 65 ticks after the launch tick, when all 60 go off together.
		Game.has(game.run("wait 1"), "explosion power 4.0 TNT x60");
	}

	@Test
	void smileThrowsTntInASmileyFace() {
		Game game = new Game();
		game.light("smile_tnt");
		String out = game.run("wait 80", "entities");
		Game.has(out, "spawned minecraft:tnt x13");
		List<double[]> tnt = at(out, "minecraft:tnt");
		// The outermost columns are 4 from the centre and the outer rows 2.5, so these divisors
		// give the block distance of one grid step on each axis.
		double sx = tnt.stream().mapToDouble(p -> Math.abs(p[0] - 0.5)).max().orElseThrow() / 4;
		double sz = tnt.stream().mapToDouble(p -> Math.abs(p[2] - 0.5)).max().orElseThrow() / 2.5;
		char[][] face = new char[6][];
		for (int row = 0; row < 6; row++) {
			face[row] = ".........".toCharArray();
		}
		for (double[] p : tnt) {
			// This turns each landing spot back into a grid row and column by undoing the scaling
			// and adding the centre (2.5, 4).
			face[(int) Math.round((p[2] - 0.5) / sz + 2.5)][(int) Math.round((p[0] - 0.5) / sx + 4)] = 'X';
		}
		assertEquals("..X...X.. ..X...X.. ......... X.......X .X.....X. ..XXXXX..",
			String.join(" ", Arrays.stream(face).map(String::new).toList()));
		// 10 + 55 = 65 ticks after the launch tick, which is the fuse SmilePrimedTnt gives each
		// payload.
		Game.has(game.run("wait 55"), "explosion power 4.0 TNT x13");
	}

	@Test
	void orbitalDropsSixteenTntFromARingTwentyAbove() {
		Game game = new Game();
		game.light("orbital_tnt");
		String out = game.run("wait 70", "entities");
		Game.has(out, "spawned minecraft:tnt x16");
		for (double[] p : at(out, "minecraft:tnt")) {
			// All payloads hang at -40, 20 above the charge at -60.
			assertEquals(-40.0, p[1], 1e-9);
		}
		// All 16 lie on one ring, 6 blocks out.
		assertEquals(Map.of(6L, 16), rings(out, "minecraft:tnt", 0.5, 0.5));
		Game.has(game.run("wait 80"), "explosion power 4.0 TNT x16");
	}

	@Test
	void bigOrbitalStrikeDropsTwoRingsThatGoOffInTwoWaves() {
		Game game = new Game();
		game.light("big_orbital_strike");
		String out = game.run("wait 70", "entities");
		// An inner ring of 16 at 6 blocks and an outer ring of 32 at 12 blocks.
		assertEquals(Map.of(6L, 16, 12L, 32), rings(out, "minecraft:tnt", 0.5, 0.5));
		lacks(game.run("wait 71"), "explosion");
		// The inner ring goes off first and the outer ring 6 ticks later.
		Game.has(game.run("wait 4"), "explosion power 4.0 TNT x16");
		Game.has(game.run("wait 6"), "explosion power 4.0 TNT x32");
	}

	@Test
	void megaOrbitalStrikeDropsFourRingsOf120() {
		Game game = new Game();
		game.light("mega_orbital_strike");
		String out = game.run("wait 70", "entities");
		// 8 + 16 + 32 + 64 = 120 TNT on rings 3, 6, 9 and 12 blocks out.
		assertEquals(Map.of(3L, 8, 6L, 16, 9L, 32, 12L, 64), rings(out, "minecraft:tnt", 0.5, 0.5));
		Game.has(game.run("wait 88"), "explosion power 4.0 TNT x120");
	}

	@Test
	void holeStrikeDropsAHundredTntDownOneColumnIntoAShaft() {
		Game game = new Game();
		game.light("hole_strike_tnt");
		String first = game.run("wait 70");
		Game.has(first, "spawned minecraft:tnt");
		String middle = game.run("wait 395", "entities");
		// After the first drop, 98 more follow in 395 ticks, all on the charge's column.
		Game.has(middle, "spawned minecraft:tnt x98");
		for (double[] p : at(middle, "minecraft:tnt")) {
			assertTrue(p[0] == 0.5 && p[2] == 0.5, "off the column: " + p[0] + " " + p[2]);
		}
		String last = game.run("wait 1", "wait 80", "count 0 -63 0 0 -61 0");
		// The last TNT drops, the charge is removed, and blocks -63 to -61 under it are air: a
		// shaft three blocks deep.
		Game.has(last, "spawned minecraft:tnt", "removed new-tnts:hole_strike_tnt", "minecraft:air 3");
		// 1 + 98 + 1 drops, each exploding once, make 100 power-4.0 blasts.
		assertEquals(100, total(first + middle + last, "explosion power 4.0 TNT"));
	}

	@Test
	void xTntBlastsLaysFiftyTntAlongXThenRainsAHundredArrows() {
		Game game = new Game();
		game.light("x_tnt");
		String out = game.run("wait 70", "entities");
		Game.has(out, "explosion power 5.0 BLOCK", "spawned minecraft:tnt x50");
		Set<Long> xs = new HashSet<>();
		for (double[] p : at(out, "minecraft:tnt")) {
			assertEquals(0.5, p[2], 1e-9);
			xs.add(Math.round(p[0] - 0.5));
		}
		assertEquals(50, xs.size());
		// The line runs from -75 to 75, and the nearest TNT are 3 from the centre.
		assertTrue(xs.contains(-75L) && xs.contains(75L) && xs.contains(-3L) && xs.contains(3L), xs.toString());
		// 16 arrows fall in the first 100 ticks and 84 more over the next 499, which makes 100.
		Game.has(game.run("wait 100"), "spawned minecraft:arrow x16", "explosion power 4.0 TNT x50");
		out = game.run("wait 499", "entities");
		Game.has(out, "spawned minecraft:arrow x84");
		for (double[] p : at(out, "minecraft:arrow")) {
			assertTrue(Math.hypot(p[0] - 0.5, p[2] - 0.5) <= 30, "arrow outside radius 30");
		}
		Game.has(game.run("wait 1"), "removed new-tnts:x_tnt");
	}

	@Test
	void zTntLaysFiftyTntAlongZWithFusesFrom56To80() {
		Game game = new Game();
		game.light("z_tnt");
		String out = game.run("wait 70", "entities");
		Game.has(out, "spawned minecraft:tnt x50");
		Set<Long> zs = new HashSet<>();
		for (double[] p : at(out, "minecraft:tnt")) {
			assertEquals(0.5, p[0], 1e-9);
			zs.add(Math.round(p[2] - 0.5));
		}
		assertEquals(50, zs.size());
		// The ends lie at -75 and 75 on z.
		assertTrue(zs.contains(-75L) && zs.contains(75L), zs.toString());
		lacks(game.run("wait 55"), "explosion");
		// Two TNT go off on tick 56 after the launch. The other 48 go off by tick 56 + 24 = 80.
		Game.has(game.run("wait 1"), "explosion power 4.0 TNT x2");
		Game.has(game.run("wait 24"), "explosion power 4.0 TNT x48");
	}

	@Test
	void arrowRainingBlastsThenRainsAllHundredArrows() {
		Game game = new Game();
		game.light("arrow_raining_tnt");
		String out = game.run("wait 70");
		Game.has(out, "explosion power 5.0 BLOCK");
		lacks(out, "spawned");
		// 599 + 1 = 600 ticks after the blast all 100 arrows have fallen, and the charge is
		// removed on the last tick.
		Game.has(game.run("wait 599"), "spawned minecraft:arrow x100");
		Game.has(game.run("wait 1"), "removed new-tnts:arrow_raining_tnt");
	}

	@Test
	void hurricaneTurnsThirtyRingsOfTntThenDropsAllSixHundred() {
		Game game = new Game();
		// Raised on a pillar, so that all 30 rings (18 down to 40 below the launch) are above the ground.
		game.run("/fill -1 39 -1 1 39 1 minecraft:stone", "/setblock 0 40 0 new-tnts:hurricane_tnt",
			"/give @p minecraft:flint_and_steel", "use 0 40 0");
		// 30 rings of 20 TNT make 600.
		Game.has(game.run("wait 70"), "spawned minecraft:tnt x600");
		String before = game.run("entities");
		String out = game.run("wait 350", "entities");
		Map<Long, Integer> levels = new HashMap<>();
		for (double[] p : at(out, "minecraft:tnt")) {
			levels.merge(Math.round(p[1]), 1, Integer::sum);
		}
		assertEquals(30, levels.size());
		// Each height level holds exactly 20 TNT.
		assertTrue(levels.values().stream().allMatch(n -> n == 20), levels.toString());
		// Compares the first TNT in two listings, taken 350 ticks apart: its x must have moved.
		assertFalse(at(out, "minecraft:tnt").get(0)[0] == at(before, "minecraft:tnt").get(0)[0], "the rings do not turn");
		lacks(out, "explosion");
		Game.has(game.run("wait 350"), "removed new-tnts:hurricane_tnt");
		// The 600 go off only after the charge is removed.
		Game.has(game.run("wait 100"), "explosion power 4.0 TNT x600");
	}

	@Test
	void upAndDownBobsReleasesEightyThreeTntInTenWavesThenBlasts() {
		Game game = new Game();
		game.light("up_and_down_tnt");
		// low starts above and high starts below every possible height, so the first reading sets
		// both.
		double low = 0, high = -100;
		String all = "";
		for (int tick = 1; tick <= 30; tick++) {
			String out = game.run("wait 1", "entities");
			// The first wave, one TNT, leaves on tick 13.
			assertEquals(tick == 13 ? 1 : 0, total(out, "spawned minecraft:tnt"), "tick " + tick);
			all += out;
			double y = at(out, "new-tnts:up_and_down_tnt").get(0)[1];
			low = Math.min(low, y);
			high = Math.max(high, y);
		}
		assertEquals(-59, low, 0.05);
		// The charge bobs between -59 and -50.
		assertEquals(-50, high, 0.05);
		all += game.run("wait 209");
		// 83 TNT in all are released over the first 30 + 209 ticks.
		assertEquals(83, total(all, "spawned minecraft:tnt"));
		lacks(all, "explosion power 6.0");
		// The charge's own power-6.0 blast comes on tick 240.
		Game.has(game.run("wait 1"), "explosion power 6.0 TNT", "removed new-tnts:up_and_down_tnt");
	}

	@Test
	void scaledChargesExplodeOnceWithTenThirtyAndSeventyFiveTimesThePower() {
		// The three charges scale the vanilla power of 4.0 by 10, 30 and 75: 40, 120 and 300.
		for (String[] charge : new String[][] {{"tnt_10x", "40.0"}, {"tnt_30x", "120.0"}, {"tnt_75x", "300.0"}}) {
			Game game = new Game();
			game.light(charge[0]);
			lacks(game.run("wait 69"), "explosion");
			String out = game.run("wait 1");
			Game.has(out, "explosion power " + charge[1] + " TNT", "removed new-tnts:" + charge[0]);
			// Exactly one blast, with no separate vanilla-power blast.
			assertEquals(1, total(out, "explosion power " + charge[1] + " TNT"));
			lacks(out, "explosion power 4.0");
		}
	}

	@Test
	void tntUndergroundClearsThreePocketsEighteenBelowForStaggeredSeventyFiveXCharges() {
		Game game = new Game();
		game.run("/fill -20 -60 -20 20 -30 20 minecraft:stone", "/setblock 0 -29 0 new-tnts:tnt_underground",
			"/give @p minecraft:flint_and_steel", "use 0 -29 0");
		// Each count box is the 3x3x3 space around one planted charge.
		String out = game.run("wait 70", "entities", "count -1 -47 -18 1 -45 -16", "count -16 -47 8 -14 -45 10",
			"count 14 -47 8 16 -45 10");
		// The charges sit at -47, 18 below the lit block at -29.
		Game.has(out, "explosion power 3.0 TNT", "spawned new-tnts:tnt_75x x3", "new-tnts:tnt_75x 0.50 -47.00 -16.50",
			"new-tnts:tnt_75x -14.50 -47.00 9.50", "new-tnts:tnt_75x 15.50 -47.00 9.50");
		// All three pockets are fully cleared: 27 air blocks each.
		assertEquals(3, out.lines().filter(l -> l.strip().equals("minecraft:air 27")).count(), out);
		lacks(game.run("wait 59"), "explosion");
		// The first 300.0 blast comes 60 ticks after planting, and the next two follow 10 ticks
		// apart.
		Game.has(game.run("wait 1"), "explosion power 300.0 TNT");
		lacks(game.run("wait 9"), "explosion");
		Game.has(game.run("wait 1"), "explosion power 300.0 TNT");
		Game.has(game.run("wait 10"), "explosion power 300.0 TNT");
	}

	@Test
	void zaWarudoFreezesEverythingButThePlayerFor180Ticks() {
		Game game = new Game();
		// The player stands 30 blocks out on both axes. The four_side block is lit later, during
		// the freeze.
		game.run("/tp @p 30 -60 30", "/setblock 10 -60 0 new-tnts:four_side_tnt");
		game.light("za_warudo_tnt");
		// A TNT after it in the entity list still ticks in the tick the freeze begins.
		Game.has(game.run("/summon minecraft:tnt ~-10 ~ ~-10"), "summoned minecraft:tnt 20.00 -60.00 20.00");
		Game.has(game.run("wait 70"), "time frozen", "sound new-tnts:za_warudo", "explosion power 4.0 TNT", "removed new-tnts:za_warudo_tnt");
		// Only the player can still act while time is frozen: it lights the four_side block and
		// teleports up.
		Game.has(game.run("use 10 -60 0", "/tp @p ~ ~10 ~"), "teleported minecraft:player 30.00 -50.00 30.00 health 20.0");
		String out = game.run("wait 178", "entities");
		// Nothing else prints during the freeze.
		lacks(out, "time unfrozen", "particles", "sound");
		// The lit charge stays where it is, and its fuse doesn't run.
		Game.has(out, "new-tnts:four_side_tnt 10.50 -60.00 0.50");
		// The player is not frozen, so it has fallen back to -60 from the -50 it was teleported
		// to.
		assertEquals(-60.0, at(out, "minecraft:player").get(0)[1], 1e-9);
		Game.has(game.run("wait 1"), "time unfrozen");
		// That TNT had 10 ticks of fuse left.
		lacks(game.run("wait 9"), "explosion");
		Game.has(game.run("wait 1"), "explosion power 4.0 TNT");
		lacks(game.run("wait 59"), "spawned");
		// The charge lit during the freeze launches 10 + 59 + 1 = 70 ticks after time resumes: its
		// full fuse.
		Game.has(game.run("wait 1"), "spawned minecraft:tnt x4");
	}

	// ---- rules: the LauncherPrimedTnt sequence and its hooks, ScaledPrimedTnt, the time stop

	/** A launcher that counts what LauncherPrimedTnt calls, with its two switches set as given. */
	private static final class Probe extends LauncherPrimedTnt {
		/**
		 * The two switches set the return values of the discard and sound hooks.
		 */
		private final boolean discard, sound;
		/**
		 * launches counts launchPayloads calls and steps counts tickPayloadSequence calls.
		 */
		int launches, steps;

		Probe(class_1937 level, boolean discard, boolean sound) {
			super(NEWTNTS.FOUR_SIDE_TNT_ENTITY, level, NEWTNTS.FOUR_SIDE_TNT.method_9564());
			this.discard = discard;
			this.sound = sound;
		}

		@Override
		protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
			return new class_1541(level, x, y, z, null);
		}

		@Override
		protected void launchPayloads(class_3218 level) {
			launches++;
		}

		@Override
		protected boolean shouldDiscardAfterPayloads() {
			return discard;
		}

		@Override
		protected boolean playDefaultLaunchExplosionSound() {
			return sound;
		}

		@Override
		protected void tickPayloadSequence(class_3218 level) {
			steps++;
		}
	}

	@Test
	void launcherLaunchesOnceAtFuseOneThenDiscardsOrRunsItsSequence() {
		Game game = new Game();
		// Both probes are added to the server level so they tick as real entities.
		class_3218 world = game.server.method_3847(class_1937.field_25179);
		Probe kept = new Probe(world, false, false);
		Probe dropped = new Probe(world, true, true);
		world.method_8649(kept);
		world.method_8649(dropped);
		// Fuse effects on fuse values 69 to 1: particles (two kinds) on the 23 multiples of 3, the sound at 20 and 10.
		Game.has(game.run("wait 69"), "particles x92", "sound minecraft:tnt_primed x4");
		assertEquals(0, kept.launches + dropped.launches);
		String out = game.run("wait 1");
		// Only dropped plays the launch sound, so there is exactly one.
		assertEquals(1, total(out, "sound minecraft:generic_explode"));
		// Only dropped is discarded after its payloads. kept stays in the level.
		assertEquals(1, total(out, "removed new-tnts:four_side_tnt"));
		out = game.run("wait 5");
		// After the launch neither probe makes fuse effects any more.
		lacks(out, "particles", "sound");
		// Each launched exactly once. kept ran its sequence 6 times, on the launch tick and the 5
		// after it. dropped, being discarded, never runs it.
		assertEquals(List.of(1, 6, 1, 0), List.of(kept.launches, kept.steps, dropped.launches, dropped.steps));
		assertTrue(!kept.method_31481() && dropped.method_31481());
	}

	@Test
	void offTheServerChargesAreRemovedWithoutFiring() {
		Game game = new Game();
		// The second argument marks this level as client-side.
		class_1937 client = new class_1937(class_1937.field_25179, true);
		Probe launcher = new Probe(client, false, true);
		class_1541 scaled = new Tnt75xPrimedTnt(NEWTNTS.TNT_75X_ENTITY, client);
		for (class_1297 charge : List.of(launcher, scaled)) {
			((class_1541) charge).method_6967(1);
			charge.method_5773();
			// Off the server, both the launcher and the scaled charge just remove themselves at
			// that point.
			assertTrue(charge.method_31481());
		}
		assertEquals(0, launcher.launches);
		// Nothing was fired, so the server prints no explosion or sound.
		lacks(game.run("wait 1"), "explosion", "sound");
	}

	@Test
	void timeStopLasts180TicksAndASecondStopRestartsTheCount() {
		Game game = new Game();
		NEWTNTS.activateTimeStop(game.server);
		Game.has(game.run("wait 100"), "time frozen");
		// A second stop 100 ticks in starts the 180-tick count again.
		NEWTNTS.activateTimeStop(game.server);
		lacks(game.run("wait 179"), "time unfrozen");
		// Time unfreezes 180 ticks after the second stop, 280 after the first.
		Game.has(game.run("wait 1"), "time unfrozen");
	}
}
