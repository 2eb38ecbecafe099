/*
 * Primed TNT with a 48-tick fuse that spins white and crimson dust around itself and plays a
 * rising-pitch sound while burning. At launch it shows a banner to players within range and gives
 * four timed effects to the igniter, or to the nearest player if the igniter is gone. It then
 * spawns a weaver entity off to one side and above the TNT and hands it the TNT position and that
 * player. A silk ring, a particle puff and two sounds mark the spot, and LauncherPrimedTnt decides
 * when each hook runs.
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

public class CrimsonWeaverPrimedTnt extends LauncherPrimedTnt {
	private static final double ENTRY_ALTITUDE = 24.0D;
	private static final class_2390 SILK_WHITE = new class_2390(15923967, 1.9F);
	private static final class_2390 CRIMSON_GLOW = new class_2390(14692418, 1.8F);

	public CrimsonWeaverPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.CRIMSON_WEAVER_TNT.method_9564());
		// The fuse starts at 48 ticks, matching the 48 in the pitch formula.
		this.method_6967(48);
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected boolean playDefaultLaunchExplosionSound() {
		return false;
	}

	@Override
	protected void tickFuseEffects(class_3218 serverLevel) {
		int fuse = this.method_6969();
		// Fires on even fuse values, so the angle moves 0.84 rad per burst. The two puffs sit
		// opposite each other on a 0.9-block circle.
		if ((fuse & 1) == 0) {
			double angle = fuse * 0.42D;
			serverLevel.method_65096(SILK_WHITE, this.method_23317() + Math.cos(angle) * 0.9D, this.method_23318() + 0.85D,
				this.method_23321() + Math.sin(angle) * 0.9D, 2, 0.08D, 0.14D, 0.08D, 0.01D);
			serverLevel.method_65096(CRIMSON_GLOW, this.method_23317() - Math.cos(angle) * 0.9D, this.method_23318() + 0.85D,
				this.method_23321() - Math.sin(angle) * 0.9D, 2, 0.08D, 0.14D, 0.08D, 0.01D);
		}
		if (fuse % 12 == 0) {
			// Fuse 36 gives 1.15 + 12 × 0.015 = 1.33, and fuse 12 gives 1.69.
			float pitch = 1.15F + (48 - fuse) * 0.015F;
			serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14596, class_3419.field_15252, 2.4F, pitch);
		}
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		double targetX = this.method_23317();
		double targetY = this.method_23318();
		double targetZ = this.method_23321();
		// Ten below the top of the build range. With a target Y of 310, a minimum of −64 and a
		// height of 384, spawnY is min(310, 334) = 310.
		int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 10;
		double spawnY = Math.min(maxWorldY, targetY + ENTRY_ALTITUDE);

		// The box is 100 × 100 blocks across, 30 below and 50 above the TNT, and it is used both
		// for the action-bar banner and for the fallback search.
		class_238 announceBox = new class_238(targetX - 50.0D, targetY - 30.0D, targetZ - 50.0D, targetX + 50.0D, targetY + 50.0D, targetZ + 50.0D);
		for (class_3222 player : level.method_18467(class_3222.class, announceBox)) {
			player.method_7353(class_2561.method_43470("§c✦ §f§lTHE SILK PHANTOM SWINGS IN! §c✦"), true);
		}

		// Fall back to the nearest player when the igniter is missing or dead
		class_1309 caster = this.method_6970();
		// Picks the player with the smallest squared distance. If no player is in the box, caster
		// stays as it was.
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
			// Effects last 320 ticks, except the last one, which lasts 260 ticks at amplifier 1.
			caster.method_6092(new class_1293(class_1294.field_5904, 320, 2, false, true, true));
			caster.method_6092(new class_1293(class_1294.field_5913, 320, 2, false, true, true));
			caster.method_6092(new class_1293(class_1294.field_5906, 320, 0, false, false, true));
			caster.method_6092(new class_1293(class_1294.field_5910, 260, 1, false, true, true));
		}

		CrimsonWeaverEntity weaver = NEWTNTS.CRIMSON_WEAVER_ENTITY.method_5883(level, class_3730.field_16467);
		if (weaver != null) {
			// The weaver starts 18 blocks along +X from the target, at the clamped height.
			// configureSwing still receives the TNT position as its target.
			weaver.method_29495(new class_243(targetX + 18.0D, spawnY, targetZ));
			weaver.configureSwing(targetX, targetY, targetZ, caster);
			level.method_8649(weaver);
		}

		// Sixteen points 22.5° apart on a 3.5-block circle, 1.2 above the TNT.
		for (int i = 0; i < 16; i++) {
			double angle = Math.PI * 2.0D * i / 16.0D;
			level.method_65096(SILK_WHITE, targetX + Math.cos(angle) * 3.5D, targetY + 1.2D, targetZ + Math.sin(angle) * 3.5D, 3, 0.2D, 0.2D, 0.2D, 0.05D);
		}
		level.method_65096(class_2398.field_11204, targetX, targetY + 1.0D, targetZ, 28, 1.8D, 1.0D, 1.8D, 0.14D);
		level.method_43128(null, targetX, targetY, targetZ, class_3417.field_49049.comp_349(), class_3419.field_15252, 4.2F, 1.35F);
		level.method_43128(null, targetX, targetY, targetZ, class_3417.field_15093, class_3419.field_15252, 4.0F, 1.25F);
	}
}
