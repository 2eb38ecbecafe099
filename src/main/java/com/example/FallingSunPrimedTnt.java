/*
 * Launcher TNT whose payload phase spawns a FallingSunEntity high above its own position, aimed
 * back down at that spot, with launch sounds and smoke. While the fuse burns, it emits particles
 * and a hissing sound whose pitch rises as the fuse runs down.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

public class FallingSunPrimedTnt extends LauncherPrimedTnt {
	/**
	 * Height above the TNT at which the sun spawns, before clamping below the world top.
	 */
	private static final double SPAWN_ALTITUDE = 82.0;

	public FallingSunPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.FALLING_SUN_TNT.method_9564());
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
		if (fuse % 2 == 0) {
			serverLevel.method_65096(class_2398.field_11240, this.method_23317(), this.method_23318() + 0.6, this.method_23321(), 3, 0.25, 0.25, 0.25, 0.03);
			serverLevel.method_65096(class_2398.field_11239, this.method_23317(), this.method_23318() + 0.5, this.method_23321(), 1, 0.2, 0.2, 0.2, 0.04);
		}
		if (fuse % 12 == 0) {
			// Plays every 12 fuse ticks. Fuse 60 gives 0.7 + 10 * 0.012 = 0.82, and fuse 0 gives
			// 1.54.
			float pitch = 0.7F + (70 - fuse) * 0.012F;
			serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15045, class_3419.field_15252, 1.5F, pitch);
		}
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		double targetX = this.method_23317();
		double targetY = this.method_23318();
		double targetZ = this.method_23321();

		// World bottom plus world height, minus a 12-block margin. With a bottom of -64 and height
		// of 384 this gives 308, so a TNT at y 250 spawns the sun at 308 rather than 332.
		int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 12;
		double spawnY = Math.min(maxWorldY, targetY + SPAWN_ALTITUDE);

		FallingSunEntity sun = NEWTNTS.FALLING_SUN_ENTITY.method_5883(level, class_3730.field_16467);
		// Creation can return null; then only the sounds and smoke below happen.
		if (sun != null) {
			sun.method_29495(new class_243(targetX, spawnY, targetZ));
			// Targets the TNT's own position and passes on its owner for the sun's entity blast.
			sun.configureImpact(targetX, targetY, targetZ, this.method_6970());
			level.method_8649(sun);
		}

		level.method_43128(null, targetX, targetY, targetZ, class_3417.field_14703, class_3419.field_15252, 6.0F, 0.55F);
		level.method_43128(null, targetX, targetY, targetZ, class_3417.field_14671, class_3419.field_15252, 5.0F, 0.48F);
		level.method_43128(null, targetX, targetY, targetZ, class_3417.field_14970, class_3419.field_15252, 4.0F, 0.5F);
		level.method_65096(class_2398.field_11240, targetX, targetY + 2.0, targetZ, 70, 2.5, 6.0, 2.5, 0.16);
	}
}
