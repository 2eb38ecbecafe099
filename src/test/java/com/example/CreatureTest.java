/*
 * Scenario tests for the mod's large creatures. Each test builds a fresh Game, lights a charge or
 * summons the creature, advances ticks, and matches the printed events, entity positions and
 * health. reload runs a creature until it detonates, saves it, discards it, and loads the save
 * into a new instance. The copy must then remove itself on its first tick without breaking blocks
 * or exploding.
 */
package com.example;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CreatureTest {
	/** A flat stone slab 33 blocks deep (top at -31), so the craters end on stone, not bedrock. */
	private static final String SLAB = "/fill -20 -63 -20 20 -31 20 minecraft:stone";

	@Test
	void cosmicHeraldDescendsStrafesDivesAndEtchesAStarIntoItsCrater() {
		Game game = new Game();
		// The charge sits on the slab's top face at -30, and the player stands three blocks south
		// of it.
		String launch = lightOnSlab(game, "cosmic_herald_tnt", "wait 50", "entities");
		Game.shows(launch, "action bar Player: §b✦ §f§lTHE NOVA DRIFTER DESCENDS! §b✦", "effect Player minecraft:night_vision",
			"spawned new-tnts:cosmic_herald", "new-tnts:cosmic_herald 0.50 2.00 0.50 health 100.0");
		// Descent ends 16 out at 1.15 pi, 14 above the target.
		Game.shows(game.run("wait 24", "entities"), "new-tnts:cosmic_herald -13.76 -16.00 -6.76");
		// Strafe: a star orb every 6 ticks, beam sweeps leave amethyst and quartz.
		Game.shows(game.run("wait 100"), "explosion power 3.0 TNT x16", "blocks minecraft:amethyst_block +", "blocks minecraft:smooth_quartz +");
		// Once the strafe ends, the dive's power-7.0 blast kills the player. Sea lanterns are then
		// laid in the crater and stone is lost.
		Game.shows(game.run("wait 40"), "explosion power 7.0 NONE", "died Player", "removed new-tnts:cosmic_herald",
			"blocks minecraft:sea_lantern +133", "blocks minecraft:stone -");
	}

	@Test
	void crimsonWeaverShootsWebsYanksSlamsAndSwingsFromAnchorsOnlyWhenThereAreAny() {
		Game flat = new Game();
		// The golem gives the first web shot a target to lock onto.
		flat.run("/summon minecraft:iron_golem -5 -30 -5");
		Game.shows(lightOnSlab(flat, "crimson_weaver_tnt", "wait 48"), "action bar Player: §c✦ §f§lTHE SILK PHANTOM SWINGS IN! §c✦",
			"spawned new-tnts:crimson_weaver");
		String glide = flat.run("wait 70", "entities");
		// There is nothing to anchor to over flat ground, so no web throw sound may play while it
		// glides.
		assertFalse(glide.contains("fishing_bobber_throw"), glide);
		// The first web shot locks on the golem: 8 magic, then the 2.4 blast's surplus.
		Game.shows(glide, "explosion power 2.4 TNT\n", "blocks minecraft:cobweb +5", "minecraft:iron_golem -5.00 -28.61 -5.00 health 86.0");
		// Over the next 166 ticks the golem is pulled in and slammed until it is removed.
		Game.shows(flat.run("wait 166"), "explosion power 2.4 TNT x12", "sound minecraft:fishing_bobber_retrieve x5", "removed minecraft:iron_golem");
		Game.shows(flat.run("wait 76"), "explosion power 6.5 NONE", "died Player", "removed new-tnts:crimson_weaver",
			"blocks minecraft:white_wool +232", "blocks minecraft:red_concrete +8", "blocks minecraft:blue_concrete +8");

		// A 3x3 pillar 20 high ahead on its orbit: the weaver attaches a web as its swing phase begins.
		Game pillar = new Game();
		// The pillar fills x -1..1, z 14..16 from -30 to -10, which is 21 blocks of height,
		// standing on the weaver's path.
		pillar.run("/fill -1 -30 14 1 -10 16 minecraft:stone");
		lightOnSlab(pillar, "crimson_weaver_tnt", "wait 48");
		// The throw sound is the sign that a web was attached to the pillar.
		Game.shows(pillar.run("wait 70"), "sound minecraft:fishing_bobber_throw");
	}

	@Test
	void worldDevourerDescendsBeamsAndDetonatesOverRadius112ThenCrustsItsCrater() {
		Game game = new Game();
		// The golems stand about 7, 100 and 120 blocks from the charge at 0.5 0.5. The nearest is
		// removed, the one at 100 loses health, and the one at 120 lies outside radius 112 and
		// keeps 100.0.
		game.run("/summon minecraft:iron_golem 5.5 -60 5.5", "/summon minecraft:iron_golem 100.5 -60 0.5",
			"/summon minecraft:iron_golem -119.5 -60 0.5");
		game.light("world_devourer_tnt");
		Game.shows(game.run("wait 44", "entities"), "spawned new-tnts:world_devourer", "new-tnts:world_devourer 0.50 4.00 0.50");
		// Seven surface blocks stripped on the way down to 32 above the target.
		Game.shows(game.run("wait 65", "entities"), "blocks minecraft:air +7", "new-tnts:world_devourer 0.50 -28.31 0.50");
		String collapse = game.run("wait 60", "entities");
		// The power-14.0 blast has type NONE, yet air still grows through the radius clearing.
		Game.shows(collapse, "explosion power 14.0 NONE", "removed minecraft:iron_golem", "blocks minecraft:air +",
			"minecraft:iron_golem 100.50 -60.00 0.50 health 88.5", "minecraft:iron_golem -119.50 -60.00 0.50 health 100.0");
		// After the beam has gone, its crater is lined with the four crust blocks.
		Game.shows(game.run("wait 33"), "removed new-tnts:world_devourer", "blocks minecraft:obsidian +", "blocks minecraft:crying_obsidian +",
			"blocks minecraft:magma_block +", "blocks minecraft:amethyst_block +");
	}

	@Test
	void flyingWardenClosesInOnASurvivalPlayerAndSonicBoomsButSparesCreative() {
		Game game = new Game();
		// The warden is summoned about 20 blocks from the player and must fly in before it
		// attacks.
		game.run("/summon new-tnts:flying_warden 20.5 -55 10.5");
		String closing = game.run("wait 70", "entities");
		// It spends its first 70 ticks closing in, with no sonic boom.
		assertFalse(closing.contains("sonic_boom"), closing);
		Game.shows(closing, "new-tnts:flying_warden 5.83 -58.35 3.16");
		// The boom takes a survival player from 20 down to 12 health and adds darkness.
		Game.shows(game.run("wait 10", "player"), "sound minecraft:warden_sonic_boom", "effect Player minecraft:darkness", "health 12.0");

		Game creative = new Game();
		// The game mode is switched before the warden exists, so it never targets this player.
		creative.run("/gamemode creative", "/summon new-tnts:flying_warden 20.5 -55 10.5");
		String spared = creative.run("wait 120", "player");
		assertFalse(spared.contains("sonic_boom") || spared.contains("darkness"), spared);
		Game.shows(spared, "health 20.0");
	}

	@Test
	void detonatedCreatureSavedAndReadBackDiscardsItselfOnItsFirstTick() {
		// Each creature's own save and load methods are passed in as BiConsumers, so one helper
		// serves all three types.
		reload("cosmic_herald_tnt", NEWTNTS.COSMIC_HERALD_ENTITY, CosmicHeraldEntity::isDetonated,
			CosmicHeraldEntity::method_5652, CosmicHeraldEntity::method_5749);
		reload("crimson_weaver_tnt", NEWTNTS.CRIMSON_WEAVER_ENTITY, CrimsonWeaverEntity::isDetonated,
			CrimsonWeaverEntity::method_5652, CrimsonWeaverEntity::method_5749);
		reload("world_devourer_tnt", NEWTNTS.WORLD_DEVOURER_ENTITY, WorldDevourerEntity::isDetonated,
			WorldDevourerEntity::method_5652, WorldDevourerEntity::method_5749);
	}

	/** Runs the creature to its detonation, saves it, unloads it and loads the save into a new one. */
	@SuppressWarnings("unchecked")
	private static <T extends class_1308> void reload(String tnt, class_1299<? extends T> type, Predicate<T> detonated,
			BiConsumer<T, class_11372> save, BiConsumer<T, class_11368> load) {
		Game game = new Game();
		// All entity lookups and spawns in reload use this one server level.
		class_3218 world = game.server.method_3847(class_1937.field_25179);
		game.light(tnt);
		T creature = null;
		// The loop stops at detonation or after 600 ticks, whichever comes first.
		for (int tick = 0; tick < 600 && (creature == null || !detonated.test(creature)); tick++) {
			game.run("wait 1");
			// The creature is searched for again on each tick, so one that has left the list is
			// not kept.
			creature = null;
			for (class_1297 e : world.entityList()) {
				// The match is on the exact entity type. If several match, the last one in the
				// list wins.
				if (e.method_5864() == type) creature = (T) e;
			}
		}
		// This fails only if the creature never appeared. A creature that never detonated is
		// caught by the check on the copy.
		assertNotNull(creature, tnt);
		class_11372 out = new class_11372();
		save.accept(creature, out);
		// The original is discarded, and the next tick processes its removal before the copy is
		// added.
		creature.method_31472();
		game.run("wait 1");

		T copy = type.method_5883(world, class_3730.field_16467);
		// The copy is placed where the original stood before it reads the save.
		copy.method_5814(creature.method_23317(), creature.method_23318(), creature.method_23321());
		load.accept(copy, out.readBackInternal());
		// The loaded state alone must already show a detonated creature, with method_5767 true,
		// before it ticks.
		assertTrue(detonated.test(copy) && copy.method_5767(), tnt);
		world.method_8649(copy);
		String tick = game.run("wait 1");
		// On its first tick the copy removes itself without changing blocks or causing an
		// explosion.
		assertTrue(copy.method_31481() && !tick.contains("blocks") && !tick.contains("explosion"), tick);
		Game.shows(tick, "removed " + copy.nameInternal());
	}

	private static String lightOnSlab(Game game, String id, String... then) {
		// The slab's top is at -31, so the charge rests on it at -30 and the player stands three
		// blocks south of it.
		game.run(SLAB, "/tp @p 0.5 -30 3.5", "/setblock 0 -30 0 new-tnts:" + id, "/give @p minecraft:flint_and_steel", "use 0 -30 0");
		return game.run(then);
	}
}
