/*
 * Drives new_world_tnt on the dedicated server, with extra players added straight into the
 * overworld, and reads who was teleported and where from the console's teleport lines.
 */
package com.example;

import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Whom new_world_tnt warps on the dedicated server, where to, and how high they land. */
class NewWorldPrimedTntTest {
	/**
	 * Makes a second player at x, -60, 0.5 and adds it with addEntityQuietly. It is separate from
	 * the console's Player.
	 */
	private static void addPlayer(Game game, String name, double x) {
		class_3218 overworld = game.server.method_3847(class_1937.field_25179);
		class_3222 player = new class_3222(game.server, overworld, name);
		player.method_5814(x, -60, 0.5);
		overworld.addEntityQuietly(player);
	}

	@Test
	void withNobodyInTheBoxTheNearestPlayerInTheWorldIsWarped() {
		Game game = new Game();
		game.run("/tp @p 100.5 -60 0.5");
		// Player stands 100 blocks from the TNT and Farther about 121, so only Player's teleport
		// line may appear.
		addPlayer(game, "Farther", -120.5);
		game.light("new_world_tnt");
		String out = game.run("wait 100");
		assertTrue(out.contains("\n  teleport Player minecraft:the_nether "), out);
		assertFalse(out.contains("teleport Farther"), out);
	}

	@Test
	void theEndLeadsBackToTheOverworldOneAboveItsSurface() {
		Game game = new Game();
		// Moves the console player into the dimension field_25181 at 0.5, 64, 0.5, before the
		// obsidian floor at y 63 is laid under it.
		game.console.player.method_61275(new class_5454(game.server.method_3847(class_1937.field_25181), new class_243(0.5, 64, 0.5),
			class_243.field_1353, 0, 0, class_5454.field_52246));
		game.run("/fill -2 63 -2 2 63 2 minecraft:obsidian");
		String out = game.run("/setblock 0 64 1 new-tnts:new_world_tnt", "/give @p minecraft:flint_and_steel", "use 0 64 1", "wait 100", "player",
			"count ~-2 ~-2 ~-2 ~2 ~-2 ~2");
		// Superflat grass tops out at -61, so the pad goes at -60 and the player lands on it.
		assertTrue(out.matches("(?s).*\n  teleport Player minecraft:overworld -?\\d+\\.5 -58\\.5 -?\\d+\\.5\n.*"), out);
		assertTrue(out.contains("\n  dimension minecraft:overworld\n") && out.contains("\n  minecraft:grass_block 25\n"), out);
	}
}
