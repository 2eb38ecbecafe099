/*
 * Resurfaces the area around the entity and then spawns mobs there when the entity launches its
 * payloads. It takes the block column under its own position as a center and reworks a disc of
 * radius 18 on the surface. It then builds a bone-like structure at the center in one of two
 * randomly chosen orientations. Last, it places seven mobs at random points within the disc: six
 * of one type, then one of another. Every block write reuses one mutable position per pass, and
 * each helper overwrites its coordinates before use.
 */
package com.example;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

public class WitheringPrimedTnt extends LauncherPrimedTnt {
	private static final int RADIUS = 18;
	/**
	 * The squared radius lets the disc test stay in integers with no square root. Offset (12,13)
	 * gives 144+169=313 ≤ 324 and is kept, while (13,13) gives 338 and is skipped.
	 */
	private static final int RADIUS_SQ = RADIUS * RADIUS;

	public WitheringPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.WITHERING_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		// Flooring maps negative coordinates to the block that contains them: -0.5 becomes -1,
		// where a plain cast would give 0.
		int centerX = (int) Math.floor(this.method_23317());
		int centerZ = (int) Math.floor(this.method_23321());

		coverAreaWithSoulSand(level, centerX, centerZ);
		buildFossil(level, centerX, centerZ);

		for (int i = 0; i < 6; i++) {
			spawnMob(level, class_1299.field_6076, centerX, centerZ, RADIUS);
		}

