/*
 * On a hit on the class_3218 side, calls method_8437 at power 4.5 and fills a half-ellipsoid 9
 * blocks wide and 4 layers deep under the hit point with water. It then replaces every
 * class_2246.field_10036 state in a wider box around the basin with air, plays sounds and
 * particles and calls method_31472(). Unlike the lava variant there is no outer shell, and
 * method_7488 replaces the parent's without calling super.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ThrowableWaterTntEntity extends ThrowableTntEntity {
	private static final float EXPLOSION_POWER = 4.5F;
	private static final int BASIN_RADIUS = 4;
	private static final int BASIN_DEPTH = 3;

	public ThrowableWaterTntEntity(class_1299<? extends ThrowableWaterTntEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	public ThrowableWaterTntEntity(class_1937 level, class_1309 owner, class_1799 stack) {
		super(NEWTNTS.THROWABLE_WATER_TNT_ENTITY, level, owner, stack);
	}

	public ThrowableWaterTntEntity(class_1937 level, double x, double y, double z, class_1799 stack) {
		super(NEWTNTS.THROWABLE_WATER_TNT_ENTITY, level, x, y, z, stack);
	}

	@Override
	protected class_1792 method_16942() {
		return NEWTNTS.THROWABLE_WATER_TNT_ITEM;
	}

	@Override
	protected void spawnTrailParticles(class_3218 serverLevel) {
		serverLevel.method_65096(class_2398.field_11202, method_23317(),
			method_23318() + 0.1, method_23321(), 2, 0.06, 0.06, 0.06, 0.02);
		serverLevel.method_65096(class_2398.field_11232, method_23317(),
			method_23318() + 0.05, method_23321(), 1, 0.04, 0.04, 0.04, 0.01);
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		if (!(method_73183() instanceof class_3218 serverLevel)) {
			return;
		}
		class_243 loc = hitResult.method_17784();
		serverLevel.method_8437(this, loc.field_1352, loc.field_1351, loc.field_1350,
			EXPLOSION_POWER, class_1937.class_7867.field_40891);
		// Math.floor keeps negative coordinates in the right block: -0.5 gives -1, where an int
		// cast would give 0.
		int cx = (int) Math.floor(loc.field_1352);
		int cy = (int) Math.floor(loc.field_1351);
		int cz = (int) Math.floor(loc.field_1350);
		// Valid layers run from comp_651() + 1 to comp_651() + comp_652() - 1; outside them
		// nothing is read or written.
		int minWorldY = serverLevel.method_8597().comp_651() + 1;
		int maxWorldY = minWorldY + serverLevel.method_8597().comp_652() - 2;
		class_2680 water = class_2246.field_10382.method_9564();
		class_2680 air = class_2246.field_10124.method_9564();
		class_2338.class_2339 pos = new class_2338.class_2339();
		for (int dx = -BASIN_RADIUS; dx <= BASIN_RADIUS; dx++) {
			for (int dz = -BASIN_RADIUS; dz <= BASIN_RADIUS; dz++) {
				double horizSq = dx * dx + dz * dz;
				for (int dy = -BASIN_DEPTH; dy <= 0; dy++) {
					int wy = cy + dy;
					if (wy < minWorldY || wy > maxWorldY) {
						continue;
					}
					// ellipsoid distance: values up to 1.0 lie inside the basin
					double norm = horizSq / (BASIN_RADIUS * BASIN_RADIUS) + dy * dy / 10.5;
					// The shape test comes before the state read, so the 81-column by 4-layer scan
					// only reads positions inside the basin: dx = 4, dz = 0, dy = 0 gives exactly
					// 1.0 and is filled, while dx = 3, dz = 3 gives 1.125 and is skipped.
					if (norm > 1.0) {
						continue;
					}
					pos.method_10103(cx + dx, wy, cz + dz);
					class_2680 existing = serverLevel.method_8320(pos);
					// Positions whose existing state has a negative method_26214 value keep their
					// state.
					if (existing.method_26214(serverLevel, pos) < 0.0F) {
						continue;
					}
					serverLevel.method_8652(pos, water, 3);
				}
			}
		}
		// put out fire around the basin
		int clearR = BASIN_RADIUS + 2;
		// clearR = 6 widens the box two blocks past the basin on each side: 13 by 13 columns
		// across dy = -2 to 3, 1014 positions, reaching three layers above the hit block where the
		// basin stops at it.
		for (int dx = -clearR; dx <= clearR; dx++) {
			for (int dz = -clearR; dz <= clearR; dz++) {
				for (int dy = -2; dy <= 3; dy++) {
					int wy = cy + dy;
					if (wy < minWorldY || wy > maxWorldY) {
						continue;
					}
					pos.method_10103(cx + dx, wy, cz + dz);
					// Only states of class_2246.field_10036, the same block the lava variant
					// places as fire, are replaced here.
					if (serverLevel.method_8320(pos).method_27852(class_2246.field_10036)) {
						serverLevel.method_8652(pos, air, 3);
					}
				}
			}
		}
		serverLevel.method_43128(null, loc.field_1352, loc.field_1351, loc.field_1350,
			class_3417.field_14887, class_3419.field_15245, 2.5F, 0.72F);
		serverLevel.method_43128(null, loc.field_1352, loc.field_1351, loc.field_1350,
			class_3417.field_14737, class_3419.field_15245, 2.4F, 0.85F);
		serverLevel.method_43128(null, loc.field_1352, loc.field_1351, loc.field_1350,
			class_3417.field_54891, class_3419.field_15245, 2.0F, 0.8F);
		serverLevel.method_65096(class_2398.field_11202, loc.field_1352,
			loc.field_1351 + 0.6, loc.field_1350, 55, 2.0, 1.2, 2.0, 0.25);
		serverLevel.method_65096(class_2398.field_11204, loc.field_1352,
			loc.field_1351 + 0.5, loc.field_1350, 18, 1.6, 0.8, 1.6, 0.06);
		method_31472();
	}
}
