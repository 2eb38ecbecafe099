/*
 * Runs a landslide once the fuse ends. launchPayloads samples the surface height in 24 directions
 * to pick the downhill direction, places the start of the slide front 14 blocks uphill and sets
 * off one blast. The base tick then calls tickPayloadSequence on every tick, and every other call
 * moves the front one block and sweeps a line of columns across it. For the first 18 steps the
 * columns are carved out; after that, a mound of mixed debris is laid down, while nearby entities
 * are pushed, hurt and slowed. The six instance fields carry this state between calls, and the
 * entity removes itself after 56 steps.
 */
package com.example;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

public class LandslidePrimedTnt extends LauncherPrimedTnt {
	private static final int BASE_HALF_WIDTH = 16; // half-width of the slide front
	private static final int SLIDE_LENGTH = 56;    // number of slide steps before the entity is removed
	private static final int SCARP_END_STEP = 18;  // step at which carving ends and deposition begins
	private static final int BLOCK_FLAGS = 306;

	/**
	 * Start of the slide front on the X/Z plane, 14 blocks uphill of the entity's block;
	 * launchPayloads sets it.
	 */
	private double startX;
	private double startZ;
	/**
	 * Unit vector pointing downhill. The front moves one block along it per step, and (-dirZ,
	 * dirX) runs across the front.
	 */
	private double dirX;
	private double dirZ;
	/**
	 * Slide steps done so far, from 0 to SLIDE_LENGTH. It picks the carve or deposit phase and
	 * times the damage and the sounds.
	 */
	private int step;
	/**
	 * Counts calls to tickPayloadSequence; only even values advance the slide.
	 */
	private int tickCounter;

	public LandslidePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.LANDSLIDE_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected boolean shouldDiscardAfterPayloads() {
		return false;
	}

	// Custom launch sounds are played in launchPayloads
	@Override
	protected boolean playDefaultLaunchExplosionSound() {
		return false;
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		// Keep the entity in place while the slide sequence runs
		this.method_5648(true);
		this.method_5875(true);
		this.method_18799(class_243.field_1353);

		int cx = (int) Math.floor(this.method_23317());
		int cy = (int) Math.floor(this.method_23318());
		int cz = (int) Math.floor(this.method_23321());

		// Find slope direction from neighboring heightmap (points downhill side)
		double bestAngle = level.field_9229.method_43058() * Math.PI * 2.0;
		double bestGradient = -1000.0;
		final int CANDIDATES = 24;
		for (int i = 0; i < CANDIDATES; ++i) {
			double a = 2.0 * Math.PI * i / CANDIDATES;
			double cos = Math.cos(a), sin = Math.sin(a);
			double gradient = 0.0;
			// Samples the surface 12, 24 and 36 blocks out on both sides, with weights 1, 1/2 and
			// 1/3. Example: ground 6 higher at 12 and at 24 blocks behind the angle gives 6 + 3 =
			// 9. A positive sum means the angle points downhill.
			for (int r = 12; r <= 36; r += 12) {
				int downY = level.method_8624(class_2902.class_2903.field_13203,
					cx + (int) Math.round(cos * r), cz + (int) Math.round(sin * r));
				int upY = level.method_8624(class_2902.class_2903.field_13203,
					cx - (int) Math.round(cos * r), cz - (int) Math.round(sin * r));
				gradient += (upY - downY) * (1.0 / (r / 12.0));
			}
			if (gradient > bestGradient) {
				bestGradient = gradient;
				bestAngle = a;
			}
		}
		this.dirX = Math.cos(bestAngle);
		this.dirZ = Math.sin(bestAngle);
		// Puts the start 14 blocks uphill, so the front reaches the entity's block around step 14.
		this.startX = cx - dirX * 14.0;
		this.startZ = cz - dirZ * 14.0;
		this.step = 0;
		this.tickCounter = 0;

		// Initial blast and impact sounds
		level.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 4.5F, class_1937.class_7867.field_40891);
		level.method_43128(null, cx + 0.5, cy, cz + 0.5, class_3417.field_38075,
			class_3419.field_15245, 4.2F, 0.52F);
		level.method_43128(null, cx + 0.5, cy, cz + 0.5, class_3417.field_28033,
			class_3419.field_15245, 4.5F, 0.5F);
		level.method_43128(null, cx + 0.5, cy, cz + 0.5, class_3417.field_15211,
			class_3419.field_15245, 4.5F, 0.45F);
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		// Checked before the parity test, so the call after the one that runs step 55 removes the
		// entity.
		if (this.step >= SLIDE_LENGTH) {
			this.method_31472();
			return;
		}
		// Advance the slide every other tick
		if ((this.tickCounter++ & 1) != 0) return;

