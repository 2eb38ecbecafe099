/*
 * Lights each nature, sky and dimension TNT in a fresh Game, waits a fixed number of ticks, then
 * reads what the console printed: sounds, effects, explosions, spawns, removals, entity listings
 * and block tallies from count. Expected tallies follow from the count box sizes, so air 361 means
 * every block of a 19 by 19 layer. Several tests wait in two steps, checking the TNT is still
 * present after the first and removed after the second.
 */
package com.example;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The nature, sky and dimension TNTs, run from the server console. */
class NatureTntTest {
	/** x, y, z and health of the player as `player` printed it. */
	private static double[] player(String out) {
		// Only the first match is read, so a run that prints the player twice is read from its
		// earlier line. If there is no match, the test fails with the whole output as its message.
		Matcher m = Pattern.compile("minecraft:player (\\S+) (\\S+) (\\S+) health (\\S+)").matcher(out);
		assertTrue(m.find(), out);
		return new double[] {Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)), Double.parseDouble(m.group(3)), Double.parseDouble(m.group(4))};
	}

	@Test
	void earthquakeShakesCarvesFellsTreesAndDigsPits() {
		Game game = new Game();
		// Four walls of oak log, five high (y -60 to -56) and 41 long in z, each capped by a
		// three-wide row of leaves, are the trees the quake fells.
		for (int x : new int[] {-18, -9, 9, 18}) {
			game.run("/fill " + x + " -60 -20 " + x + " -56 20 minecraft:oak_log", "/fill " + (x - 1) + " -55 -20 " + (x + 1) + " -55 20 minecraft:oak_leaves");
		}
		game.light("earthquake_tnt");
		// The count box is 57 by 57 on y -63, so dirt 3249 means that layer is untouched.
		String out = game.run("wait 190", "count -28 -63 -28 28 -63 28");
		// Nausea renewed every 15 ticks, 12 collapsing pits, trees felled; the two lowest layers stay.
		Game.has(out, "effect Player minecraft:nausea x8", "sound minecraft:stone_break x12", "removed new-tnts:earthquake_tnt", "minecraft:dirt 3249");
		assertTrue(Game.n(out, "sound minecraft:wood_break") > 0, out);
		assertTrue(Game.n(out, "blocks minecraft:dirt") < -800 && Game.n(out, "blocks minecraft:oak_log") < 0, out);
	}

	@Test
	void blackHolePullsEatsAndCollapses() {
		Game game = new Game();
		game.run("/tp @p 20.5 -60 0.5");
		game.light("black_hole_tnt");
		// The player starts at x 20.5. After 90 ticks its x (index 0) must be within 5 of the
		// origin.
		assertTrue(Math.abs(player(game.run("wait 90", "player"))[0]) < 5, "pulled in");
		String out = game.run("wait 90", "count -9 -63 -9 9 -63 9", "count -30 -61 0 30 -61 0");
		// air 361 fills the 19 by 19 layer at y -63, and air 29 is 29 of the 61 blocks on the x
		// line at y -61.
		Game.has(out, "explosion power 8.0 NONE", "died Player", "removed new-tnts:black_hole_tnt", "minecraft:air 361", "minecraft:air 29");
	}

	@Test
	void volcanoBuildsItsConeThenErupts() {
		Game game = new Game();
		game.run("/tp @p 40.5 -60 0.5");
		game.light("volcano_tnt");
		// The first count is the 31-block column at x 0, z 0 from y -60 to -30. The second is a 17
		// by 17 slice at y -35.
		String out = game.run("wait 121", "count 0 -60 0 0 -30 0", "count -8 -35 -8 8 -35 8");
		// 26 layers, a lava chimney to the top, lava poured out along four ways from the summit.
		Game.has(out, "sound minecraft:deepslate_place x9", "explosion power 6.0 NONE", "minecraft:lava 26", "minecraft:lava 45");
		assertTrue(Game.n(out, "blocks minecraft:basalt") > 5000 && Game.n(out, "blocks minecraft:blackstone") > 3000, out);
		// Removal is checked only 200 ticks later, once fire and lava have been left behind.
		out = game.run("wait 200");
		Game.has(out, "removed new-tnts:volcano_tnt");
		assertTrue(Game.n(out, "blocks minecraft:fire") > 0 && Game.n(out, "blocks minecraft:lava") > 0, out);
	}

	@Test
	void tsunamiRunsFromTheLakeOrARandomHeading() {
		Game game = new Game();
		// A 21 by 21 water pool, three deep, lies at +x (x 20 to 40). The wave is expected to
		// start there and run toward -x.
		game.run("/fill 20 -63 -10 40 -61 10 minecraft:water");
		game.light("tsunami_tnt");
		String out = game.run("wait 129", "count -40 -36 0 60 -36 0", "count -40 -35 -50 60 -35 50");
		// The crest stands 24 above the ground and no higher.
		assertTrue(Game.n(out, "minecraft:water") > 0, out);
		// The second box, 101 by 101 at y -35, is all air: 101 * 101 = 10201.
		Game.has(out, "minecraft:air 10201");
		out = game.run("wait 180", "player");
		double[] p = player(out);
		// Run back from the lake (at +x) over the land: the player is swept to -x and drowned a little.
		assertTrue(p[0] < -50 && Math.abs(p[2]) < 5 && p[3] < 20, out);
		// At tick 309 the TNT is still present; the next 3 ticks remove it.
		assertFalse(out.contains("removed new-tnts:tsunami_tnt"), out);
		Game.has(game.run("wait 3"), "removed new-tnts:tsunami_tnt");

		// With no water the heading is random, so only the water placed and the player's
		// horizontal distance from the origin are checked, not a direction.
		game = new Game();
		game.light("tsunami_tnt");
		out = game.run("wait 280", "player");
		p = player(out);
		assertTrue(Game.n(out, "blocks minecraft:water") > 20000 && Math.hypot(p[0], p[2]) > 50, out);
	}

	@Test
	void landslideRunsDownTheSlope() {
		Game game = new Game();
		// Four dirt terraces step down toward +z, topping out at y -53, -55, -57 and -59. The
		// player stands on flat ground below them at z 12.5.
		game.run("/fill -40 -60 -40 40 -53 -31 minecraft:dirt", "/fill -40 -60 -30 40 -55 -21 minecraft:dirt",
			"/fill -40 -60 -20 40 -57 -11 minecraft:dirt", "/fill -40 -60 -10 40 -59 -1 minecraft:dirt", "/tp @p 0.5 -60 12.5");
		// The TNT sits on top of the terrace that ends at y -57.
		game.light("landslide_tnt", "0 -56 -15");
		String out = game.run("wait 182", "player", "count -20 -60 -35 20 -40 -10", "count 0 -60 10 20 -40 30");
		Game.has(out, "explosion power 4.5 TNT", "removed new-tnts:landslide_tnt");
		double[] p = player(out);
		// Swept downhill (away from the hill at -z), crushed and slowed.
		assertTrue(p[2] > 25 && p[3] < 20 && out.contains("minecraft:slowness"), out);
		assertTrue(Game.n(out, "spawned minecraft:falling_block") > 100 && Game.n(out, "blocks minecraft:mud") > 1000, out);
	}

	@Test
	void fallingSunFallsBurnsBlastsAndCarves() {
		Game game = new Game();
		game.run("/tp @p 100.5 -60 0.5");
		game.light("falling_sun_tnt");
		String out = game.run("wait 70", "entities");
		// After 70 ticks the falling sun entity hangs at y 22 above the TNT.
		Game.has(out, "spawned new-tnts:falling_sun", "new-tnts:falling_sun 0.50 22.00 0.50 health 100.0");
		out = game.run("wait 100", "player", "count -60 -63 -3 60 -63 3");
		// air 847 is the whole 121 by 7 strip at y -63.
		Game.has(out, "explosion power 10.0 NONE", "removed new-tnts:falling_sun", "minecraft:air 847");
		assertTrue(Game.n(out, "blocks minecraft:fire") > 0 && Game.n(out, "blocks minecraft:magma_block") > 0, out);
		double h = player(out)[3];
		// The player, 100 blocks out, is hurt but alive.
		assertTrue(h > 0 && h < 20, out);
	}

	@Test
	void nuclearBombDropsBlastsAndLeavesFallout() {
		Game game = new Game();
		game.run("/tp @p 80.5 -60 0.5");
		game.light("nuclear_bomb");
		// At tick 35 the bomb is falling at y 8.
		Game.has(game.run("wait 35", "entities"), "new-tnts:falling_nuclear_bomb 0.50 8.00 0.50 health 100.0");
		String out = game.run("wait 40", "player", "count -60 -63 -5 60 -63 5");
		Game.has(out, "explosion power 10.0 NONE", "effect Player minecraft:poison", "effect Player minecraft:wither", "minecraft:air 869");
		double h = player(out)[3];
		assertTrue(h > 0 && h < 20, out);
		// Walking into the fallout renews the sickness; the bomb goes once its 1200 ticks are over.
		out = game.run("/tp @p 40.5 -60 0.5", "wait 1150");
		assertTrue(Game.n(out, "effect Player minecraft:poison") > 0 && !out.contains("removed new-tnts:falling_nuclear_bomb"), out);
		Game.has(game.run("wait 60"), "removed new-tnts:falling_nuclear_bomb");
	}

	@Test
	void witherCannonRainsSkullsThenWithersTheZone() {
		Game game = new Game();
		game.run("/tp @p 30.5 -60 30.5", "/summon minecraft:iron_golem 5.5 -60 5.5");
		game.light("wither_cannon_tnt");
		// The golem's first hit, from a skull with no owner, takes 5 health.
		String first = game.run("wait 90", "entities");
		// (?s) lets .* cross lines, and the \n on each side pins the whole two-space indented
		// golem line, so its health must be exactly 95.0.
		assertTrue(first.matches("(?s).*\n  minecraft:iron_golem \\S+ -60\\.00 \\S+ health 95\\.0\n.*"), first);
		String out = game.run("wait 65", "player");
		// Skulls spawned in the two windows must add up to 1500.
		assertEquals(1500, Game.n(first, "spawned minecraft:wither_skull") + Game.n(out, "spawned minecraft:wither_skull"), out);
		Game.has(out, "removed new-tnts:wither_cannon_tnt");
		assertTrue(Game.n(first, "explosion power 1.0 MOB") + Game.n(out, "explosion power 1.0 MOB") > 1000, out);
		assertTrue(out.contains("effects [minecraft:wither 240t amplifier 2]"), out);
	}

	@Test
	void newWorldWarpsThePlayerToTheNetherThenTheEnd() {
		Game game = new Game();
		game.light("new_world_tnt");
		// The ~ boxes are relative to the player: a 5 by 5 layer under its feet (25 obsidian) and
		// a 5 by 3 by 5 space above it (75 air).
		String out = game.run("wait 100", "player", "count ~-2 ~-1 ~-2 ~2 ~-1 ~2", "count ~-2 ~ ~-2 ~2 ~2 ~2");
		// Onto a 5x5 obsidian pad with headroom, at 72 in the nether, slowed in its fall.
		assertTrue(out.matches("(?s).*\n  teleport Player minecraft:the_nether -?\\d+\\.5 72\\.5 -?\\d+\\.5\n.*"), out);
		Game.has(out, "action bar Player: \u00a7d\u2726 Warped to a new world dimension! \u2726",
			"effect Player minecraft:slow_falling", "effect Player minecraft:resistance", "blocks minecraft:obsidian +25", "removed new-tnts:new_world_tnt",
			"dimension minecraft:the_nether", "minecraft:obsidian 25", "minecraft:air 75");
		// A second new_world_tnt, placed beside the player in the nether and used, takes it on to
		// the end onto a new 25-block pad.
		out = game.run("/setblock ~ ~ ~1 new-tnts:new_world_tnt", "use ~ ~ ~1", "wait 100", "player");
		assertTrue(out.matches("(?s).*\n  teleport Player minecraft:the_end -?\\d+\\.5 68\\.5 -?\\d+\\.5\n.*"), out);
		Game.has(out, "dimension minecraft:the_end", "blocks minecraft:obsidian +25");
		assertFalse(out.contains("payload"), out);
	}

	@Test
	void lunarAvatarBringsNightBlessingStrikesAndAnEmblem() {
		Game game = new Game();
		// A 41 by 41 stone block (y -60 to -40) holds the TNT at y -39 with a cow 8 blocks off,
		// and the player waits 30 blocks away.
		game.run("/fill -20 -60 -20 20 -40 20 minecraft:stone", "/tp @p 30.5 -60 0.5", "/summon minecraft:cow 8.5 -39 0.5");
		game.light("lunar_avatar_tnt", "0 -39 0");
		String out = game.run("wait 50", "entities");
		Game.has(out, "time set 18000", "effect Player minecraft:night_vision", "effect Player minecraft:regeneration",
			"minecraft:cow 8.50 -39.00 0.50 health 4.0");
		out = game.run("wait 91", "count -12 -64 -12 12 -40 12");
		// By tick 141 there are 44 spectral arrows and one blast, and the cow is gone.
		Game.has(out, "spawned minecraft:spectral_arrow x44", "explosion power 6.0 NONE", "removed new-tnts:lunar_avatar_tnt", "removed minecraft:cow");
		assertTrue(Game.n(out, "minecraft:smooth_quartz") > 50 && Game.n(out, "minecraft:gold_block") > 50, out);
	}

	@Test
	void randomMobDropsRingsOfOneType() {
		Game game = new Game();
		// Two rounds run in one Game. Each round takes the type and count from the first spawned
		// line of its own output.
		for (int i = 0; i < 2; i++) {
			game.light("random_mob_tnt");
			String out = game.run("wait 70", "entities");
			Matcher m = Pattern.compile("(?m)^  spawned (minecraft:\\S+) x(\\d+)$").matcher(out);
			assertTrue(m.find(), out);
			String type = m.group(1);
			boolean big = type.matches("minecraft:(warden|ravager|elder_guardian|ghast)");
			// The four big types get 13 copies; every other type gets 49.
			assertEquals(big ? 13 : 49, Integer.parseInt(m.group(2)), out);
			// The id becomes a dotted key, for example minecraft:cow becomes entity.minecraft.cow.
			assertTrue(out.contains("Random Mob Orbital Strike: ") && out.contains("entity." + type.replace(':', '.')), out);
			// One at the centre, 26 above the block, the rest on rings around it.
			assertTrue(out.contains("\n  " + type + " 0.50 -34.00 0.50 health "), out);
		}
	}
}
