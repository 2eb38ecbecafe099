/*
 * Runs a staged effect after launch. launchPayloads fixes a center column and base height at the
 * entity's floored position. Each tickPayloadSequence call then stacks a 26-layer noisy cone with
 * a lava chimney. Once the cone is done it runs triggerSummitEruption once, then for 90 ticks
 * emits summit particles and queues lava bombs. Bombs are plain objects in lavaBombs, moved by
 * updateLavaBombs on every tick, and they change blocks where they land. The entity calls
 * method_31472 only after the eruption ticks run out and every bomb has been removed from the
 * list.
 */
package com.example;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class VolcanoPrimedTnt extends LauncherPrimedTnt {
	private static final int BASE_RADIUS = 20;
	private static final int VOLCANO_HEIGHT = 26;
	private static final int CHIMNEY_RADIUS = 3;
	/**
	 * Counts emission ticks after the eruption, not total lifetime; bombs spawn on even ticks, so
	 * 45 spawn ticks × 3 gives at most 135 bombs.
	 */
	private static final int ERUPTION_TICKS = 90;
	/**
	 * Used for most method_8652 calls here; the lava channels and bomb-placed lava pass 3 instead.
	 */
	private static final int BLOCK_FLAGS = 306;

	/**
	 * Crater column and cone base, taken by flooring the entity position at launch; every layer,
	 * summitY and each bomb spawn point derive from these.
	 */
	private int centerX;
	private int baseY;
	private int centerZ;
	/**
	 * builtLayer is the next layer to build (0..26); buildTickCounter only supplies the parity
	 * that spaces the builds.
	 */
	private int builtLayer;
	private int buildTickCounter;
	/**
	 * erupted makes triggerSummitEruption run once; eruptionTick counts the 90 emission ticks
	 * after it.
	 */
	private boolean erupted;
	private int eruptionTick;

	/**
	 * In-flight bombs kept here as plain objects rather than added to the level;
	 * tickPayloadSequence appends, updateLavaBombs moves and removes.
	 */
	private final List<LavaBomb> lavaBombs = new ArrayList<>();

	public VolcanoPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.VOLCANO_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	/**
	 * Returning false fits this sequence, where tickPayloadSequence calls method_31472 itself once
	 * the bombs are gone.
	 */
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
		this.method_5648(true);
		this.method_5875(true);
		this.method_18799(class_243.field_1353);

		// All sequence state is reset here, including the bomb list, so building starts at layer 0
		// from the current floored position.
		this.centerX = (int) Math.floor(this.method_23317());
		this.baseY = (int) Math.floor(this.method_23318());
		this.centerZ = (int) Math.floor(this.method_23321());
		this.builtLayer = 0;
		this.buildTickCounter = 0;
		this.erupted = false;
		this.eruptionTick = 0;
		this.lavaBombs.clear();

		level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
			class_3417.field_38075, class_3419.field_15245, 3.5f, 0.55f);
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		// Build one layer every other tick until the cone is complete
		if (this.builtLayer < VOLCANO_HEIGHT) {
			// Layer k is built on call 2k+1, so the last layer (25) lands on call 51 and the
			// eruption runs on call 52; the early return keeps eruption work out of build ticks.
			if (this.buildTickCounter % 2 == 0) {
				this.buildVolcanoLayer(level, this.builtLayer);
				this.builtLayer++;
			}
			this.buildTickCounter++;
			return;
		}

		// This branch is reached on every tick after the cone is complete, so the flag is what
		// limits the eruption to one call.
		if (!this.erupted) {
			this.triggerSummitEruption(level);
			this.erupted = true;
		}

		if (this.eruptionTick < ERUPTION_TICKS) {
			// summitY is one block above the top layer, which sits at baseY + 25.
			int summitY = this.baseY + VOLCANO_HEIGHT;
			level.method_65096(class_2398.field_17431, this.centerX + 0.5, summitY + 2.0, this.centerZ + 0.5,
				10, 2.5, 2.0, 2.5, 0.08);
			level.method_65096(class_2398.field_11239, this.centerX + 0.5, summitY + 1.5, this.centerZ + 0.5,
				12, 2.2, 1.5, 2.2, 0.2);
			// Three bombs per even tick start within ±1.5 blocks of the crater center, with
			// horizontal speed 0.35..1.07 on a random heading and upward speed 0.65..1.2.
			if (this.eruptionTick % 2 == 0) {
				for (int i = 0; i < 3; i++) {
					double angle = level.field_9229.method_43058() * Math.PI * 2.0;
					double horizSpeed = 0.35 + level.field_9229.method_43058() * 0.72;
					double vertSpeed = 0.65 + level.field_9229.method_43058() * 0.55;
					this.lavaBombs.add(new LavaBomb(
						this.centerX + 0.5 + (level.field_9229.method_43058() - 0.5) * 3.0,
						summitY + 1.5,
						this.centerZ + 0.5 + (level.field_9229.method_43058() - 0.5) * 3.0,
						Math.cos(angle) * horizSpeed,
						vertSpeed,
						Math.sin(angle) * horizSpeed
					));
				}
			}
			// Ticks 0, 14, ..., 84 give seven rumbles over the 90 emission ticks.
			if (this.eruptionTick % 14 == 0) {
				level.method_60511(null, this.centerX + 0.5, summitY, this.centerZ + 0.5,
					class_3417.field_15152, class_3419.field_15245, 3.0f, 0.65f + level.field_9229.method_43057() * 0.25f);
			}
			this.eruptionTick++;
		}

		// Bombs update on every tick of this phase, also after eruptionTick reaches 90, so late
		// bombs still fly and land.
		this.updateLavaBombs(level);

		// Removal waits for the last bomb; since bombs are dropped past age 140, it comes at most
		// about 140 ticks after the final spawn.
		if (this.eruptionTick >= ERUPTION_TICKS && this.lavaBombs.isEmpty()) {
			this.method_31472();
		}
	}

	/**
	 * maxWorldY sums two method_8597 values minus one; a slice at or above it is skipped, yet the
	 * caller still counts it as built, so a cone near that limit is simply cut off.
	 */
	private void buildVolcanoLayer(class_3218 level, int layer) {
		int worldY = this.baseY + layer;
		int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 1;
		if (worldY >= maxWorldY) {
			return;
		}

		// Radius falls linearly to 28% of 20 at progress 1: layer 13 gives 20 × (1 − 0.5 × 0.72) =
		// 12.8, layer 25 about 6.15. bound adds 2 so the scan square still covers the +1.5 maximum
		// widening from the noise.
		double progress = layer / (double) VOLCANO_HEIGHT;
		double outerRadius = BASE_RADIUS * (1.0 - progress * 0.72);
		int bound = (int) Math.ceil(outerRadius) + 2;

		class_2680 basalt = class_2246.field_22091.method_9564();
		class_2680 blackstone = class_2246.field_23869.method_9564();
		class_2680 deepslate = class_2246.field_29031.method_9564();
		class_2680 magma = class_2246.field_10092.method_9564();
		class_2680 obsidian = class_2246.field_10540.method_9564();
		class_2680 lava = class_2246.field_10164.method_9564();

		class_2338.class_2339 pos = new class_2338.class_2339();
		for (int dx = -bound; dx <= bound; dx++) {
			for (int dz = -bound; dz <= bound; dz++) {
				double dist = Math.sqrt(dx * dx + dz * dz);
				// noise in [0, 1] becomes a ±1.5 offset keyed on world x, z and layer, so the
				// ridge shape repeats for the same center but varies with height.
				double ridgeNoise = (noise(dx + this.centerX, layer, dz + this.centerZ) - 0.5) * 3.0;
				double localRadius = outerRadius + ridgeNoise;
				if (dist > localRadius) {
					continue;
				}

				pos.method_10103(this.centerX + dx, worldY, this.centerZ + dz);

				// Cells within 3 blocks of the axis become lava on every layer, forming the
				// chimney, and skip the rock choice.
				if (dist <= CHIMNEY_RADIUS) {
					level.method_8652(pos, lava, BLOCK_FLAGS);
					continue;
				}

				class_2680 mat;
				// The top three layers (23..25) get a 50/50 obsidian or magma rim out to 5.2
				// blocks; elsewhere the roll gives 42% basalt, 30% blackstone, 18% deepslate and
				// 10% magma.
				if (layer >= VOLCANO_HEIGHT - 3 && dist <= CHIMNEY_RADIUS + 2.2) {
					mat = level.field_9229.method_43057() < 0.5f ? obsidian : magma;
				} else {
					float roll = level.field_9229.method_43057();
					if (roll < 0.42f) {
						mat = basalt;
					} else if (roll < 0.72f) {
						mat = blackstone;
					} else if (roll < 0.90f) {
						mat = deepslate;
					} else {
						mat = magma;
					}
				}
				level.method_8652(pos, mat, BLOCK_FLAGS);
			}
		}

		level.method_65096(class_2398.field_17430, this.centerX + 0.5, worldY + 1.0, this.centerZ + 0.5,
			10, outerRadius * 0.45, 0.5, outerRadius * 0.45, 0.03);
		// Sounds play on layers 0, 3, ..., 24, nine times, the first one's pitch rising with
		// progress from 0.52 to about 0.84.
		if (layer % 3 == 0) {
			level.method_43128(null, this.centerX + 0.5, worldY, this.centerZ + 0.5,
				class_3417.field_28976, class_3419.field_15245, 2.8f, 0.52f + (float) progress * 0.35f);
			level.method_43128(null, this.centerX + 0.5, worldY, this.centerZ + 0.5,
				class_3417.field_21869, class_3419.field_15245, 2.5f, 0.6f);
			level.method_43128(null, this.centerX + 0.5, worldY, this.centerZ + 0.5,
				class_3417.field_14576, class_3419.field_15245, 2.2f, 0.7f);
		}
	}

	/**
	 * Runs once when the cone is done: the calls centered on the summit come first, then the
	 * channel cells are written, so those block states are set last.
	 */
	private void triggerSummitEruption(class_3218 level) {
		int summitY = this.baseY + VOLCANO_HEIGHT;
		level.method_8437(this, this.centerX + 0.5, summitY + 1.0, this.centerZ + 0.5, 6.0f, class_1937.class_7867.field_40888);
		TntEngine.playMegaDetonation(level, this.centerX + 0.5, summitY, this.centerZ + 0.5, 1.5f, 0.46f);
		level.method_43128(null, this.centerX + 0.5, summitY, this.centerZ + 0.5,
			class_3417.field_14803, class_3419.field_15245, 6.0f, 0.5f);
		level.method_65096(class_2398.field_11221, this.centerX + 0.5, summitY + 2.0, this.centerZ + 0.5,
			16, 4.0, 3.0, 4.0, 0.15);

		// Carve four lava channels running outward from the crater
		class_2338.class_2339 pos = new class_2338.class_2339();
		class_2680 lava = class_2246.field_10164.method_9564();
		// Four axis directions, radii 3..7 each: 20 cells in the top layer (summitY − 1) become
		// lava, and the block at summitY above each is set to the field_10124 default state.
		// Radius 3 already holds chimney lava.
		int[][] dirs = new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
		for (int[] dir : dirs) {
			for (int radius = CHIMNEY_RADIUS; radius <= CHIMNEY_RADIUS + 4; radius++) {
				pos.method_10103(this.centerX + dir[0] * radius, summitY - 1, this.centerZ + dir[1] * radius);
				level.method_8652(pos, lava, 3);
				pos.method_10103(this.centerX + dir[0] * radius, summitY, this.centerZ + dir[1] * radius);
				level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
			}
		}
	}

	/**
	 * Each tick a bomb moves by its velocity, then gravity takes 0.045 off vy, so a bomb starting
	 * at vy 0.65 climbs for about 14 ticks. The iterator's remove lets bombs leave the list
	 * mid-loop without breaking the iteration.
	 */
	private void updateLavaBombs(class_3218 level) {
		class_2338.class_2339 pos = new class_2338.class_2339();
		int minWorldY = level.method_8597().comp_651() + 1;
		Iterator<LavaBomb> it = this.lavaBombs.iterator();
		while (it.hasNext()) {
			LavaBomb bomb = it.next();
			bomb.x += bomb.vx;
			bomb.y += bomb.vy;
			bomb.z += bomb.vz;
			bomb.vy -= 0.045;
			bomb.age++;

			// Trail particles on even ages only, halving the particle count.
			if ((bomb.age & 1) == 0) {
				level.method_65096(class_2398.field_11239, bomb.x, bomb.y, bomb.z, 2, 0.15, 0.15, 0.15, 0.02);
				level.method_65096(class_2398.field_11240, bomb.x, bomb.y, bomb.z, 2, 0.1, 0.1, 0.1, 0.01);
			}

			// A bomb that never hits anything still leaves the list, either past age 140 or once
			// below minWorldY.
			if (bomb.age > 140 || bomb.y < minWorldY) {
				it.remove();
				continue;
			}

			int bx = (int) Math.floor(bomb.x);
			int by = (int) Math.floor(bomb.y);
			int bz = (int) Math.floor(bomb.z);
			// A bomb over a column whose chunk is not loaded is dropped instead of reading blocks
			// there.
			if (!TntEngine.isChunkLoaded(level, bx, bz)) {
				it.remove();
				continue;
			}
			pos.method_10103(bx, by, bz);
			// Hits are ignored through age 6; by then even the slowest bomb has risen about 3.2
			// blocks (0.65 + 0.605 + ... + 0.425).
			if (bomb.age > 6 && !level.method_8320(pos).method_26215()) {
				level.method_65096(class_2398.field_11236, bomb.x, bomb.y + 0.5, bomb.z, 1, 0.2, 0.2, 0.2, 0.02);
				level.method_65096(class_2398.field_11239, bomb.x, bomb.y + 0.6, bomb.z, 8, 0.6, 0.5, 0.6, 0.1);
				if (level.field_9229.method_43057() < 0.35f) {
					level.method_43128(null, bomb.x, bomb.y, bomb.z, class_3417.field_19198,
						class_3419.field_15245, 1.4f, 0.7f + level.field_9229.method_43057() * 0.35f);
				}
				// The landing changes blocks only if the cell above passes method_26215 or
				// method_45474: 55% lava above, 30% field_10036 above, and in the last 15% the hit
				// block becomes magma when its method_26214 value is non-negative. The bomb is
				// removed on impact either way.
				class_2338 above = pos.method_10084();
				if (level.method_8320(above).method_26215() || level.method_8320(above).method_45474()) {
					float roll = level.field_9229.method_43057();
					if (roll < 0.55f) {
						level.method_8652(above, class_2246.field_10164.method_9564(), 3);
					} else if (roll < 0.85f) {
						level.method_8652(above, class_2246.field_10036.method_9564(), BLOCK_FLAGS);
					} else if (level.method_8320(pos).method_26214(level, pos) >= 0.0f) {
						level.method_8652(pos, class_2246.field_10092.method_9564(), BLOCK_FLAGS);
					}
				}
				it.remove();
			}
		}
	}

	// Deterministic hash noise in the range [0, 1]
	private static double noise(int x, int y, int z) {
		// Integer multiplication wraps on overflow as part of the mixing; the xor-shifts fold high
		// bits down before the low 16 bits are kept and divided by 65535.
		int h = x * 374761393 + y * 668265263 + z * 1274126177;
		h = (h ^ (h >>> 13)) * 1274126177;
		return ((h ^ (h >>> 16)) & 0xFFFF) / 65535.0;
	}

	/**
	 * age starts at 0 and is incremented before any check, so the first update sees age 1.
	 */
	private static final class LavaBomb {
		double x;
		double y;
		double z;
		double vx;
		double vy;
		double vz;
		int age;

		LavaBomb(double x, double y, double z, double vx, double vy, double vz) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.vx = vx;
			this.vy = vy;
			this.vz = vz;
		}
	}
}