		double perpX = -dirZ, perpZ = dirX;
		double frontX = startX + dirX * step;
		double frontZ = startZ + dirZ * step;

		// Base palette — rich landslide: mud-heavy in core, then dirt layers and fallen stuff
		class_2680 mud = class_2246.field_37576.method_9564();
		class_2680 packedMud = class_2246.field_37556.method_9564();
		class_2680 coarseDirt = class_2246.field_10253.method_9564();
		class_2680 rootedDirt = class_2246.field_28685.method_9564();
		class_2680 dirt = class_2246.field_10566.method_9564();
		class_2680 gravel = class_2246.field_10255.method_9564();
		class_2680 cobble = class_2246.field_10445.method_9564();
		class_2680 mossyCobble = class_2246.field_9989.method_9564();
		class_2680 andesite = class_2246.field_10115.method_9564();
		class_2680 tuff = class_2246.field_27165.method_9564();
		class_2680 air = class_2246.field_10124.method_9564();
		class_2388 dirtDust = new class_2388(class_2398.field_11217, coarseDirt);
		class_2388 gravelDust = new class_2388(class_2398.field_11217, gravel);
		class_2388 stoneDust = new class_2388(class_2398.field_11217, cobble);

		class_2338.class_2339 pos = new class_2338.class_2339();
		// These bounds limit every block edit and spawn height below; the loops stop or skip once
		// they cross them.
		int minWorldY = level.method_8597().comp_651() + 2;
		int maxWorldY = minWorldY + level.method_8597().comp_652() - 4;

		// Front policy: still shearing at the mountain, then deposit a noisy fan
		final boolean inShearZone = this.step < SCARP_END_STEP;
		// 0 during carving, then (step - 18) / 38: 0 at step 18 and 37/38 ≈ 0.97 at step 55.
		final double fanProgress = Math.max(0.0, (this.step - SCARP_END_STEP) / (double) (SLIDE_LENGTH - SCARP_END_STEP));
		// 13.6 rounds to 14 while fanProgress is 0. It peaks at round(16 × 1.27) = 20 when
		// fanProgress is 2/3 and is 19 at step 55.
		final int currentHalfWidth = (int) Math.round(BASE_HALF_WIDTH * (0.85 + 0.42 * Math.sin(fanProgress * Math.PI * 0.75)));

		// One counter for every piece spawned in this step. Tumbling logs stop at 14, and launched
		// debris spawns only while the counter is below 8.
		int fallingSpawnedThisTick = 0;