		spawnMob(level, class_1299.field_6119, centerX, centerZ, RADIUS);
	}

	private void coverAreaWithSoulSand(class_3218 level, int centerX, int centerZ) {
		class_2680 soulSand = class_2246.field_10114.method_9564();
		class_2338.class_2339 pos = new class_2338.class_2339();
		for (int dx = -RADIUS; dx <= RADIUS; dx++) {
			int dxSq = dx * dx;
			int x = centerX + dx;
			for (int dz = -RADIUS; dz <= RADIUS; dz++) {
				if (dxSq + dz * dz > RADIUS_SQ) {
					continue;
				}

				int z = centerZ + dz;
				// Subtracts one to reach the block just below the returned surface height, which
				// the structure code builds on directly.
				int y = level.method_8624(class_2902.class_2903.field_13203, x, z) - 1;
				pos.method_10103(x, y, z);
				class_2680 state = level.method_8320(pos);
				// Columns whose top state reports empty, or that fail the fluid-state test, keep
				// their block.
				if (!state.method_26215() && state.method_26227().method_15769()) {
					// Passes flag 2, where the structure blocks use 3.
					level.method_8652(pos, soulSand, 2);
				}
			}
		}
	}

	private void buildFossil(class_3218 level, int centerX, int centerZ) {
		int baseY = level.method_8624(class_2902.class_2903.field_13203, centerX, centerZ);
		// The two builders are mirror images with x and z swapped, so this coin flip only sets
		// which axis the spine runs along.
		boolean eastWest = level.field_9229.method_43056();
		class_2338.class_2339 pos = new class_2338.class_2339();

		if (eastWest) {
			buildEastWestFossil(level, centerX, centerZ, baseY, pos);
		} else {
			buildNorthSouthFossil(level, centerX, centerZ, baseY, pos);
		}
	}

	private void buildEastWestFossil(class_3218 level, int cx, int cz, int y, class_2338.class_2339 pos) {
		// spine
		for (int dx = -8; dx <= 8; dx++) {
			setFossilBlock(level, pos, cx + dx, y, cz);
		}
		// ribcage
		for (int dx = -6; dx <= 6; dx += 3) {
			// With dx stepping by 3 from -6, ribs sit at -6, -3, 0, 3 and 6, each one block out at
			// y+1 and a second further out at y+2.
			setFossilBlock(level, pos, cx + dx, y + 1, cz - 2);
			setFossilBlock(level, pos, cx + dx, y + 1, cz + 2);
			setFossilBlock(level, pos, cx + dx, y + 2, cz - 3);
			setFossilBlock(level, pos, cx + dx, y + 2, cz + 3);
		}
		// A band one block either side of the spine for dx -2 to 2, lying between the spine and
		// the ribs.
		for (int dx = -2; dx <= 2; dx++) {
			setFossilBlock(level, pos, cx + dx, y + 1, cz - 1);
			setFossilBlock(level, pos, cx + dx, y + 1, cz + 1);
		}
		// skull and hips
		setFossilBlock(level, pos, cx - 9, y + 1, cz);
		// The column at -9 continues one past the spine's end at -8, and the skull at -10 sits
		// level with the column's top.
		setFossilBlock(level, pos, cx - 9, y + 2, cz);
		setSkull(level, pos, cx - 10, y + 2, cz);
		// legs
		for (int dx : new int[]{-3, 3}) {
			// Legs sit at spine height, at ±3 along the spine and 5 and 6 blocks out on each side.
			setFossilBlock(level, pos, cx + dx, y, cz - 5);
			setFossilBlock(level, pos, cx + dx, y, cz - 6);
			setFossilBlock(level, pos, cx + dx, y, cz + 5);
			setFossilBlock(level, pos, cx + dx, y, cz + 6);
		}
	}

	private void buildNorthSouthFossil(class_3218 level, int cx, int cz, int y, class_2338.class_2339 pos) {
		// spine
		for (int dz = -8; dz <= 8; dz++) {
			// Same layout as the east-west builder with x and z swapped, with the skull still
			// toward the negative end.
			setFossilBlock(level, pos, cx, y, cz + dz);
		}
		// ribcage
		for (int dz = -6; dz <= 6; dz += 3) {
			setFossilBlock(level, pos, cx - 2, y + 1, cz + dz);
			setFossilBlock(level, pos, cx + 2, y + 1, cz + dz);
			setFossilBlock(level, pos, cx - 3, y + 2, cz + dz);
			setFossilBlock(level, pos, cx + 3, y + 2, cz + dz);
		}
		for (int dz = -2; dz <= 2; dz++) {
			setFossilBlock(level, pos, cx - 1, y + 1, cz + dz);
			setFossilBlock(level, pos, cx + 1, y + 1, cz + dz);
		}
		// skull and hips
		setFossilBlock(level, pos, cx, y + 1, cz - 9);
		setFossilBlock(level, pos, cx, y + 2, cz - 9);
		setSkull(level, pos, cx, y + 2, cz - 10);
		for (int dz : new int[]{-3, 3}) {
			setFossilBlock(level, pos, cx - 5, y, cz + dz);
			setFossilBlock(level, pos, cx - 6, y, cz + dz);
			setFossilBlock(level, pos, cx + 5, y, cz + dz);
			setFossilBlock(level, pos, cx + 6, y, cz + dz);
		}

	}

	/**
	 * Overwrites the shared position, so calls carry no coordinates over between them.
	 */
	private void setFossilBlock(class_3218 level, class_2338.class_2339 pos, int x, int y, int z) {
		pos.method_10103(x, y, z);
		level.method_8652(pos, class_2246.field_10166.method_9564(), 3);
	}

	private void setSkull(class_3218 level, class_2338.class_2339 pos, int x, int y, int z) {
		pos.method_10103(x, y, z);
		level.method_8652(pos, class_2246.field_10177.method_9564(), 3);
	}

	private void spawnMob(class_3218 level, class_1299<? extends class_1297> entityType, int centerX, int centerZ, int radius) {
		double angle = level.field_9229.method_43058() * Math.PI * 2.0;
		// Distance is uniform in [0, radius) rather than by area, so spawns crowd the center: half
		// land within 9 blocks, which is a quarter of the disc.
		double distance = level.field_9229.method_43058() * radius;
		double x = centerX + 0.5 + Math.cos(angle) * distance;
		double z = centerZ + 0.5 + Math.sin(angle) * distance;
		// The height is read at the floored point after the structure is placed, and the +0.5
		// centers the spread on the middle of the block.
		int y = level.method_8624(class_2902.class_2903.field_13203, (int) Math.floor(x), (int) Math.floor(z));
		class_1297 entity = entityType.method_5883(level, class_3730.field_16467);
		// The entity is positioned before it is added, and a null result from creation spawns
		// nothing.
		if (entity != null) {
			entity.method_29495(new class_243(x, y, z));
			level.method_8649(entity);
		}
	}
}
