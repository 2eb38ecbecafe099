/*
 * Tests TntEngine.carveShockwaveShell on real blocks. carve calls it with a fixed crater radius
 * and fixed noise arguments, so runs differ only in center height, outer cap, the squared-distance
 * band (minSq, maxSq] and a bound. It collects each reported position into a set and fails the
 * test on a repeat. One test checks that split bands add up to a single carve and that the cap and
 * the noisy edge apply; the other checks that unbreakable blocks and the bottom layer stay.
 */
package com.example;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** TntEngine.carveShockwaveShell, the crater carver of tnt_1000x and reactive_tnt_3000x. */
class TntEngineTest {
	/**
	 * Squared distance of p from (0, cy, 0); for example, (3, -41, 0) with cy -45 gives 9 + 16 + 0
	 * = 25.
	 */
	private static int sq(class_2338 p, int cy) {
		int dy = p.method_10264() - cy;
		return p.method_10263() * p.method_10263() + dy * dy + p.method_10260() * p.method_10260();
	}

	/** Carves around (0, cy, 0) with crater radius 10 and adds each removed position to into, failing on a repeat. */
	private static void carve(Game game, int cy, int maxOuter, int minSq, int maxSq, int bound, Set<class_2338> into) {
		class_3218 world = game.server.method_3847(class_1937.field_25179);
		// Every call passes a bound equal to the square root of maxSq: 6 for 36, 12 for 144, 20
		// for 400 and 5 for 25.
		TntEngine.carveShockwaveShell(world, 0, cy, 0, 10, maxOuter, 0.9, 0.18, minSq, maxSq, bound,
			(chunk, pos, state) -> assertTrue(into.add(pos.method_10062()), "carved twice: " + pos));
	}

	private static Game stone() {
		Game game = new Game();
		// Stone fills x and z from -13 to 13 and y from -63 to -30, enough for a carve of radius
		// 13 around (0, -45, 0). Each call gets a fresh Game, so every carve starts from untouched
		// stone.
		game.run("/fill -13 -63 -13 13 -30 13 minecraft:stone");
		return game;
	}

	@Test
	void bandsAreDisjointAndAddUpToOneCarveUnderTheHardCap() {
		Set<class_2338> inner = new HashSet<>();
		// minSq -1 lets the center itself, at squared distance 0, fall in the inner band.
		carve(stone(), -45, 11, -1, 36, 6, inner);
		Set<class_2338> outer = new HashSet<>();
		carve(stone(), -45, 11, 36, 144, 12, outer);
		assertTrue(inner.stream().allMatch(p -> sq(p, -45) <= 36) && inner.contains(new class_2338(0, -45, 0)));
		assertTrue(outer.stream().allMatch(p -> sq(p, -45) > 36 && sq(p, -45) <= 121), "the cap of 11 holds inside the band to 144");
		Set<class_2338> all = new HashSet<>(inner);
		all.addAll(outer);
		Set<class_2338> once = new HashSet<>();
		carve(stone(), -45, 11, -1, 144, 12, once);
		// Carving (-1, 144] in one call on fresh stone gives exactly the union of the two bands,
		// so splitting the range neither loses nor repeats positions.
		assertEquals(once, all);
		// Inside the guaranteed 9 every block goes; past it the noisy edge keeps some.
		boolean kept = false;
		for (int x = -11; x <= 11; x++) {
			for (int y = -11; y <= 11; y++) {
				for (int z = -11; z <= 11; z++) {
					class_2338 p = new class_2338(x, y - 45, z);
					// 81 is the guaranteed 9 squared and 121 is the cap of 11 squared.
					int d = x * x + y * y + z * z;
					assertTrue(d > 81 || all.contains(p), "kept inside 9: " + p);
					kept |= d <= 121 && d > 81 && !all.contains(p);
				}
			}
		}
		assertTrue(kept);
		// A cap of 7 cuts even the guaranteed inside: 7 goes, 8 stays.
		Set<class_2338> capped = new HashSet<>();
		// Bound 20 and maxSq 400 would allow radius 20, so the cap alone limits this carve: (0,
		// -45, 7) at squared distance 49 goes, and (0, -45, 8) at 64 stays.
		carve(stone(), -45, 7, -1, 400, 20, capped);
		assertTrue(capped.contains(new class_2338(0, -45, 7)) && !capped.contains(new class_2338(0, -45, 8)));
		assertTrue(capped.stream().allMatch(p -> sq(p, -45) <= 49));
	}

	@Test
	void unbreakableBlocksAndTheBottomLayerStay() {
		Game game = new Game();
		// Both hard blocks lie inside the band around (0, -62, 0): the reinforced deepslate at
		// squared distance 1 + 4 = 5 and the bedrock at 4. The dirt fills the bottom layer at y
		// -64, which the band to 25 also reaches.
		game.run("/fill -3 -64 -3 3 -64 3 minecraft:dirt", "/setblock 0 -61 2 minecraft:reinforced_deepslate", "/setblock 2 -62 0 minecraft:bedrock");
		Set<class_2338> carved = new HashSet<>();
		carve(game, -62, 11, -1, 25, 5, carved);
		assertTrue(carved.contains(new class_2338(0, -63, 0)) && carved.contains(new class_2338(1, -62, 0)));
		assertFalse(carved.contains(new class_2338(0, -61, 2)) || carved.contains(new class_2338(2, -62, 0)));
		assertTrue(carved.stream().noneMatch(p -> p.method_10264() == -64));
		String out = game.run("count 0 -64 0 0 -64 0", "count 0 -61 2 0 -61 2", "count 2 -62 0 2 -62 0", "count -3 -63 -3 3 -61 3");
		assertTrue(out.contains("  minecraft:dirt 1\n") && out.contains("  minecraft:reinforced_deepslate 1\n")
			&& out.contains("  minecraft:bedrock 1\n"), out);
		// The box spans 7 × 3 × 7 = 147 blocks, all within squared distance 25 of the center (its
		// farthest corners give 9 + 1 + 9 = 19), so everything but the two hard blocks is air.
		assertTrue(out.contains("  minecraft:air " + (147 - 2) + "\n"), out);
	}
}
