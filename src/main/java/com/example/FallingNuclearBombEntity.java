/*
 * Drives a falling bomb mob that, on the server, drops straight down a fixed column each tick and
 * scans the blocks it will pass for an impact point, then detonates there. Detonation pins the
 * entity at the impact point and runs one explosion and a radial entity blast through TntEngine.
 * Over later ticks it carves a crater shell by shell, draws a mushroom cloud and rings, and
 * applies fallout effects. The detonated state lives both in a field and in synced entity data,
 * and the saved Detonated key makes a reloaded bomb discard itself on its first server tick
 * instead of re-running the aftermath. Calling configureDrop before the first tick sets the
 * column; otherwise the entity targets its own column and the heightmap height there.
 */
package com.example;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class FallingNuclearBombEntity extends class_1308 {
	/**
	 * Synced copy of the detonation flag, registered with a false default in method_5693, so
	 * isDetonated can be read wherever the entity data is available, while the plain detonated
	 * field is set only by detonation and by loading.
	 */
	private static final class_2940<Boolean> DATA_DETONATED = class_2945.method_12791(FallingNuclearBombEntity.class, class_2943.field_13323);

	private static final int CRATER_RADIUS = 67;
	private static final int MAX_OUTER_RADIUS = 72;
	private static final int BLAST_ENTITY_RADIUS = 92;
	private static final float MAX_ENTITY_DAMAGE = 750.0F;
	/**
	 * Ticks over which the crater is carved; the outer radius grows with the cube root of
	 * carveStep/CARVE_STEPS and reaches MAX_OUTER_RADIUS on the last step.
	 */
	private static final int CARVE_STEPS = 24;
	/**
	 * Fallout ticks counted down after detonation; with EFFECT_INTERVAL_TICKS of 10, radiation
	 * effects are applied at 1200, 1190, ... 10, which is 120 times.
	 */
	private static final int FALLOUT_DURATION_TICKS = 1200;
	private static final int FALLOUT_RADIUS = 76;
	private static final int EFFECT_INTERVAL_TICKS = 10;

	private static final class_2390 RADIOACTIVE_GREEN = new class_2390(3800852, 3.0f);
	private static final class_2390 RADIOACTIVE_YELLOW = new class_2390(13958912, 2.4f);
	private static final class_2390 MUSHROOM_GLOW = new class_2390(16750882, 3.8f);

	private double targetX;
	private double targetY;
	private double targetZ;
	/**
	 * Passed to TntEngine.applyRadialBlast as the blast owner; it is not saved, so a bomb reloaded
	 * before impact blasts with a null owner.
	 */
	private class_1309 owner;
	private boolean targetConfigured;

	private boolean detonated;
	private boolean discardOnLoad;
	private int centerX;
	private int centerY;
	private int centerZ;
	private int carveStep;
	/**
	 * Squared radius already carved; -1 means none yet, and each step passes it as the inner bound
	 * so a step carves only beyond the previous shell.
	 */
	private int prevShellRadiusSq = -1;
	private int falloutTicksRemaining;
	private int mushroomAge;

	public FallingNuclearBombEntity(class_1299<? extends class_1308> entityType, class_1937 level) {
		super(entityType, level);
		this.method_5875(true);
		this.method_5684(true);
		this.field_5960 = true;
		this.method_5977(true);
		this.method_66233().method_66266(2);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(DATA_DETONATED, false);
	}

	public boolean isDetonated() {
		return this.field_6011.method_12789(DATA_DETONATED);
	}

	public static class_5132.class_5133 createAttributes() {
		return class_1308.method_26828().method_26868(class_5134.field_23716, 100.0);
	}

	/**
	 * targetY is the height at which the fall may end even over open space; the block scan in
	 * method_5773 can stop the bomb earlier.
	 */
	public void configureDrop(double x, double y, double z, class_1309 owner) {
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.owner = owner;
		this.targetConfigured = true;
	}

	@Override
	protected void method_6027() {
		// Both flags are checked because the synced value and the field are set on different
		// paths; once either is set, the parent logic is skipped.
		if (this.isDetonated() || this.detonated) {
			this.method_5648(true);
			return;
		}

		super.method_6027();
	}

	public boolean method_5810() {
		return false;
	}

	public boolean method_5863() {
		return !this.isDetonated();
	}

	public boolean method_5732() {
		return !this.isDetonated();
	}

	@Override
	protected void method_5652(class_11372 output) {
		super.method_5652(output);
		// Saved as true if either flag is set, so a bomb saved mid-aftermath reloads as detonated.
		output.method_71472("Detonated", this.detonated || this.isDetonated());
		output.method_71472("TargetConfigured", this.targetConfigured);
		output.method_71463("TargetX", this.targetX);
		output.method_71463("TargetY", this.targetY);
		output.method_71463("TargetZ", this.targetZ);
	}

	@Override
	protected void method_5749(class_11368 input) {
		super.method_5749(input);
		// A detonated bomb is not resumed: it is marked for discard, and method_5773 removes it on
		// its next server tick, so carving, cloud and fallout do not restart after a reload.
		if (input.method_71433("Detonated", false)) {
			this.detonated = true;
			this.discardOnLoad = true;
			this.field_6011.method_12778(DATA_DETONATED, true);
			this.method_5648(true);
		}
		this.targetConfigured = input.method_71433("TargetConfigured", false);
		if (this.targetConfigured) {
			// Each target coordinate falls back to the matching current position value if its key
			// is absent.
			this.targetX = input.method_71422("TargetX", this.method_23317());
			this.targetY = input.method_71422("TargetY", this.method_23318());
			this.targetZ = input.method_71422("TargetZ", this.method_23321());
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// All falling, detonation and aftermath logic runs only on the server level.
		if (!(this.method_73183() instanceof class_3218 serverLevel)) {
			return;
		}

		if (this.discardOnLoad) {
			this.method_31472();
			return;
		}

		// Without configureDrop, the bomb falls down its own column and aims at the heightmap
		// height found there.
		if (!this.targetConfigured) {
			this.targetX = this.method_23317();
			this.targetZ = this.method_23321();
			this.targetY = serverLevel.method_8624(class_2902.class_2903.field_13203, (int)Math.floor(this.targetX), (int)Math.floor(this.targetZ));
			this.targetConfigured = true;
		}

		if (!this.detonated) {
			// Lowest impact height, two above the dimension's minimum height value, so the bomb
			// always stops before leaving the world.
			int minWorldY = serverLevel.method_8597().comp_651() + 2;
			double prevY = this.method_23318();
			// Speed starts at 1.0, grows 0.05 per tick of age and caps at 2.8 from age 36; for
			// example, age 20 falls 2.0 blocks.
			double fallSpeed = Math.min(2.8, 1.0 + this.field_6012 * 0.05);
			double nextY = prevY - fallSpeed;
			Double impactY = null;

			int bx = (int)Math.floor(this.targetX);
			int bz = (int)Math.floor(this.targetZ);
			class_2338.class_2339 checkPos = new class_2338.class_2339();
			int startCheckY = (int)Math.floor(prevY);
			int endCheckY = (int)Math.floor(nextY);

			// Checks every block row from the current y down to the next y inclusive, so a fast
			// fall cannot pass through a thin block; prevY 80.4 and nextY 77.6 check y 80, 79, 78
			// and 77, and the first block failing both emptiness checks sets impact on its top
			// face.
			for (int y = startCheckY; y >= endCheckY; --y) {
				if (y <= minWorldY) {
					impactY = (double)minWorldY;
					break;
				}

				checkPos.method_10103(bx, y, bz);
				class_2680 state = serverLevel.method_8320(checkPos);
				if (!state.method_26215() && !state.method_45474()) {
					impactY = y + 1.0;
					break;
				}
			}

			// If nothing was hit but the bomb is within 0.2 of the target height, the block under
			// the next position decides: one failing both emptiness checks ends the fall at nextY,
			// while one passing either lets the fall continue unless nextY is within two blocks of
			// the floor.
			if (impactY == null && nextY <= this.targetY + 0.2) {
				checkPos.method_10103(bx, Math.max(minWorldY, (int)Math.floor(nextY) - 1), bz);
				class_2680 below = serverLevel.method_8320(checkPos);
				if (below.method_26215() || below.method_45474()) {
					if (nextY > minWorldY + 2) {
						impactY = null;
					} else {
						impactY = Math.max(minWorldY, nextY);
					}
				} else {
					impactY = Math.max(minWorldY, nextY);
				}
			}

			// Impact overwrites targetY with the resolved height before detonating, so the crater
			// centre is the impact point rather than the configured height.
			if (impactY != null) {
				this.targetY = impactY;
				this.detonateNuclearWarhead(serverLevel);
				return;
			}

			// Position is set directly on the target column each tick, so the bomb stays on
			// targetX/targetZ however it is pushed.
			this.method_5814(this.targetX, nextY, this.targetZ);
			this.method_18800(0.0, -fallSpeed, 0.0);
			serverLevel.method_65096(class_2398.field_17431, this.targetX, nextY + 5.2, this.targetZ, 4, 0.45, 0.7, 0.45, 0.015);
			serverLevel.method_65096(RADIOACTIVE_GREEN, this.targetX, nextY + 3.2, this.targetZ, 6, 0.65, 0.8, 0.65, 0.03);
			if ((this.field_6012 & 1) == 0) {
				serverLevel.method_65096(class_2398.field_11240, this.targetX, nextY + 5.4, this.targetZ, 4, 0.25, 0.4, 0.25, 0.02);
			}
			if (this.field_6012 % 12 == 0) {
				// Pitch falls 0.02 per tick of age from 1.35 and bottoms out at 0.45 from age 45;
				// the whistle plays every 12 ticks.
				float whistlePitch = Math.max(0.45f, 1.35f - this.field_6012 * 0.02f);
				serverLevel.method_43128(null, this.targetX, nextY, this.targetZ, class_3417.field_14572, class_3419.field_15252, 5.0f, whistlePitch);
			}
			return;
		}

		if (!this.method_5767()) {
			this.method_5648(true);
		}

		// Step 1 gives round(72 * cbrt(1/24)) = round(24.96) = 25, so the shell grows fast early
		// and slowly later; the last step is forced to exactly 72 so rounding cannot fall short.
		if (this.carveStep < CARVE_STEPS) {
			++this.carveStep;
			double progress = this.carveStep / (double)CARVE_STEPS;
			int outerRadius = this.carveStep == CARVE_STEPS
				? MAX_OUTER_RADIUS
				: (int)Math.round(MAX_OUTER_RADIUS * Math.cbrt(progress));
			int outerRadiusSq = outerRadius * outerRadius;

			// A step whose rounded radius does not exceed the previous one carves nothing, and
			// prevShellRadiusSq stays the inner bound for the next step.
			if (outerRadiusSq > this.prevShellRadiusSq) {
				TntEngine.carveShockwaveShell(serverLevel, this.centerX, this.centerY, this.centerZ, CRATER_RADIUS, MAX_OUTER_RADIUS,
					0.88, 0.19, this.prevShellRadiusSq, outerRadiusSq, outerRadius, null);

				// Rings appear only on even steps that widened the shell.
				if ((this.carveStep & 1) == 0) {
					this.spawnNuclearRing(serverLevel, outerRadius);
				}
				this.prevShellRadiusSq = outerRadiusSq;
			}
		}

		// The cloud is drawn every other tick for the first 160 ticks after detonation.
		if (this.mushroomAge < 160) {
			if ((this.mushroomAge & 1) == 0) {
				this.renderMushroomCloud(serverLevel);
			}
			++this.mushroomAge;
		}

		// Carving, cloud and fallout run side by side; the entity is removed once fallout has
		// counted down and all CARVE_STEPS are done, which is the tick after the 1200 fallout
		// ticks.
		if (this.falloutTicksRemaining > 0) {
			if ((this.falloutTicksRemaining & 1) == 0) {
				this.spawnRadioactiveFallout(serverLevel);
			}
			if (this.falloutTicksRemaining % EFFECT_INTERVAL_TICKS == 0) {
				this.applyRadiationSickness(serverLevel);
			}
			if (this.falloutTicksRemaining % 24 == 0) {
				TntEngine.playRadiationPulse(serverLevel, this.targetX, this.targetY + 4.0, this.targetZ, 1.8f, 1.7f + serverLevel.field_9229.method_43057() * 0.35f);
			}
			--this.falloutTicksRemaining;
		} else if (this.carveStep >= CARVE_STEPS) {
			this.method_31472();
		}
	}

	private void detonateNuclearWarhead(class_3218 level) {
		// Both flags are set first so later ticks take the aftermath branch, then all aftermath
		// counters are reset and the centre is floored to the block coordinates used by carving,
		// cloud and fallout.
		this.detonated = true;
		this.field_6011.method_12778(DATA_DETONATED, true);
		this.method_5648(true);
		this.method_5814(this.targetX, this.targetY, this.targetZ);
		this.method_18799(class_243.field_1353);

		this.centerX = (int)Math.floor(this.targetX);
		this.centerY = (int)Math.floor(this.targetY);
		this.centerZ = (int)Math.floor(this.targetZ);
		this.carveStep = 0;
		this.prevShellRadiusSq = -1;
		this.falloutTicksRemaining = FALLOUT_DURATION_TICKS;
		this.mushroomAge = 0;

		level.method_8437(this, this.targetX, this.targetY, this.targetZ, 10.0f, class_1937.class_7867.field_40888);
		TntEngine.playMegaDetonation(level, this.targetX, this.targetY, this.targetZ, 2.4f, 0.38f);
		level.method_43128(null, this.targetX, this.targetY, this.targetZ, class_3417.field_14803, class_3419.field_15252, 7.5f, 0.45f);

		level.method_65096(class_2398.field_11221, this.targetX, this.targetY + 3.0, this.targetZ, 44, 22.0, 12.0, 22.0, 0.2);

		// The callback adds three effects, lasting 300, 340 and 180 ticks, to each living entity
		// hit that canAffectEntity accepts.
		TntEngine.applyRadialBlast(level, this, this.owner, this.targetX, this.targetY, this.targetZ, BLAST_ENTITY_RADIUS, MAX_ENTITY_DAMAGE,
			5.2, 3.5, 1.8, 0, entity -> {
				if (entity instanceof class_1309 living && this.canAffectEntity(living)) {
					living.method_37222(new class_1293(class_1294.field_5899, 300, 1, false, true, true), this);
					living.method_37222(new class_1293(class_1294.field_5916, 340, 0, false, true, true), this);
					living.method_37222(new class_1293(class_1294.field_5920, 180, 0, false, true, true), this);
				}
			});
	}

	private void renderMushroomCloud(class_3218 level) {
		// The stem rises 0.48 per age from 12 and caps at 62 from age 105; age 50 gives 36 blocks,
		// drawn as layers every 7 blocks from the centre, six layers.
		double stemTop = this.centerY + Math.min(62.0, 12.0 + this.mushroomAge * 0.48);

		for (double y = this.centerY; y <= stemTop; y += 7.0) {
			level.method_65096(class_2398.field_17431, this.centerX + 0.5, y, this.centerZ + 0.5, 6, 3.4, 2.4, 3.4, 0.02);
			level.method_65096(MUSHROOM_GLOW, this.centerX + 0.5, y, this.centerZ + 0.5, 5, 3.0, 2.2, 3.0, 0.03);
		}

		// Cap radius grows from 13 to 33, reached at age 134, and its 12 points turn 0.04 radians
		// per age so the cap appears to spin.
		double capRadius = 13.0 + Math.min(20.0, this.mushroomAge * 0.15);
		for (int i = 0; i < 12; ++i) {
			double a = (Math.PI * 2.0 * i / 12.0) + this.mushroomAge * 0.04;
			double cx = this.centerX + 0.5 + Math.cos(a) * capRadius;
			double cz = this.centerZ + 0.5 + Math.sin(a) * capRadius;
			level.method_65096(class_2398.field_17431, cx, stemTop, cz, 4, 2.8, 2.6, 2.8, 0.02);
			level.method_65096((i & 1) == 0 ? MUSHROOM_GLOW : RADIOACTIVE_GREEN, cx, stemTop + 1.5, cz, 5, 3.0, 2.0, 3.0, 0.04);
		}
	}

	private void spawnNuclearRing(class_3218 level, int radius) {
		for (int i = 0; i < 18; ++i) {
			double a = Math.PI * 2.0 * i / 18.0;
			double px = this.centerX + 0.5 + Math.cos(a) * radius;
			double pz = this.centerZ + 0.5 + Math.sin(a) * radius;
			level.method_65096(class_2398.field_11236, px, this.centerY + 1.5, pz, 2, 1.8, 1.5, 1.8, 0.05);
			level.method_65096(RADIOACTIVE_GREEN, px, this.centerY + 2.0, pz, 8, 2.4, 1.6, 2.4, 0.08);
		}
	}

	private void spawnRadioactiveFallout(class_3218 level) {
		for (int i = 0; i < 22; ++i) {
			double a = level.field_9229.method_43058() * Math.PI * 2.0;
			// The square root of a uniform value spreads points evenly over the disc's area
			// instead of crowding the centre.
			double r = Math.sqrt(level.field_9229.method_43058()) * FALLOUT_RADIUS;
			double px = this.centerX + 0.5 + Math.cos(a) * r;
			double pz = this.centerZ + 0.5 + Math.sin(a) * r;
			int bx = (int)Math.floor(px);
			int bz = (int)Math.floor(pz);
			// Points in unloaded chunks are skipped before any height lookup.
			if (!TntEngine.isChunkLoaded(level, bx, bz)) {
				continue;
			}

			int sy = level.method_8624(class_2902.class_2903.field_13203, bx, bz);
			class_2390 dust = (i & 1) == 0 ? RADIOACTIVE_GREEN : RADIOACTIVE_YELLOW;
			level.method_65096(dust, px, sy + 0.6 + level.field_9229.method_43058() * 2.2, pz, 6, 2.8, 1.2, 2.8, 0.02);

			// Holds for i = 0, 1, 4, 5, ... 20, 21, so 12 of the 22 points also get higher
			// particles.
			if ((i & 2) == 0) {
				double rainY = sy + 6.0 + level.field_9229.method_43058() * 18.0;
				level.method_65096(class_2398.field_22247, px, rainY, pz, 6, 3.0, 2.0, 3.0, 0.02);
			}
		}
	}

	private void applyRadiationSickness(class_3218 level) {
		// The box is a coarse filter reaching 76 out horizontally and from 80 below to 96 above
		// the centre; the loop then keeps only entities inside the horizontal circle of radius 76.
		class_238 zone = new class_238(
			this.centerX - FALLOUT_RADIUS, this.centerY - MAX_OUTER_RADIUS - 8, this.centerZ - FALLOUT_RADIUS,
			this.centerX + FALLOUT_RADIUS + 1, this.centerY + MAX_OUTER_RADIUS + 24, this.centerZ + FALLOUT_RADIUS + 1
		);
		int radiusSq = FALLOUT_RADIUS * FALLOUT_RADIUS;
		for (class_1309 entity : level.method_8390(class_1309.class, zone, this::canAffectEntity)) {
			double dx = entity.method_23317() - (this.centerX + 0.5);
			double dz = entity.method_23321() - (this.centerZ + 0.5);
			if (dx * dx + dz * dz > radiusSq) {
				continue;
			}

			entity.method_37222(new class_1293(class_1294.field_5899, 240, 1, false, true, true), this);
			entity.method_37222(new class_1293(class_1294.field_5916, 280, 0, false, true, true), this);
			entity.method_37222(new class_1293(class_1294.field_5920, 120, 0, false, true, true), this);

			level.method_65096(RADIOACTIVE_GREEN, entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.5, entity.method_23321(),
				8, 0.4, 0.5, 0.4, 0.02);
		}
	}

	private boolean canAffectEntity(class_1309 entity) {
		// Used both as the box-query filter and in the blast callback, so both effect paths skip
		// the same entities, including the bomb itself.
		return entity != this && entity.method_5805() && !entity.method_7325() && !(entity instanceof class_1657 player && player.method_68878());
	}
}
