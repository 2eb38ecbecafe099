/*
 * On a hit on the class_3218 side, calls method_8437 at power 4.5, then turns a half-ellipsoid 9
 * blocks wide and 4 layers deep under the hit point into lava. It scatters magma and occasional
 * fire in a shell around that basin, plays sounds and particles, and calls method_31472().
 * Constructors, the item hook and ticking follow ThrowableTntEntity, but method_7488 replaces the
 * parent's without calling super.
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

public class ThrowableLavaTntEntity extends ThrowableTntEntity {
	private static final float EXPLOSION_POWER = 4.5F;
	private static final int BASIN_RADIUS = 4;
	private static final int BASIN_DEPTH = 3;

	public ThrowableLavaTntEntity(class_1299<? extends ThrowableLavaTntEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	public ThrowableLavaTntEntity(class_1937 level, class_1309 owner, class_1799 stack) {
		super(NEWTNTS.THROWABLE_LAVA_TNT_ENTITY, level, owner, stack);
	}

	public ThrowableLavaTntEntity(class_1937 level, double x, double y, double z, class_1799 stack) {
		super(NEWTNTS.THROWABLE_LAVA_TNT_ENTITY, level, x, y, z, stack);
	}

	@Override
	protected class_1792 method_16942() {
		return NEWTNTS.THROWABLE_LAVA_TNT_ITEM;
	}

	@Override
	protected void spawnTrailParticles(class_3218 serverLevel) {
		serverLevel.method_65096(class_2398.field_11240, method_23317(),
			method_23318() + 0.1, method_23321(), 2, 0.05, 0.05, 0.05, 0.01);
		serverLevel.method_65096(class_2398.field_11223, method_23317(),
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

		// Math.floor, not a plain int cast, so negative coordinates map to the right block: -2.3
		// gives -3 where a cast gives -2.
		int cx = (int) Math.floor(loc.field_1352);
		int cy = (int) Math.floor(loc.field_1351);
		int cz = (int) Math.floor(loc.field_1350);
		// Layers outside minWorldY..maxWorldY, which spans comp_651() + 1 to comp_651() +
		// comp_652() - 1, are skipped; with -64 and 384 that is -63 to 319.
		int minWorldY = serverLevel.method_8597().comp_651() + 1;
		int maxWorldY = minWorldY + serverLevel.method_8597().comp_652() - 2;
		class_2680 lava = class_2246.field_10164.method_9564();
		class_2680 magma = class_2246.field_10092.method_9564();
		class_2680 fire = class_2246.field_10036.method_9564();
		class_2338.class_2339 pos = new class_2338.class_2339();
		for (int dx = -BASIN_RADIUS; dx <= BASIN_RADIUS; dx++) {
			for (int dz = -BASIN_RADIUS; dz <= BASIN_RADIUS; dz++) {
				// horizSq is a double, so norm is floating point: dx = 3, dz = 3, dy = 0 gives 18
				// / 16 = 1.125, outside the lava core, while dx = 0, dz = 0, dy = -3 gives 9 /
				// 10.5 ≈ 0.857, inside.
				double horizSq = dx * dx + dz * dz;
				for (int dy = -BASIN_DEPTH; dy <= 0; dy++) {
					int wy = cy + dy;
					if (wy < minWorldY || wy > maxWorldY) {
						continue;
					}
					// ellipsoid distance: values up to 1.0 lie inside the basin
					double norm = horizSq / (BASIN_RADIUS * BASIN_RADIUS) + dy * dy / 10.5;
					pos.method_10103(cx + dx, wy, cz + dz);
					class_2680 existing = serverLevel.method_8320(pos);
					if (existing.method_26214(serverLevel, pos) < 0.0F) {
						continue;
					}
					if (norm <= 1.0) {
						serverLevel.method_8652(pos, lava, 3);
						continue;
					}
					// Shell band up to 1.35: only positions where method_26215() is false and a
					// field_9229 draw falls below 0.35F become magma; dx = 4, dz = 2, dy = 0 gives
					// 1.25 and qualifies, dx = 4, dz = 3 gives 1.5625 and does not.
					if (norm <= 1.35 && !existing.method_26215() && serverLevel.field_9229.method_43057() < 0.35F) {
						serverLevel.method_8652(pos, magma, TntEngine.FAST_FLAGS);
						// Fire is tried only above top-layer magma and never past maxWorldY;
						// moving pos here is harmless since dy = 0 is the last pass and the next
						// column resets it.
						if (dy == 0 && wy + 1 <= maxWorldY) {
							pos.method_10103(cx + dx, wy + 1, cz + dz);
							if (serverLevel.method_8320(pos).method_26215() && serverLevel.field_9229.method_43057() < 0.45F) {
								serverLevel.method_8652(pos, fire, TntEngine.FAST_FLAGS);
							}
						}
					}
				}
			}
		}

		serverLevel.method_43128(null, loc.field_1352, loc.field_1351, loc.field_1350,
			class_3417.field_15010, class_3419.field_15245, 2.4F, 0.72F);
		serverLevel.method_43128(null, loc.field_1352, loc.field_1351, loc.field_1350,
			class_3417.field_14970, class_3419.field_15245, 1.8F, 0.75F);
		serverLevel.method_43128(null, loc.field_1352, loc.field_1351, loc.field_1350,
			class_3417.field_14576, class_3419.field_15245, 2.0F, 0.8F);
		serverLevel.method_65096(class_2398.field_11239, loc.field_1352,
			loc.field_1351 + 0.5, loc.field_1350, 35, 1.8, 1.2, 1.8, 0.18);
		serverLevel.method_65096(class_2398.field_11240, loc.field_1352,
			loc.field_1351 + 0.6, loc.field_1350, 40, 2.0, 1.0, 2.0, 0.12);
		method_31472();
	}
}