		// Sweep across the width of the slide front
		for (int w = -currentHalfWidth; w <= currentHalfWidth; ++w) {
			// Base fan mass logic
			double normW = w / (currentHalfWidth + 1.5);
			// The +1.5 keeps normW inside (-1, 1). At half-width 14, the outer column gives
			// 14/15.5 ≈ 0.90 and edgeFade ≈ 0.18.
			double edgeFade = 1.0 - (normW * normW); // strongest in center, still strong mid-flank

			if (edgeFade <= 0.08) continue; // Outside the mass completely

			// LOBES: Deviate the physical abscissa back/forward along the slope
			double lobeJitter = Math.sin(w * 0.42 + this.step * 0.25) * 1.4;
			int bx = (int) Math.floor(frontX + dirX * lobeJitter + perpX * w);
			int bz = (int) Math.floor(frontZ + dirZ * lobeJitter + perpZ * w);

			// Unloaded columns are skipped entirely, including their particles.
			if (!TntEngine.isChunkLoaded(level, bx, bz)) continue;

			// Surface top of this column, read before this step edits it.
			int sy = level.method_8624(class_2902.class_2903.field_13203, bx, bz);

			if (!inShearZone) {
				// === Fan deposition: noisy mound, occasional boulders, sparse falling bits ===
				double bell = Math.sin(fanProgress * Math.PI);
				// bell goes from 0 at step 18 to 1 near step 37, then falls again. ridgeNoise
				// stays between 0.75 and 1.2 and depends only on position.
				double ridgeNoise = 0.75 + 0.45 * Math.abs(Math.sin(bx * 0.28 + bz * 0.31));
				// Centre column at the peak: (2.2 + 5.8 × 1.2) = 9.16, which gives 9. At step 18
				// the centre gets round(2.2) = 2. Faint edges fall back to 1.
				int depositHeight = Math.max(1, (int) Math.round((2.2 + 5.8 * bell * ridgeNoise) * edgeFade));

				// Clear tagged blocks above the surface; some logs tumble instead of being deleted
				for (int dy = 0; dy <= depositHeight + 10; ++dy) {
					int wy = sy + dy; if (wy >= maxWorldY) break;
					pos.method_10103(bx, wy, bz);
					class_2680 state = level.method_8320(pos);
					if (state.method_26164(class_3481.field_15475) || state.method_26164(class_3481.field_15503)
							|| state.method_26164(class_3481.field_16584) || state.method_26164(class_3481.field_20339)
							|| state.method_26164(class_3481.field_20341)) {
						// Spawn a tumbling log if it is wood
						if (state.method_26164(class_3481.field_15475) && fallingSpawnedThisTick < 14 && level.field_9229.method_43057() < 0.35F) {
							class_1540 log = class_1540.method_40005(level, pos.method_10062(), state);
							log.method_49181();
							log.method_18800(dirX * 0.65, 0.35, dirZ * 0.65); // tumbling downhill
							fallingSpawnedThisTick++;
						} else {
							level.method_8652(pos, air, BLOCK_FLAGS);
						}
					}
				}

				// Blended deposit: themed core + dirt/stone frontier
				boolean centerMudChannel = Math.abs(normW) < 0.38;
				for (int dy = 0; dy < depositHeight; ++dy) {
					int wy = sy + dy; if (wy >= maxWorldY) break;
					pos.method_10103(bx, wy, bz);
					// Blocks with a negative method_26214 value are kept. Every other block, not
					// only air, is replaced.
					if (level.method_8320(pos).method_26214(level, pos) < 0.0F) continue;

					class_2680 mat;
					float roll = level.field_9229.method_43057();
					// Centre odds: mud 46%, packed mud 18%, coarse dirt 16%, gravel 12%, cobble
					// 8%.
					if (centerMudChannel) {
						if (roll < 0.46F) mat = mud;
						else if (roll < 0.64F) mat = packedMud;
						else if (roll < 0.80F) mat = coarseDirt;
						else if (roll < 0.92F) mat = gravel;
						else mat = cobble; // occasional stony substrate
					} else {
						// Flank odds: coarse dirt 26%, rooted dirt 20%, dirt 18%, gravel 16%, mud
						// 10%, mossy cobble 10%.
						if (roll < 0.26F) mat = coarseDirt;
						else if (roll < 0.46F) mat = rootedDirt;
						else if (roll < 0.64F) mat = dirt;
						else if (roll < 0.80F) mat = gravel;
						else if (roll < 0.90F) mat = mud;
						else {
							mat = mossyCobble; // vegetated boulders on the fan fringe
						}
					}
					level.method_8652(pos, mat, BLOCK_FLAGS);
				}

				// Occasional boulder crest away from the edges
				if (edgeFade > 0.35 && level.field_9229.method_43057() < 0.032F && sy + depositHeight + 2 < maxWorldY) {
					// Mossy cobble at 45%, otherwise cobble or tuff at 27.5% each.
					class_2680 boulderMat = level.field_9229.method_43057() < 0.45F ? mossyCobble : (level.field_9229.method_43056() ? cobble : tuff);
					// A 2x2x2 cube minus one corner, 7 blocks, reaching into the +X and +Z
					// neighbours. Its lower layer overwrites the deposit's top layer.
					for (int ox = 0; ox <= 1; ++ox)
						for (int oz = 0; oz <= 1; ++oz)
							for (int oy = 0; oy <= 1; ++oy) {
								if (oy == 1 && ox == 1 && oz == 1) continue;
								pos.method_10103(bx + ox, sy + depositHeight + oy - 1, bz + oz);
								if (level.method_8320(pos).method_26214(level, pos) >= 0.0F)
									level.method_8652(pos, boulderMat, BLOCK_FLAGS);
							}
				}

				// Ongoing sparse launch during deposition (slide keeps biting)
				if (fallingSpawnedThisTick < 8 && level.field_9229.method_43057() < 0.16F) {
					int spawnY = Math.min(maxWorldY, sy + depositHeight + 1);
					class_2338 launchPos = new class_2338(bx, spawnY, bz);
					if (level.method_8320(launchPos).method_26215()) {
						class_2680 flyingMat = pickDebrisBlock(level, mud, coarseDirt, dirt, gravel, cobble, mossyCobble, andesite, rootedDirt);
						class_1540 rock = class_1540.method_40005(level, launchPos, flyingMat);
						rock.method_6965(2.5F, 32); rock.method_49181();
						// Speed of 0.5 to 0.95 along dir, plus up to ±0.11 sideways noise per
						// axis, and 0.32 to 0.70 upward.
						rock.method_18800(
							dirX * (0.5 + level.field_9229.method_43058() * 0.45) + (level.field_9229.method_43058() - 0.5) * 0.22,
							0.32 + level.field_9229.method_43058() * 0.38,
							dirZ * (0.5 + level.field_9229.method_43058() * 0.45) + (level.field_9229.method_43058() - 0.5) * 0.22);
						fallingSpawnedThisTick++;
					}
				}
			} else {
				// === Shear / scarp phase: carve the ground away ===
				double scarpCurve = Math.sin(((this.step + 1) / (double) SCARP_END_STEP) * Math.PI);
				// Centre column at step 8: 3.5 + 5.5 = 9 deep. At step 17 it is round(3.5) = 4,
				// and faint edges use the floor of 2.
				int carveDepth = Math.max(2, (int) Math.round((3.5 + 5.5 * scarpCurve) * edgeFade));

				// Upper clear: some tagged blocks topple downhill, the rest are removed
				for (int dy = 14; dy >= 0; --dy) {
					int wy = sy + dy; if (wy >= maxWorldY) continue;
					pos.method_10103(bx, wy, bz);
					class_2680 state = level.method_8320(pos);
					if (state.method_26164(class_3481.field_15475) || state.method_26164(class_3481.field_15503)) {
						if (fallingSpawnedThisTick < 14 && level.field_9229.method_43057() < 0.28F) {
							class_1540 toppled = class_1540.method_40005(level, pos.method_10062(), state);
							toppled.method_49181();
							toppled.method_18800(
								dirX * (0.45 + level.field_9229.method_43058() * 0.35), 0.28,
								dirZ * (0.45 + level.field_9229.method_43058() * 0.35));
							fallingSpawnedThisTick++;
						} else {
							level.method_8652(pos, air, BLOCK_FLAGS);
						}
					}
				}

				// Down carve
				for (int dy = 1; dy >= -carveDepth; --dy) {
					int wy = sy + dy; if (wy < minWorldY) continue;
					pos.method_10103(bx, wy, bz);
					class_2680 state = level.method_8320(pos);
					if (!state.method_26215() && state.method_26214(level, pos) >= 0.0F)
						level.method_8652(pos, air, BLOCK_FLAGS);
				}

				// Line the floor of the scarp
				int scarY = Math.max(minWorldY, sy - carveDepth - 1);
				pos.method_10103(bx, scarY, bz);
				if (level.method_8320(pos).method_26214(level, pos) >= 0.0F) {
					float r = level.field_9229.method_43057();
					class_2680 scarMat = r < 0.38F ? mud : (r < 0.65F ? coarseDirt : (r < 0.85F ? gravel : andesite));
					level.method_8652(pos, scarMat, BLOCK_FLAGS);
				}

				// Heavy mixed-debris initial launch
				if (fallingSpawnedThisTick < 8 && level.field_9229.method_43057() < 0.20F) {
					// sy + 1 was just cleared by the carve, so this spot is usually empty.
					class_2338 launchPos = new class_2338(bx, Math.min(maxWorldY, sy + 1), bz);
					if (level.method_8320(launchPos).method_26215()) {
						class_2680 flyingMat = pickDebrisBlock(level, mud, coarseDirt, dirt, gravel, cobble, mossyCobble, andesite, rootedDirt);
						class_1540 rock = class_1540.method_40005(level, launchPos, flyingMat);
						rock.method_6965(2.5F, 32); rock.method_49181();
						rock.method_18800(
							dirX * (0.55 + level.field_9229.method_43058() * 0.45) + (level.field_9229.method_43058() - 0.5) * 0.18,
							0.38 + level.field_9229.method_43058() * 0.32,
							dirZ * (0.55 + level.field_9229.method_43058() * 0.45) + (level.field_9229.method_43058() - 0.5) * 0.18);
						fallingSpawnedThisTick++;
					}
				}
			}

			// Rich particle wake
			if ((w & 2) == 0) {
				// w = 0, 1, 8, 9 get stone dust, 4 and 5 dirt dust, 12 and 13 gravel dust; the
				// pattern repeats every 16.
				class_2388 dust = ((w & 6) == 0) ? stoneDust : ((w & 8) == 0) ? dirtDust : gravelDust;
				level.method_65096(dust, bx + 0.5, sy + 2.5, bz + 0.5, 6, 0.85, 1.1, 0.85, 0.22);
				level.method_65096(class_2398.field_17430, bx + 0.5, sy + 2.0, bz + 0.5, 2, 0.9, 0.7, 0.9, 0.03);
			}
		}

