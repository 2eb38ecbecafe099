/*
 * End-to-end tests of the mod's throwable TNT items, what each kind leaves where it lands,
 * dispensers throwing them, and fire or a burning arrow priming the launcher block. Each test
 * starts a fresh Game and passes its run method a script of slash commands and harness steps such
 * as use, wait, player, count and entities. It then checks fragments of the returned text with
 * Game.shows or the number helper. Most tests start from throwOne, so their own checks only cover
 * the explosion and the blocks it leaves. The fire case reaches FireBlockMixin's handler by
 * reflection, through an empty anonymous subclass.
 */
package com.example;

import com.example.mixin.FireBlockMixin;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ThrowableTest {
	/** Gives four, throws one straight ahead (it lands about 15 blocks south), tries again inside the cooldown, waits for the landing. */
	private static String throwOne(Game game, String id) {
		// The second use comes 5 ticks after the first, inside the cooldown, so it is refused and
		// 3 items stay in hand. The further 8 ticks let the projectile land before player reports
		// the state.
		return game.run("/give @p new-tnts:" + id + " 4", "use", "wait 5", "use", "wait 8", "player");
	}

	/**
	 * Parses the first capture group of the first match as an int; with no match the test fails
	 * and shows the whole output.
	 */
	private static int number(String out, String regex) {
		Matcher m = Pattern.compile(regex).matcher(out);
		assertTrue(m.find(), regex + " missing from:\n" + out);
		return Integer.parseInt(m.group(1));
	}

	@Test
	void throwableTntFliesAndExplodesWithPower4() {
		Game game = new Game();
		String out = throwOne(game, "throwable_tnt");
		Game.shows(out, "used 4 new-tnts:throwable_tnt: SUCCESS", "spawned new-tnts:throwable_tnt",
			"used 3 new-tnts:throwable_tnt: refused, cooling down", "explosion power 4.0 TNT",
			"removed new-tnts:throwable_tnt", "holding 3 new-tnts:throwable_tnt");
		// The cooldown is over 6 ticks after the throw.
		Game.shows(game.run("use"), "used 3 new-tnts:throwable_tnt: SUCCESS");
	}

	@Test
	void fiveTimesTntExplodesWithPower20() {
		// Power 20.0 is five times the plain item's 4.0.
		Game.shows(throwOne(new Game(), "throwable_tnt_5x"), "refused, cooling down", "explosion power 20.0 TNT",
			"removed new-tnts:throwable_tnt_5x", "holding 3 new-tnts:throwable_tnt_5x");
	}

	@Test
	void fiftyTimesTntCarvesASphereAndBlastsFar() {
		Game game = new Game();
		// The vanilla blast here reports power 6.0 with NONE. The count below spans x -25 to 25,
		// which is 51 blocks on one row, and at least 30 of them must be air.
		String out = throwOne(game, "throwable_tnt_50x");
		// The entity blast (radius 26) reaches the thrower 15 blocks away.
		Game.shows(out, "refused, cooling down", "explosion power 6.0 NONE", "died Player", "removed new-tnts:throwable_tnt_50x");
		// Three layers under the landing point, the carved shell is still about 35 blocks across.
		assertTrue(number(game.run("count -25 -63 15 25 -63 15"), "minecraft:air (\\d+)") >= 30);
	}

	@Test
	void enderTntTeleportsTheThrowerToTheHit() {
		String out = throwOne(new Game(), "ender_throwable_tnt");
		Game.shows(out, "refused, cooling down", "effect Player minecraft:resistance", "explosion power 5.0 TNT",
			"removed new-tnts:ender_throwable_tnt", "health 20.0", "holding 3 new-tnts:ender_throwable_tnt");
		// Half a block above the hit on the ground's top face (-60), 15 blocks south.
		Matcher m = Pattern.compile("teleport Player minecraft:overworld \\S+ -59.5 (\\S+)").matcher(out);
		// The z after the fixed y of -59.5 must exceed 10, so the thrower ends up most of the 15
		// blocks south. The health 20.0 checked above shows the teleport and the power 5 blast
		// cost the thrower no health.
		assertTrue(m.find() && Double.parseDouble(m.group(1)) > 10, out);
	}

	@Test
	void lavaTntLeavesABasinMagmaAndFire() {
		Game game = new Game();
		// A stone bank where it lands, so the rim band meets solid blocks with air above.
		game.run("/fill -6 -60 8 6 -59 12 minecraft:stone");
		String out = throwOne(game, "throwable_lava_tnt");
		// The lava gain must be exactly 132 blocks, while magma and fire only need some gain.
		Game.shows(out, "refused, cooling down", "explosion power 4.5 TNT", "blocks minecraft:lava +132",
			"blocks minecraft:magma_block +", "blocks minecraft:fire +", "holding 3 new-tnts:throwable_lava_tnt");
	}

	@Test
	void waterTntLeavesABasinAndPutsOutFire() {
		Game game = new Game();
		game.run("/setblock 4 -60 14 minecraft:fire", "/setblock -3 -59 12 minecraft:fire");
		String out = throwOne(game, "throwable_water_tnt");
		// fire -2 requires both fires placed before the throw to be gone: the one at y -60 and the
		// one a block higher.
		Game.shows(out, "refused, cooling down", "explosion power 4.5 TNT", "blocks minecraft:water +132",
			"blocks minecraft:fire -2", "holding 3 new-tnts:throwable_water_tnt");
	}

	@Test
	void poweredDispenserThrowsEachKind() {
		Game game = new Game();
		String[] ids = {"throwable_tnt", "throwable_tnt_5x", "throwable_tnt_50x", "ender_throwable_tnt", "throwable_lava_tnt", "throwable_water_tnt"};
		for (int i = 0; i < ids.length; i++) {
			int z = -100 + 40 * i;
			// The redstone block one step along z powers the dispenser, which throws one of its
			// two items. Counting the dispenser's own position then reports the one item left in
			// slot 0.
			String out = game.run("/setblock 0 -60 " + z + " minecraft:dispenser[facing=east]",
				"/item replace block 0 -60 " + z + " container.0 with new-tnts:" + ids[i] + " 2",
				"/setblock 0 -60 " + (z + 1) + " minecraft:redstone_block", "count 0 -60 " + z + " 0 -60 " + z);
			Game.shows(out, "spawned new-tnts:" + ids[i], "holds 1 new-tnts:" + ids[i] + " in container.0");
		}
		// A single 30-tick wait covers all six projectiles, which were thrown in turn without
		// waiting between them.
		String out = game.run("wait 30");
		for (String id : ids) {
			Game.shows(out, "removed new-tnts:" + id);
		}
		Game.shows(out, "explosion power 20.0 TNT", "explosion power 6.0 NONE", "blocks minecraft:lava +", "blocks minecraft:water +");
	}

	@Test
	void burningArrowAndFirePrimeTheBlocksOwnTnt() throws Exception {
		Game game = new Game();
		// A burning arrow primes the block it hits; a plain one does not.
		String out = game.run("/tp @p 20 -60 20", "/setblock 0 -60 0 new-tnts:four_side_tnt", "/setblock 5 -60 0 new-tnts:four_side_tnt",
			"/summon minecraft:arrow 0 -57 0 {Fire:100}", "/summon minecraft:arrow 5 -57 0", "wait 10", "count 5 -60 0 5 -60 0");
		// Only one launcher entity spawns and only one block goes, and the plain arrow's target at
		// x 5 is still counted as 1.
		Game.shows(out, "spawned new-tnts:four_side_tnt\n", "blocks new-tnts:four_side_tnt -1", "new-tnts:four_side_tnt 1");

		// Fire reaching a block: FireBlockMixin's handler (not woven here) gets the burned state.
		game.run("/setblock 0 -60 0 new-tnts:four_side_tnt", "/setblock 3 -60 0 minecraft:tnt");
		class_3218 world = game.server.method_3847(class_1937.field_25179);
		Method handler = FireBlockMixin.class.getDeclaredMethod("primeBurnedTnt", class_1937.class, class_2338.class, class_2680.class);
		handler.setAccessible(true);
		// An empty anonymous subclass serves as the receiver for invoke.
		FireBlockMixin mixin = new FireBlockMixin() {
		};
		for (class_2338 pos : new class_2338[] {new class_2338(0, -60, 0), new class_2338(3, -60, 0)}) {
			// The handler must return true both for the mod's launcher block at x 0 and for the
			// vanilla TNT at x 3, each given the state now in the world.
			assertEquals(true, handler.invoke(mixin, world, pos, world.method_8320(pos)));
		}
		// The launcher block spawns its own primed entity and is gone; vanilla TNT primes as before.
		Game.shows(game.run("entities"), "new-tnts:four_side_tnt 0.50 -60.00 0.50", "minecraft:tnt 3.50 -60.00 0.50",
			"spawned new-tnts:four_side_tnt", "spawned minecraft:tnt", "blocks new-tnts:four_side_tnt -1");
	}
}
