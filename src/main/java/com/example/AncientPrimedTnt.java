/*
 * A primed launcher TNT whose launch reworks the terrain around its column: it resurfaces a disk
 * of radius 22 with sculk and deepslate, then builds a deck with a portal frame, corner braziers
 * and four pillars, then plays three sounds, emits two particle bursts and spawns three entities.
 * The disk is laid before the build, so the build overwrites the disk's centre.
 */
package com.example;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

public class AncientPrimedTnt extends LauncherPrimedTnt {
	/**
	 * RADIUS_SQ is 484, so the disk test compares squared distances and needs no square root.
	 */
	private static final int RADIUS = 22;
	private static final int RADIUS_SQ = RADIUS * RADIUS;

	public AncientPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.ANCIENT_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected boolean playDefaultLaunchExplosionSound() {
		// Answers false; launchPayloads plays its own three sounds instead.
		return false;
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		// groundY is sampled once, before any block changes, and the sounds, particles and spawns
		// below are placed against that height.
		int cx = (int) Math.floor(method_23317());
		int cz = (int) Math.floor(method_23321());
		int groundY = level.method_8624(class_2902.class_2903.field_13203, cx, cz);

		spreadDeepDarkSculk(level, cx, cz);
		buildAncientCityPortalAndRuins(level, cx, groundY, cz);

		level.method_43128(null, cx + 0.5, groundY, cz + 0.5, class_3417.field_38060, class_3419.field_15251, 3.8F, 0.78F);
		level.method_43128(null, cx + 0.5, groundY, cz + 0.5, class_3417.field_38067, class_3419.field_15251, 3.5F, 0.88F);
		level.method_43128(null, cx + 0.5, groundY, cz + 0.5, class_3417.field_19167, class_3419.field_15251, 3.0F, 0.52F);

		level.method_65096(class_2398.field_38002, cx + 0.5, groundY + 3.0, cz + 0.5, 90, 10.0, 5.0, 10.0, 0.05);
		level.method_65096(class_2398.field_38908, cx + 0.5, groundY + 5.0, cz + 0.5, 4, 3.0, 2.0, 3.0, 0.0);

		spawnEntity(level, class_1299.field_38095, cx + 0.5, groundY + 1.0, cz + 6.5);
		spawnEntity(level, NEWTNTS.FLYING_WARDEN_ENTITY, cx - 6.5, groundY + 9.0, cz - 2.5);
		spawnEntity(level, NEWTNTS.FLYING_WARDEN_ENTITY, cx + 6.5, groundY + 11.0, cz + 2.5);
	}

	/**
	 * For each column in the disk, reads the block one below its method_8624 height and skips
	 * states reporting method_26215 or a negative method_26214. Otherwise it writes a walkway or
	 * random floor state there and turns the block beneath into sculk; off the walkway and beyond
	 * radius 5 (distSq > 25) it may add one feature on top.
	 */
	private void spreadDeepDarkSculk(class_3218 level, int cx, int cz) {
		class_2680 sculk = class_2246.field_37568.method_9564();
		class_2680 deepslateBricks = class_2246.field_28900.method_9564();
		class_2680 deepslateTiles = class_2246.field_28896.method_9564();
		class_2680 gray = class_2246.field_10423.method_9564();
		class_2680 sculkCatalyst = class_2246.field_37570.method_9564();
		class_2680 sculkSensor = class_2246.field_28108.method_9564();
		class_2680 sculkShrieker = class_2246.field_37571.method_9564();
		class_2680 softLight = class_2246.field_22110.method_9564();
		class_2338.class_2339 cursor = new class_2338.class_2339();

		for (int dx = -RADIUS; dx <= RADIUS; dx++) {
			int dxSq = dx * dx;
			int x = cx + dx;
			for (int dz = -RADIUS; dz <= RADIUS; dz++) {
				int distSq = dxSq + dz * dz;
				// dx=22, dz=0 gives 484 and is kept; dx=16, dz=16 gives 512 and is skipped.
				if (distSq > RADIUS_SQ) {
					continue;
				}

				int z = cz + dz;
				int y = level.method_8624(class_2902.class_2903.field_13203, x, z) - 1;
				cursor.method_10103(x, y, z);
				class_2680 current = level.method_8320(cursor);
				if (current.method_26215() || current.method_26214(level, cursor) < 0.0F) {
					continue;
				}

				// A cross of two 3-wide arms reaching 16 each way; cells with |dx| or |dz| equal
				// to 1 get bricks and the centre lines get gray. For example dx=0,dz=9 is gray,
				// while dx=1,dz=9 and dx=0,dz=1 are bricks.
				boolean onWalkway = (Math.abs(dx) <= 1 && Math.abs(dz) <= 16) || (Math.abs(dz) <= 1 && Math.abs(dx) <= 16);
				class_2680 ground;
				if (onWalkway) {
					ground = (Math.abs(dx) == 1 || Math.abs(dz) == 1) ? deepslateBricks : gray;
				} else {
					// Shares: 72% sculk, 16% tiles, 12% bricks.
					float r = level.field_9229.method_43057();
					ground = r < 0.72F ? sculk : (r < 0.88F ? deepslateTiles : deepslateBricks);
				}
				level.method_8652(cursor, ground, 2);

				cursor.method_10103(x, y - 1, z);
				if (level.method_8320(cursor).method_26214(level, cursor) >= 0.0F) {
					level.method_8652(cursor, sculk, 2);
				}

				if (!onWalkway && distSq > 25) {
					cursor.method_10103(x, y + 1, z);
					if (level.method_8320(cursor).method_26215()) {
						float featureRoll = level.field_9229.method_43057();
						// Cumulative thresholds give 2.5% shrieker, 4% sensor, 3% catalyst and
						// 1.5% softLight; the other 89% leave the cell empty.
						if (featureRoll < 0.025F) {
							level.method_8652(cursor, sculkShrieker, TntEngine.FAST_FLAGS);
						} else if (featureRoll < 0.065F) {
							level.method_8652(cursor, sculkSensor, TntEngine.FAST_FLAGS);
						} else if (featureRoll < 0.095F) {
							level.method_8652(cursor, sculkCatalyst, TntEngine.FAST_FLAGS);
						} else if (featureRoll < 0.11F) {
							level.method_8652(cursor, softLight, TntEngine.FAST_FLAGS);
						}
					}
				}
			}
		}
	}