		// ────────────────────────────────────────────────────────────────────────
		// Entity kinematic punt + damage.
		// Entities near the front are swept downhill; falling blocks and
		// exempt players are left alone.
		// ────────────────────────────────────────────────────────────────────────
		final int frontY = level.method_8624(class_2902.class_2903.field_13203,
			(int) Math.floor(frontX), (int) Math.floor(frontZ));

		// The box is padded 2 beyond the half-width on X and Z. The projection test below narrows
		// it to a band along the front.
		class_238 box = new class_238(
			frontX - currentHalfWidth - 2, frontY - 12, frontZ - currentHalfWidth - 2,
			frontX + currentHalfWidth + 2, frontY + 14, frontZ + currentHalfWidth + 2);
		class_1282 crushDmg = level.method_48963().method_48798(this);

		for (class_1297 entity : level.method_8335(this, box)) {
			if (entity instanceof class_1540) continue;
			if (entity instanceof class_1657 player && (player.method_68878() || player.method_7325())) continue;

			// Signed distance of the entity along dir from the front centre; only entities from 5
			// behind to 5.5 ahead are swept.
			double rel = (entity.method_23317() - frontX) * dirX + (entity.method_23321() - frontZ) * dirZ;
			if (rel < -5.0 || rel > 5.5) continue;

			// Push downhill with some vertical lift
			entity.method_18800(dirX * 1.35, 0.52, dirZ * 1.35);
			entity.field_6037 = true;

			// Periodic slide scrapes/crush
			if (this.step % 8 == 0) entity.method_64397(level, crushDmg, 4.0F);
			// Slow down living targets
			if (entity instanceof class_1309 living) {
				// 100 ticks at amplifier 1, reapplied every step while the entity stays in the
				// band.
				living.method_37222(new class_1293(class_1294.field_5909, 100, 1, false, true, true), this);
			}
		}

