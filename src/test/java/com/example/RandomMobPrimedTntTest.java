/*
 * Calls random_mob_tnt's private getMobPool through reflection and checks that listed ids are in
 * the pool and others are not.
 */
package com.example;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1299;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The rule random_mob_tnt draws from: every summonable type in the registry but the bosses and the misc ones. */
class RandomMobPrimedTntTest {
	@Test
	void poolTakesSummonableCreaturesAndMonstersButNotBossesOrMiscTypes() throws Exception {
		Game.registration();
		Method getMobPool = RandomMobPrimedTnt.class.getDeclaredMethod("getMobPool");
		getMobPool.setAccessible(true);
		// getMobPool is private and static, so it is made accessible and invoked with null. Each
		// type becomes its registry id string, and the Set makes the checks below independent of
		// order.
		@SuppressWarnings("unchecked")
		Set<String> pool = ((List<class_1299<?>>) getMobPool.invoke(null)).stream()
			.map(type -> class_7923.field_41177.method_10221(type).toString()).collect(Collectors.toSet());
		// Monsters and creatures, the mod's own monster, and the four misc types it names.
		for (String id : new String[] {"minecraft:zombie", "minecraft:enderman", "minecraft:warden", "minecraft:cow", "minecraft:rabbit",
				"new-tnts:flying_warden", "minecraft:iron_golem", "minecraft:snow_golem", "minecraft:villager", "minecraft:wandering_trader"}) {
			// On failure the message prints the whole pool.
			assertTrue(pool.contains(id), id + " missing from " + pool);
		}
		// Dragon, wither and giant; misc types (TNT, projectiles, falling blocks, the mod's charges and misc creatures); the unsummonable player.
		for (String id : new String[] {"minecraft:ender_dragon", "minecraft:wither", "minecraft:giant", "minecraft:tnt", "minecraft:falling_block",
				"minecraft:wither_skull", "minecraft:spectral_arrow", "new-tnts:random_mob_tnt", "new-tnts:throwable_tnt", "new-tnts:falling_sun",
				"new-tnts:cosmic_herald", "minecraft:player"}) {
			assertFalse(pool.contains(id), id + " in " + pool);
		}
	}
}