	/**
	 * Builds at fixed offsets in order: a 15 by 9 deck three deep with a chiseled top rim and 12
	 * blocks of air cleared above it, then the frame, braziers and pillars. The clearing must run
	 * first because the frame and braziers sit inside that space; the pillars at dx ±12 lie
	 * outside it and each sample their own method_8624 height.
	 */
	private void buildAncientCityPortalAndRuins(class_3218 level, int cx, int groundY, int cz) {
		class_2680 reinforced = class_2246.field_38420.method_9564();
		class_2680 deepslateBricks = class_2246.field_28900.method_9564();
		class_2680 deepslateTiles = class_2246.field_28896.method_9564();
		class_2680 chiseled = class_2246.field_28904.method_9564();
		class_2680 soulSand = class_2246.field_10114.method_9564();
		class_2680 soulFire = class_2246.field_22089.method_9564();
		class_2680 sculk = class_2246.field_37568.method_9564();
		class_2680 air = class_2246.field_10124.method_9564();
		class_2338.class_2339 cursor = new class_2338.class_2339();

		for (int dx = -7; dx <= 7; dx++) {
			for (int dz = -4; dz <= 4; dz++) {
				for (int dy = -2; dy <= 0; dy++) {
					setBlock(level, cursor, cx + dx, groundY + dy, cz + dz, dy == 0 && (Math.abs(dx) == 7 || Math.abs(dz) == 4) ? chiseled : deepslateTiles);
				}
				for (int dy = 1; dy <= 12; dy++) {
					setBlock(level, cursor, cx + dx, groundY + dy, cz + dz, air);
				}
			}
		}

		for (int dx = -5; dx <= 5; dx++) {
			setBlock(level, cursor, cx + dx, groundY + 1, cz, reinforced);
			setBlock(level, cursor, cx + dx, groundY + 8, cz, reinforced);
			if (Math.abs(dx) <= 4) {
				setBlock(level, cursor, cx + dx, groundY + 9, cz, deepslateBricks);
			}
		}

		// Posts re-place the sill and header ends at dx ±5 and add bricks at ±6, leaving an
		// opening from dx -4 to 4 and from groundY+2 to groundY+7.
		for (int dy = 1; dy <= 8; dy++) {
			setBlock(level, cursor, cx - 5, groundY + dy, cz, reinforced);
			setBlock(level, cursor, cx + 5, groundY + dy, cz, reinforced);
			setBlock(level, cursor, cx - 6, groundY + dy, cz, deepslateBricks);
			setBlock(level, cursor, cx + 6, groundY + dy, cz, deepslateBricks);
		}

		for (int dx = -3; dx <= 3; dx += 2) {
			setBlock(level, cursor, cx + dx, groundY + 10, cz, chiseled);
		}

		for (int sideX : new int[] {-7, 7}) {
			for (int sideZ : new int[] {-3, 3}) {
				setBlock(level, cursor, cx + sideX, groundY + 1, cz + sideZ, chiseled);
				setBlock(level, cursor, cx + sideX, groundY + 2, cz + sideZ, soulSand);
				setBlock(level, cursor, cx + sideX, groundY + 3, cz + sideZ, soulFire);
			}
		}

		int[][] pillars = new int[][] {{-12, -10}, {12, -10}, {-12, 10}, {12, 10}};
		for (int[] pillar : pillars) {
			int px = cx + pillar[0];
			int pz = cz + pillar[1];
			int py = level.method_8624(class_2902.class_2903.field_13203, px, pz);
			// Bottom and top blocks are chiseled and each middle block is sculk on a 25% roll,
			// else bricks; tiles flank the lowest two on the x sides.
			int height = 6 + level.field_9229.method_43048(5);
			for (int dy = 0; dy < height; dy++) {
				class_2680 mat = (dy == 0 || dy == height - 1) ? chiseled : (level.field_9229.method_43057() < 0.25F ? sculk : deepslateBricks);
				setBlock(level, cursor, px, py + dy, pz, mat);
				if (dy < 2) {
					setBlock(level, cursor, px + 1, py + dy, pz, deepslateTiles);
					setBlock(level, cursor, px - 1, py + dy, pz, deepslateTiles);
				}
			}
			setBlock(level, cursor, px, py + height, pz, class_2246.field_22110.method_9564());
		}
	}

	private static void setBlock(class_3218 level, class_2338.class_2339 cursor, int x, int y, int z, class_2680 state) {
		cursor.method_10103(x, y, z);
		level.method_8652(cursor, state, 2);
	}

	private static void spawnEntity(class_3218 level, class_1299<? extends class_1297> type, double x, double y, double z) {
		// A null result from method_5883 spawns nothing; otherwise the entity is placed at the
		// given point and then added.
		class_1297 entity = type.method_5883(level, class_3730.field_16467);
		if (entity != null) {
			entity.method_29495(new class_243(x, y, z));
			level.method_8649(entity);
		}
	}
}