		// Layered rumble as the slide front advances
		if (this.step % 4 == 0) {
			level.method_43128(null, frontX, frontY, frontZ, class_3417.field_37329,
				class_3419.field_15245, 4.0F, 0.55F);
			level.method_43128(null, frontX, frontY, frontZ, class_3417.field_15211,
				class_3419.field_15245, 3.8F, 0.48F);
			level.method_43128(null, frontX, frontY, frontZ, class_3417.field_21867,
				class_3419.field_15245, 3.2F, 0.55F);
			if (this.step % 8 == 0) {
				level.method_43128(null, frontX, frontY, frontZ, class_3417.field_14833,
					class_3419.field_15245, 2.2F, 0.42F);
			}
		}

		// Incremented last, so every check in this call used the old step.
		this.step++;
	}

	/**
	 * One roll: mud 24%, coarse dirt 18%, gravel 14%, cobble 14%, mossy cobble 10%, andesite 8%,
	 * rooted dirt 6%, dirt 6%.
	 */
	private static class_2680 pickDebrisBlock(class_3218 level,
			class_2680 mud, class_2680 coarseDirt, class_2680 dirt, class_2680 gravel,
			class_2680 cobble, class_2680 mossyCobble, class_2680 andesite, class_2680 rootedDirt) {
		float roll = level.field_9229.method_43057();
		if (roll < 0.24F) return mud;
		if (roll < 0.42F) return coarseDirt;
		if (roll < 0.56F) return gravel;
		if (roll < 0.70F) return cobble;
		if (roll < 0.80F) return mossyCobble;
		if (roll < 0.88F) return andesite;
		if (roll < 0.94F) return rootedDirt;
		return dirt;
	}
}
