/*
 * At launch this primed TNT becomes an invisible, motionless, gravity-free controller instead of
 * vanishing, and explodes once where it stands. For the next 100 ticks it drops three
 * downward-pointing dripstone falling blocks per tick from the sky within 22 blocks of its column.
 * Every other tick it also tries to grow two short stalagmites on solid ground, and sounds play
 * every 10 ticks. launchPayloads has to run before tickPayloadSequence, because it sets the centre
 * and the counter that the sequence reads. A counter still at zero would discard the entity on the
 * first call.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5689;
import net.minecraft.class_5691;

public class DripstoneRainPrimedTnt extends LauncherPrimedTnt {
	/**
	 * Horizontal radius in blocks, used for both spears and stalagmites.
	 */
	private static final int RADIUS = 22;
	private static final int RAIN_DURATION_TICKS = 100;
	/**
	 * Spears start 22 to 37 blocks above the surface: 22 plus a random 0–15 bounded by
	 * SKY_EXTRA_HEIGHT.
	 */
	private static final int SKY_MIN_HEIGHT = 22;
	private static final int SKY_EXTRA_HEIGHT = 16;

	/**
	 * Block column of the TNT at launch. Flooring rounds negatives down, so −3.4 becomes −4.
	 */
	private int centerX;
	private int centerZ;
	/**
	 * Ticks of rain left; launchPayloads sets it to 100.
	 */
	private int remainingTicks;

	public DripstoneRainPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.DRIPSTONE_RAIN_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected boolean shouldDiscardAfterPayloads() {
		// Returning false keeps the entity alive after launch so tickPayloadSequence can run the
		// rain.
		return false;
	}

	@Override
	protected boolean playDefaultLaunchExplosionSound() {
		return false;
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		// Hides the entity, turns off its gravity and zeroes its velocity so it stays in place as
		// the rain's reference point.
		this.method_5648(true);
		this.method_5875(true);
		this.method_18799(class_243.field_1353);
		this.centerX = (int)Math.floor(this.method_23317());
		this.centerZ = (int)Math.floor(this.method_23321());
		this.remainingTicks = RAIN_DURATION_TICKS;
		// One explosion of power 4, one sixteenth of the entity's height above its feet.
		level.method_8437(this, this.method_23317(), this.method_23323(0.0625D), this.method_23321(), 4.0F, class_1937.class_7867.field_40891);
		level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_28033, class_3419.field_15245, 3.5F, 0.7F);
		level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_28038, class_3419.field_15245, 3.0F, 0.65F);
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		// The check comes before the decrement, so counter values 100 down to 1 each run the rain
		// and the following call discards the entity.
		if (this.remainingTicks <= 0) {
			this.method_31472();
			return;
		}

		// Two below the top of the build range.
		int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 2;
		class_2388 dripstoneDust = new class_2388(class_2398.field_11217, class_2246.field_28049.method_9564());
		class_2338.class_2339 pos = new class_2338.class_2339();

		// Falling dripstone spears dropped from above random points in the radius
		for (int i = 0; i < 3; i++) {
			double angle = level.field_9229.method_43058() * Math.PI * 2.0D;
			// Taking the square root of a uniform number spreads points evenly over the disc's
			// area instead of bunching them near the centre.
			double dist = Math.sqrt(level.field_9229.method_43058()) * RADIUS;
			int x = this.centerX + (int)Math.round(Math.cos(angle) * dist);
			int z = this.centerZ + (int)Math.round(Math.sin(angle) * dist);
			if (!TntEngine.isChunkLoaded(level, x, z)) {
				continue;
			}

			int surfaceY = level.method_8624(class_2902.class_2903.field_13203, x, z);
			// With a surface at 70, spawnY falls between 92 and 107 unless maxWorldY is lower.
			int spawnY = Math.min(maxWorldY, surfaceY + SKY_MIN_HEIGHT + level.field_9229.method_43048(SKY_EXTRA_HEIGHT));
			pos.method_10103(x, spawnY, z);
			// A spear is only spawned into an air cell, never inside terrain.
			if (!level.method_8320(pos).method_26215()) {
				continue;
			}

			// About 72% of spears get the first thickness and the rest the second; all point down.
			class_5691 thickness = level.field_9229.method_43057() < 0.72F ? class_5691.field_28065 : class_5691.field_28066;
			class_2680 spear = class_2246.field_28048.method_9564()
				.method_11657(class_5689.field_28050, class_2350.field_11033)
				.method_11657(class_5689.field_28051, thickness);

			// Spawns the spear as a falling block at pos, sets how much it hurts on landing (2.5,
			// capped at 40) and gives it a starting speed of 0.35 downward.
			class_1540 falling = class_1540.method_40005(level, pos.method_10062(), spear);
			falling.method_6965(2.5F, 40);
			falling.method_49181();
			falling.method_18800(0.0D, -0.35D, 0.0D);
			level.method_65096(dripstoneDust, x + 0.5D, spawnY - 0.5D, z + 0.5D, 4, 0.25D, 0.6D, 0.25D, 0.08D);
		}

		// Every other tick, grow short stalagmites on solid ground
		if (this.remainingTicks % 2 == 0) {
			for (int i = 0; i < 2; i++) {
				double angle = level.field_9229.method_43058() * Math.PI * 2.0D;
				double dist = Math.sqrt(level.field_9229.method_43058()) * RADIUS;
				int x = this.centerX + (int)Math.round(Math.cos(angle) * dist);
				int z = this.centerZ + (int)Math.round(Math.sin(angle) * dist);
				int surfaceY = level.method_8624(class_2902.class_2903.field_13203, x, z);
				// Skips columns without room for the tallest three-block spike below maxWorldY.
				if (surfaceY + 3 >= maxWorldY) {
					continue;
				}

				// The heightmap value is the first free cell, so the ground is the block just
				// below it. That block must be non-air with a full solid top face.
				class_2338 baseGroundPos = new class_2338(x, surfaceY - 1, z);
				class_2680 below = level.method_8320(baseGroundPos);
				if (below.method_26215() || !below.method_26206(level, baseGroundPos, class_2350.field_11036)) {
					continue;
				}

				// 45% chance to turn the ground into a dripstone block. The non-negative hardness
				// check excludes unbreakable blocks, whose hardness is −1.
				if (level.field_9229.method_43057() < 0.45F && below.method_26214(level, baseGroundPos) >= 0.0F) {
					level.method_8652(baseGroundPos, class_2246.field_28049.method_9564(), TntEngine.FAST_FLAGS);
				}

				// Height is 1 to 3 blocks. Every cell must be air or replaceable, otherwise the
				// whole spike is skipped.
				int spikeHeight = 1 + level.field_9229.method_43048(3);
				boolean canFit = true;
				for (int h = 0; h < spikeHeight; h++) {
					pos.method_10103(x, surfaceY + h, z);
					class_2680 existing = level.method_8320(pos);
					if (!existing.method_26215() && !existing.method_45474()) {
						canFit = false;
						break;
					}
				}
				if (!canFit) {
					continue;
				}

				// Thickness depends on position from the top: the top block gets the first state,
				// the block below it the second, and any lower block the third. Height 3 therefore
				// places third, second, first from the ground up, and height 1 places only the
				// first.
				for (int h = 0; h < spikeHeight; h++) {
					class_5691 partThickness;
					if (h == spikeHeight - 1) {
						partThickness = class_5691.field_28065;
					} else if (h == spikeHeight - 2) {
						partThickness = class_5691.field_28066;
					} else {
						partThickness = class_5691.field_28068;
					}
					class_2680 stalagmite = class_2246.field_28048.method_9564()
						.method_11657(class_5689.field_28050, class_2350.field_11036)
						.method_11657(class_5689.field_28051, partThickness);
					pos.method_10103(x, surfaceY + h, z);
					// Flag 3 updates neighbours and sends the change to clients.
					level.method_8652(pos, stalagmite, 3);
				}

				level.method_65096(dripstoneDust, x + 0.5D, surfaceY + 0.6D, z + 0.5D, 6, 0.3D, 0.4D, 0.3D, 0.12D);
			}
		}

		// Every tenth counter value plays two sounds at the centre column, one of them 12 blocks
		// up, each with pitch raised by a random 0 to 0.3.
		if (this.remainingTicks % 10 == 0) {
			level.method_43128(null, this.centerX + 0.5D, this.method_23318() + 12.0D, this.centerZ + 0.5D, class_3417.field_28032, class_3419.field_15245, 2.5F, 0.75F + level.field_9229.method_43057() * 0.3F);
			level.method_43128(null, this.centerX + 0.5D, this.method_23318(), this.centerZ + 0.5D, class_3417.field_28033, class_3419.field_15245, 3.0F, 0.8F + level.field_9229.method_43057() * 0.3F);
		}

		this.remainingTicks--;
	}
}
