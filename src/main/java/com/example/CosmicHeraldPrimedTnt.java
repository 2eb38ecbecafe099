/*
 * Primed TNT with a 50-tick fuse. While the fuse burns, it circles two coloured dust streams
 * around itself and plays a sound whose pitch rises. At launch it shows a banner to nearby players
 * and gives timed effects to the igniter, or to the nearest player if the igniter is gone. It then
 * spawns a herald entity high above the blast point, aimed back down at it, and marks that height
 * with a particle ring and three sounds. Each behaviour is an override of a LauncherPrimedTnt
 * hook, and the base class decides when each hook is called.
 */
package com.example;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

public class CosmicHeraldPrimedTnt extends LauncherPrimedTnt {
	/**
	 * Height above the TNT where the herald spawns, before clamping. It is also how far the
	 * announce box reaches below the TNT.
	 */
	private static final double RIFT_ALTITUDE = 32.0D;
	private static final class_2390 STARLIGHT_CYAN = new class_2390(9237247, 2.0F);
	private static final class_2390 PEARL_LAVENDER = new class_2390(13221119, 1.8F);

	/**
	 * Passes this TNT's own block state to the base class and sets the fuse to 50 ticks, the value
	 * the pitch formula in tickFuseEffects counts down from.
	 */
	public CosmicHeraldPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.COSMIC_HERALD_TNT.method_9564());
		this.method_6967(50);
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected boolean playDefaultLaunchExplosionSound() {
		// Returns false because launchPayloads plays its own three sounds.
		return false;
	}

	@Override
	protected void tickFuseEffects(class_3218 serverLevel) {
		int fuse = this.method_6969();
		// Runs only on even fuse values, so particles appear every second tick and the angle
		// advances 0.72 rad between bursts. Negating cos and sin puts the two dust puffs at
		// opposite ends of the 0.95-block circle.
		if ((fuse & 1) == 0) {
			double angle = fuse * 0.36D;
			double radius = 0.95D;
			serverLevel.method_65096(STARLIGHT_CYAN, this.method_23317() + Math.cos(angle) * radius, this.method_23318() + 0.9D,
				this.method_23321() + Math.sin(angle) * radius, 2, 0.08D, 0.14D, 0.08D, 0.01D);
			serverLevel.method_65096(PEARL_LAVENDER, this.method_23317() - Math.cos(angle) * radius, this.method_23318() + 0.9D,
				this.method_23321() - Math.sin(angle) * radius, 2, 0.08D, 0.14D, 0.08D, 0.01D);
			serverLevel.method_65096(class_2398.field_11207, this.method_23317(), this.method_23318() + 1.2D, this.method_23321(), 1, 0.25D, 0.25D, 0.25D, 0.03D);
		}
		if (fuse % 12 == 0) {
			// Pitch climbs as the fuse runs down: fuse 48 gives 0.85 + 2 × 0.018 = 0.886, and fuse
			// 12 gives 0.85 + 38 × 0.018 = 1.534.
			float pitch = 0.85F + (50 - fuse) * 0.018F;
			serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_26980, class_3419.field_15252, 2.6F, pitch);
		}
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		double targetX = this.method_23317();
		double targetY = this.method_23318();
		double targetZ = this.method_23321();
		// Top of the build range (minimum Y plus height) minus 10. With a minimum of −64, a height
		// of 384 and a target Y of 300, maxWorldY is 310 and spawnY is min(310, 332) = 310.
		int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 10;
		double spawnY = Math.min(maxWorldY, targetY + RIFT_ALTITUDE);

		// The box is 104 × 104 blocks across and reaches 32 below and 52 above the TNT; the
		// fallback search below reuses it. Passing true sends the banner to the action bar.
		class_238 announceBox = new class_238(targetX - 52.0D, targetY - RIFT_ALTITUDE, targetZ - 52.0D, targetX + 52.0D, targetY + 52.0D, targetZ + 52.0D);
		for (class_3222 player : level.method_18467(class_3222.class, announceBox)) {
			player.method_7353(class_2561.method_43470("§b✦ §f§lTHE NOVA DRIFTER DESCENDS! §b✦"), true);
		}

		// Fall back to the nearest player when the igniter is missing or dead
		class_1309 caster = this.method_6970();
		// Keeps the player in the box with the smallest squared distance. If the box holds no
		// player, caster keeps the value it had before.
		if (caster == null || !caster.method_5805()) {
			double best = Double.MAX_VALUE;
			for (class_3222 candidate : level.method_18467(class_3222.class, announceBox)) {
				double distance = candidate.method_5649(targetX, targetY, targetZ);
				if (distance < best) {
					best = distance;
					caster = candidate;
				}
			}
		}
		if (caster != null) {
			// Four timed effects of 320 or 360 ticks (16 or 18 seconds). The middle int is the
			// amplifier, so 2 means level III, and the last two effects hide their particles.
			caster.method_6092(new class_1293(class_1294.field_5904, 320, 2, false, true, true));
			caster.method_6092(new class_1293(class_1294.field_5913, 320, 1, false, true, true));
			caster.method_6092(new class_1293(class_1294.field_5906, 320, 0, false, false, true));
			caster.method_6092(new class_1293(class_1294.field_5925, 360, 0, false, false, true));
		}

		// create can return null, so the herald is only positioned, configured and added to the
		// level when it exists. configureFlight may receive a null caster.
		CosmicHeraldEntity herald = NEWTNTS.COSMIC_HERALD_ENTITY.method_5883(level, class_3730.field_16467);
		if (herald != null) {
			herald.method_29495(new class_243(targetX, spawnY, targetZ));
			herald.configureFlight(targetX, targetY, targetZ, caster);
			level.method_8649(herald);
		}

		// Twenty points 18° apart on a 6.5-block circle at the herald's spawn height, each getting
		// a dust burst and a second particle burst.
		for (int i = 0; i < 20; i++) {
			double angle = Math.PI * 2.0D * i / 20.0D;
			double px = targetX + Math.cos(angle) * 6.5D;
			double pz = targetZ + Math.sin(angle) * 6.5D;
			level.method_65096(STARLIGHT_CYAN, px, spawnY, pz, 4, 0.35D, 0.25D, 0.35D, 0.04D);
			level.method_65096(class_2398.field_11207, px, spawnY, pz, 2, 0.2D, 0.2D, 0.2D, 0.08D);
		}
		level.method_65096(PEARL_LAVENDER, targetX, targetY + 1.5D, targetZ, 45, 3.0D, 2.0D, 3.0D, 0.12D);
		level.method_43128(null, targetX, targetY, targetZ, class_3417.field_14703, class_3419.field_15252, 6.0F, 1.2F);
		level.method_43128(null, targetX, spawnY, targetZ, class_3417.field_14896.comp_349(), class_3419.field_15252, 5.0F, 1.35F);
		level.method_43128(null, targetX, targetY, targetZ, class_3417.field_43154, class_3419.field_15252, 4.5F, 0.9F);
	}
}
