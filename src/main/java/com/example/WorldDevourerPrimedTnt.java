/*
 * Drives a primed charge with a 44-tick fuse. While it burns, it draws two opposing spirals of
 * dust particles and plays sounds at set fuse values. When the launcher base class fires its
 * payloads, it summons a devourer entity high above the charge. At launch it warns nearby players
 * and picks a caster: the igniter, or the nearest player in range if the igniter is missing or
 * dead. It then places and configures the entity and finishes with a particle ring and two sounds
 * at the target.
 */
package com.example;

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

public class WorldDevourerPrimedTnt extends LauncherPrimedTnt {
	/**
	 * Height above the charge where the entity appears; launchPayloads caps it 16 blocks below the
	 * world's top.
	 */
	private static final double ENTRY_ALTITUDE = 64.0f;
	/**
	 * Each dust option pairs a packed RGB colour with a particle size; these are shared by the
	 * fuse spiral and the launch ring.
	 */
	private static final class_2390 VIOLET_PLASMA = new class_2390(0x8A38F5, 2.2f);
	private static final class_2390 MAGENTA_CORE = new class_2390(0xF042CC, 2.0f);
	private static final class_2390 CYAN_STAR = new class_2390(0x38F2FF, 1.8f);

	public WorldDevourerPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.WORLD_DEVOURER_TNT.method_9564());
		// The fuse starts at 44, and tickFuseEffects uses 44 - fuse to grow its effects, so both
		// places must change together.
		method_6967(44);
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
		int fuse = method_6969();
		// Particles appear only on even fuse ticks, and the cyan column only every fourth tick, to
		// keep the particle count down.
		if ((fuse & 1) == 0) {
			// Two counter-rotating particle streams whose radius widens as the fuse burns down
			double angle = fuse * 0.36;
			// At fuse 44 the radius is 0.8 blocks; at fuse 0 it is 0.8 + 44 * 0.045 = 2.78 blocks,
			// while the angle turns 0.36 rad per tick.
			double radius = 0.8 + (44 - fuse) * 0.045;
			serverLevel.method_65096(VIOLET_PLASMA, method_23317() + Math.cos(angle) * radius, method_23318() + 0.9, method_23321() + Math.sin(angle) * radius, 2, 0.1, 0.16, 0.1, 0.02);
			// Negating both offsets mirrors the violet point through the centre, so the two
			// streams stay on opposite sides.
			serverLevel.method_65096(MAGENTA_CORE, method_23317() - Math.cos(angle) * radius, method_23318() + 0.9, method_23321() - Math.sin(angle) * radius, 2, 0.1, 0.16, 0.1, 0.02);
			if (fuse % 4 == 0) {
				// The column rises from 1.2 to 3.4 blocks above the charge as the fuse falls from
				// 44 to 0.
				serverLevel.method_65096(CYAN_STAR, method_23317(), method_23318() + 1.2 + (44 - fuse) * 0.05, method_23321(), 2, 0.25, 0.25, 0.25, 0.03);
			}
		}
		// Each sound plays on one exact fuse value, so a fuse that skips these values plays none
		// of them.
		if (fuse == 42 || fuse == 22) {
			serverLevel.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_14703, class_3419.field_15252, 3.6f, 0.65f);
		}
		if (fuse == 10) {
			serverLevel.method_43128(null, method_23317(), method_23318(), method_23321(), class_3417.field_38831, class_3419.field_15252, 4.0f, 0.72f);
		}
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		double targetX = method_23317();
		double targetY = method_23318();
		double targetZ = method_23321();
		// Adding the two dimension values gives the world's top, and 16 blocks are kept free below
		// it. For example, with a top of 320 and a charge at y 300, spawnY = min(304, 364) = 304.
		int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 16;
		double spawnY = Math.min(maxWorldY, targetY + ENTRY_ALTITUDE);

		// The box is 180 blocks wide and runs from 50 below to 90 above the charge; it is used
		// both for the warning and for finding a fallback caster.
		class_238 announceBox = new class_238(targetX - 90, targetY - 50, targetZ - 90, targetX + 90, targetY + 90, targetZ + 90);
		for (class_3222 player : level.method_18467(class_3222.class, announceBox)) {
			// Section-sign codes colour and bold the message.
			player.method_7353(class_2561.method_43470("§5✦ §d§lTHE WORLD DESTROYER DESCENDS! §5✦"), true);
		}

		// Fall back to the nearest player when the igniter is gone
		class_1309 caster = method_6970();
		if (caster == null || !caster.method_5805()) {
			// Strict < keeps the first of any equally close players. If no player is in the box,
			// caster stays as it was, which may be null or the dead igniter.
			double best = Double.MAX_VALUE;
			for (class_3222 player : level.method_18467(class_3222.class, announceBox)) {
				double distance = player.method_5649(targetX, targetY, targetZ);
				if (distance < best) {
					best = distance;
					caster = player;
				}
			}
		}

		// Creation may return null; then no entity spawns, but the effects below still play.
		WorldDevourerEntity titan = NEWTNTS.WORLD_DEVOURER_ENTITY.method_5883(level, class_3730.field_16467);
		if (titan != null) {
			// The entity is placed straight above the charge at spawnY. It is configured with the
			// target and this start height, and only then added to the level.
			titan.method_29495(new class_243(targetX, spawnY, targetZ));
			titan.configureDevour(targetX, targetY, targetZ, spawnY, caster);
			level.method_8649(titan);
		}

		// Twenty points 18 degrees apart, magenta at radius 4.5 and cyan at 2.5.
		for (int i = 0; i < 20; i++) {
			double angle = Math.PI * 2.0 * i / 20.0;
			level.method_65096(MAGENTA_CORE, targetX + Math.cos(angle) * 4.5, targetY + 1.0, targetZ + Math.sin(angle) * 4.5, 3, 0.25, 0.25, 0.25, 0.04);
			level.method_65096(CYAN_STAR, targetX + Math.cos(angle) * 2.5, targetY + 1.4, targetZ + Math.sin(angle) * 2.5, 2, 0.2, 0.2, 0.2, 0.03);
		}
		level.method_65096(class_2398.field_11214, targetX, targetY + 2.0, targetZ, 45, 2.5, 2.0, 2.5, 0.25);
		level.method_43128(null, targetX, targetY, targetZ, class_3417.field_14981, class_3419.field_15252, 4.5f, 0.62f);
		level.method_43128(null, targetX, targetY + 12.0, targetZ, class_3417.field_14865, class_3419.field_15252, 5.0f, 0.55f);
	}
}
