/*
 * Runs a timed effect after launch instead of releasing a payload. The entity stays in place and
 * for 100 sequence ticks scatters particles, block placements and sounds at random points inside a
 * 22-block disc around the column it occupied at launch, then discards itself. launchPayloads must
 * run first: it fixes centerX/centerZ and loads the countdown that tickPayloadSequence reads and
 * decrements. Chunks that are not loaded are skipped, never touched.
 */
package com.example;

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

public class LavaRainPrimedTnt extends LauncherPrimedTnt {
	private static final int RADIUS = 22;
	private static final int RAIN_DURATION_TICKS = 100;
	/**
	 * Vertical spread of the particle drop height, added on top of a fixed 4 blocks above the
	 * surface.
	 */
	private static final int SKY_HEIGHT = 26;

	/**
	 * Set once in launchPayloads and read on every sequence tick, so the effect stays put even if
	 * the entity's position changes.
	 */
	private int centerX;
	private int centerZ;
	private int remainingTicks;

	public LavaRainPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.LAVA_RAIN_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected boolean shouldDiscardAfterPayloads() {
		return false;
	}

	@Override
	protected boolean playDefaultLaunchExplosionSound() {
		return false;
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		method_5648(true);
		method_5875(true);
		method_18799(class_243.field_1353);

		// Flooring rather than casting maps negative coordinates to the containing column, e.g.
		// -0.3 gives -1 where a cast would give 0.
		this.centerX = (int) Math.floor(this.method_23317());
		this.centerZ = (int) Math.floor(this.method_23321());
		// Counts down from 100 to 1 across tickPayloadSequence calls; reaching 0 ends the effect.
		this.remainingTicks = RAIN_DURATION_TICKS;

		level.method_8437(this, this.method_23317(), this.method_23323(0.0625D), this.method_23321(), 4.5F,
			class_1937.class_7867.field_40891);
		level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15010,
			class_3419.field_15245, 3.0F, 0.6F);
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		// Discards the entity on the call after the hundredth sequence tick;
		// shouldDiscardAfterPayloads returns false so that this is where it ends.
		if (this.remainingTicks <= 0) {
			this.method_31472();
			return;
		}

		// Runs on even counter values only (100, 98, … 2), so 50 of the 100 ticks emit particles.
		if ((this.remainingTicks & 1) == 0) {
			for (int i = 0; i < 16; i++) {
				double angle = level.field_9229.method_43058() * Math.PI * 2.0D;
				// Taking the square root of the uniform value spreads points evenly over the
				// disc's area rather than bunching them at the center, e.g. 0.25 gives a distance
				// of 11.
				double dist = Math.sqrt(level.field_9229.method_43058()) * RADIUS;
				double px = this.centerX + 0.5D + Math.cos(angle) * dist;
				double pz = this.centerZ + 0.5D + Math.sin(angle) * dist;
				int bx = (int) Math.floor(px);
				int bz = (int) Math.floor(pz);
				// Skipping unloaded columns keeps the heightmap lookup from reaching into chunks
				// that are not present.
				if (!TntEngine.isChunkLoaded(level, bx, bz)) {
					continue;
				}
				int surfaceY = level.method_8624(class_2902.class_2903.field_13203, bx, bz);
				// The first particle burst appears between 4 and 30 blocks above the surface; the
				// second sits just above the surface itself.
				double dropY = surfaceY + 4.0D + level.field_9229.method_43058() * SKY_HEIGHT;
				level.method_65096(class_2398.field_18304, px, dropY, pz, 4, 0.7D, 1.2D, 0.7D, 0.05D);
				level.method_65096(class_2398.field_11239, px, surfaceY + 0.4D, pz, 2, 0.5D, 0.4D, 0.5D, 0.08D);
			}
		}

		// Same parity as the particle test above, so placements happen on the same 50 ticks, with
		// 3 attempts each for up to 150 over the run.
		if ((this.remainingTicks % 2) == 0) {
			class_2338.class_2339 pos = new class_2338.class_2339();
			for (int i = 0; i < 3; i++) {
				double angle = level.field_9229.method_43058() * Math.PI * 2.0D;
				double dist = Math.sqrt(level.field_9229.method_43058()) * RADIUS;
				int x = this.centerX + (int) Math.round(Math.cos(angle) * dist);
				int z = this.centerZ + (int) Math.round(Math.sin(angle) * dist);
				if (!TntEngine.isChunkLoaded(level, x, z)) {
					continue;
				}
				int surfaceY = level.method_8624(class_2902.class_2903.field_13203, x, z);
				pos.method_10103(x, surfaceY, z);
				class_2680 atPos = level.method_8320(pos);
				// Only a surface position that passes one of these two state checks is changed;
				// anything else is left untouched.
				if (!atPos.method_26215() && !atPos.method_45474()) {
					continue;
				}
				// The float roll splits into roughly 42% first block with flag 3, 30% second block
				// with the fast flags, and 28% replacing the block underneath.
				float roll = level.field_9229.method_43057();
				if (roll < 0.42F) {
					level.method_8652(pos, class_2246.field_10164.method_9564(), 3);
				} else if (roll < 0.72F) {
					level.method_8652(pos, class_2246.field_10036.method_9564(), TntEngine.FAST_FLAGS);
				} else {
					pos.method_10103(x, surfaceY - 1, z);
					class_2680 below = level.method_8320(pos);
					// The block underneath is replaced only if it is not empty and its hardness is
					// not negative.
					if (!below.method_26215() && below.method_26214(level, pos) >= 0.0F) {
						level.method_8652(pos, class_2246.field_10092.method_9564(), TntEngine.FAST_FLAGS);
					}
				}
			}
		}

		// Counter values 98, 84, … 14 hit this, so the pair of sounds plays 7 times during the
		// run.
		if ((this.remainingTicks % 14) == 0) {
			level.method_43128(null, this.centerX + 0.5D, this.method_23318() + 8.0D, this.centerZ + 0.5D,
				class_3417.field_14970, class_3419.field_15245, 2.2F, 0.65F);
			level.method_43128(null, this.centerX + 0.5D, this.method_23318(), this.centerZ + 0.5D,
				class_3417.field_14576, class_3419.field_15245, 2.8F, 0.72F + (level.field_9229.method_43057() * 0.3F));
		}

		// Decrementing last means the checks above see the values 100 down to 1.
		--this.remainingTicks;
	}
}
