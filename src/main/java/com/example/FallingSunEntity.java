/*
 * Drives a large falling entity through three server-side phases. First it descends onto a fixed
 * target column, leaving particles, sounds and fire on the ground below. Then it carves a crater
 * as a growing shell over CARVE_STEPS ticks. Last it scorches the surface at random for
 * SCORCH_STEPS ticks and removes itself. configureImpact should run before the first server tick;
 * otherwise that tick targets the ground straight below the spawn point. The impact is recorded in
 * a field and in a synced data value and is saved, so a reloaded sun that had already hit is
 * removed on its next tick instead of repeating the blast.
 */
package com.example;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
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

public class FallingSunEntity extends class_1308 {
	/**
	 * Synced boolean that mirrors the impacted field, so isImpacted and the overrides built on it
	 * see the post-impact state on both sides; it starts false in method_5693.
	 */
	private static final class_2940<Boolean> DATA_IMPACTED =
			class_2945.method_12791(FallingSunEntity.class, class_2943.field_13323);
	private static final int CRATER_RADIUS = 72;
	/**
	 * Radius of the last shell pass: 72 + 5 = 77.
	 */
	private static final int MAX_OUTER_RADIUS = CRATER_RADIUS + 5;
	/**
	 * Radius of the scorch disc: 72 + 24 = 96.
	 */
	private static final int SCORCH_RADIUS = CRATER_RADIUS + 24;
	/**
	 * Reach of the entity blast: 96 + 16 = 112, so entities beyond the scorched ring are still
	 * hit.
	 */
	private static final int BLAST_ENTITY_RADIUS = SCORCH_RADIUS + 16;
	private static final float MAX_ENTITY_DAMAGE = 1000.0F;
	private static final int CARVE_STEPS = 28;
	private static final int SCORCH_STEPS = 4;
	/**
	 * With 4 steps this gives at most 1600 samples; samples in unloaded chunks or on air or
	 * negative-hardness blocks change nothing.
	 */
	private static final int SCORCH_SAMPLES_PER_STEP = 400;

	private double targetX;
	private double targetY;
	private double targetZ;
	private class_1309 owner;
	/**
	 * Set by configureImpact, or by the first server tick, which derives the target from the
	 * entity's own position.
	 */
	private boolean targetConfigured;
	private boolean impacted;
	/**
	 * Set only when a save recorded an impact; the next server tick then discards the entity.
	 */
	private boolean discardOnLoad;

	private int centerX;
	private int centerY;
	private int centerZ;
	private int carveStep;
	/**
	 * Starts at -1 so any first radius, even 0, passes the growth check in method_5773.
	 */
	private int prevShellRadiusSq = -1;
	private int scorchStep;

	public FallingSunEntity(class_1299<? extends class_1308> entityType, class_1937 level) {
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
		builder.method_56912(DATA_IMPACTED, false);
	}

	public boolean isImpacted() {
		return this.field_6011.method_12789(DATA_IMPACTED);
	}

	@Override
	protected void method_6027() {
		// The inherited behaviour runs only before impact; both the synced value and the field are
		// checked, because each can be set without the other on a given side.
		if (!this.isImpacted() && !this.impacted) {
			super.method_6027();
		} else {
			this.method_5648(true);
		}
	}

	public boolean method_5863() {
		return !this.isImpacted();
	}

	public boolean method_5732() {
		return !this.isImpacted();
	}

	@Override
	protected void method_5652(class_11372 output) {
		super.method_5652(output);
		// Saves true if either source reports the impact.
		output.method_71472("Impacted", this.impacted || this.isImpacted());
	}

	@Override
	protected void method_5749(class_11368 input) {
		super.method_5749(input);
		// An impacted sun is not resumed: the carve and scorch phases are dropped and the entity
		// is removed on its next server tick.
		if (input.method_71433("Impacted", false)) {
			this.impacted = true;
			this.discardOnLoad = true;
			this.field_6011.method_12778(DATA_IMPACTED, true);
			this.method_5648(true);
		}
	}

	public static class_5132.class_5133 createAttributes() {
		return class_1308.method_26828().method_26868(class_5134.field_23716, 100.0);
	}

	/**
	 * Later calls overwrite the target, and because the descent reads targetX and targetZ every
	 * tick, the sun moves to the new column.
	 */
	public void configureImpact(double x, double y, double z, class_1309 owner) {
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.owner = owner;
		this.targetConfigured = true;
	}

	public boolean method_5810() {
		return false;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// All phases run only on the server level; client copies do nothing beyond the inherited
		// tick.
		if (!(this.method_73183() instanceof class_3218 serverLevel)) {
			return;
		}

		if (this.discardOnLoad) {
			this.method_31472();
			return;
		}

		// Fallback target: the current x and z, with the heightmap top of that column as y, so the
		// sun lands straight below where it spawned.
		if (!this.targetConfigured) {
			this.targetX = this.method_23317();
			this.targetY = serverLevel.method_8624(
				class_2902.class_2903.field_13203,
				(int)Math.floor(this.method_23317()),
				(int)Math.floor(this.method_23321())
			);
			this.targetZ = this.method_23321();
			this.targetConfigured = true;
		}

		if (!this.impacted) {
			// Speed starts at 0.55 and grows by 0.025 per tick of age up to 2.4; for example, age
			// 40 gives 1.55, and the cap is reached at age 74.
			double fallSpeed = Math.min(2.4, 0.55 + this.field_6012 * 0.025);
			double nextY = this.method_23318() - fallSpeed;
			// The position is pinned to the target column each tick so horizontal drift never
			// builds up; the velocity only mirrors the fall.
			this.method_5814(this.targetX, nextY, this.targetZ);
			this.method_18800(0.0, -fallSpeed, 0.0);

			if ((this.field_6012 & 1) == 0) {
				serverLevel.method_65096(class_2398.field_11240, this.targetX, nextY, this.targetZ, 30, 4.5, 4.5, 4.5, 0.14);
				serverLevel.method_65096(class_2398.field_11239, this.targetX, nextY - 2.0, this.targetZ, 16, 4.0, 3.0, 4.0, 0.25);
			}
			if (this.field_6012 % 6 == 0) {
				serverLevel.method_65096(class_2398.field_11221, this.targetX, nextY, this.targetZ, 2, 2.5, 2.5, 2.5, 0.05);
				this.igniteGroundUnderSun(serverLevel);
			}
			if (this.field_6012 % 14 == 0) {
				serverLevel.method_43128(null, this.targetX, nextY, this.targetZ, class_3417.field_14970, class_3419.field_15252, 6.0F, 0.42F);
				serverLevel.method_43128(null, this.targetX, nextY, this.targetZ, class_3417.field_14572, class_3419.field_15252, 5.0F, 0.45F);
			}

			// Checked after the move, so the sun can end a little below the target height on the
			// tick it triggers.
			if (nextY <= this.targetY + 2.0) {
				this.beginSolarImpact(serverLevel);
			}
			return;
		}

		// Crater phase: one shell pass per tick, with the radius following the cube root of
		// progress so the carved volume grows about linearly. For example, step 14 gives 77 *
		// cbrt(0.5) = 61.1, rounded to 61.
		if (this.carveStep < CARVE_STEPS) {
			this.carveStep++;
			double progress = (double)this.carveStep / CARVE_STEPS;
			int outerRadius = this.carveStep == CARVE_STEPS
					? MAX_OUTER_RADIUS
					: (int)Math.round(MAX_OUTER_RADIUS * Math.cbrt(progress));
			int outerRadiusSq = outerRadius * outerRadius;
			// Guards against a tick where rounding leaves the radius unchanged; such a tick carves
			// nothing and also skips the ring particles and sound.
			if (outerRadiusSq > this.prevShellRadiusSq) {
				TntEngine.carveShockwaveShell(
					serverLevel, this.centerX, this.centerY, this.centerZ,
					CRATER_RADIUS, MAX_OUTER_RADIUS,
					0.89, 0.18,
					this.prevShellRadiusSq, outerRadiusSq, outerRadius, null
				);
				if ((this.carveStep & 1) == 0) {
					this.spawnSolarShockwaveRing(serverLevel, outerRadius);
				}
				if (this.carveStep % 7 == 0) {
					serverLevel.method_43128(null, this.targetX, this.targetY, this.targetZ, class_3417.field_14803, class_3419.field_15252, 6.0F, 0.5F);
				}
				// Remembered so the next pass begins where this one ended.
				this.prevShellRadiusSq = outerRadiusSq;
			}
			return;
		}

		// Scorch phase: one batch per tick; after the fourth batch a closing sound plays and the
		// entity discards itself.
		if (this.scorchStep < SCORCH_STEPS) {
			this.scorchWastelandBatch(serverLevel);
			this.scorchStep++;
			if (this.scorchStep >= SCORCH_STEPS) {
				serverLevel.method_43128(null, this.targetX, this.targetY, this.targetZ, class_3417.field_19198, class_3419.field_15252, 5.0F, 0.45F);
				this.method_31472();
			}
		}
	}

	/**
	 * Tries 8 random columns within 28 blocks of the target. Angle and radius are both uniform, so
	 * hits cluster near the centre. Fire goes on the heightmap top only where that block is air,
	 * and unloaded columns are skipped.
	 */
	private void igniteGroundUnderSun(class_3218 level) {
		class_2338.class_2339 pos = new class_2338.class_2339();
		for (int i = 0; i < 8; i++) {
			double angle = level.field_9229.method_43058() * Math.PI * 2.0;
			double radius = level.field_9229.method_43058() * 28.0;
			int fx = (int)Math.floor(this.targetX + Math.cos(angle) * radius);
			int fz = (int)Math.floor(this.targetZ + Math.sin(angle) * radius);
			if (!TntEngine.isChunkLoaded(level, fx, fz)) {
				continue;
			}
			int fy = level.method_8624(class_2902.class_2903.field_13203, fx, fz);
			pos.method_10103(fx, fy, fz);
			if (level.method_8320(pos).method_26215()) {
				level.method_8652(pos, class_2246.field_10036.method_9564(), TntEngine.FAST_FLAGS);
			}
		}
	}

	/**
	 * The impacted flag is set first so the next tick enters the crater phase. The target is
	 * floored to fix the integer centre, and the carve counters are reset. The explosion, effects
	 * and radial entity blast then fire once, passing on the owner from configureImpact, which may
	 * be null.
	 */
	private void beginSolarImpact(class_3218 level) {
		this.impacted = true;
		this.field_6011.method_12778(DATA_IMPACTED, true);
		this.method_5648(true);

		this.centerX = (int)Math.floor(this.targetX);
		this.centerY = (int)Math.floor(this.targetY);
		this.centerZ = (int)Math.floor(this.targetZ);
		this.carveStep = 0;
		this.scorchStep = 0;
		this.prevShellRadiusSq = -1;

		level.method_8437(this, this.targetX, this.targetY, this.targetZ, 10.0F, class_1937.class_7867.field_40888);
		TntEngine.playMegaDetonation(level, this.targetX, this.targetY, this.targetZ, 2.5F, 0.35F);
		level.method_43128(null, this.targetX, this.targetY, this.targetZ, class_3417.field_14803, class_3419.field_15252, 8.0F, 0.4F);
		level.method_65096(class_2398.field_11221, this.targetX, this.targetY + 4.0, this.targetZ, 44, 22.0, 14.0, 22.0, 0.2);
		level.method_65096(class_2398.field_11240, this.targetX, this.targetY + 6.0, this.targetZ, 220, 26.0, 16.0, 26.0, 0.45);

		TntEngine.applyRadialBlast(
			level, this, this.owner,
			this.targetX, this.targetY, this.targetZ,
			BLAST_ENTITY_RADIUS,
			MAX_ENTITY_DAMAGE,
			5.8, 4.0, 2.2,
			15,
			null
		);
	}

	/**
	 * Places 20 particle puffs 18 degrees apart on a circle of the given radius around the centre
	 * block's middle; every second point gets two extra particle kinds.
	 */
	private void spawnSolarShockwaveRing(class_3218 level, int radius) {
		int points = 20;
		for (int i = 0; i < points; i++) {
			double angle = (Math.PI * 2.0 * i) / points;
			double px = this.centerX + 0.5 + Math.cos(angle) * radius;
			double pz = this.centerZ + 0.5 + Math.sin(angle) * radius;
			level.method_65096(class_2398.field_11240, px, this.centerY + 2.0, pz, 10, 2.4, 2.0, 2.4, 0.16);
			if ((i & 1) == 0) {
				level.method_65096(class_2398.field_11239, px, this.centerY + 1.5, pz, 5, 1.8, 1.5, 1.8, 0.12);
				level.method_65096(class_2398.field_11236, px, this.centerY + 1.0, pz, 2, 1.6, 1.5, 1.6, 0.05);
			}
		}
	}

	/**
	 * Samples SCORCH_SAMPLES_PER_STEP points in a disc of SCORCH_RADIUS; the square root on the
	 * uniform value spreads them evenly by area rather than bunching them at the centre.
	 */
	private void scorchWastelandBatch(class_3218 level) {
		class_2680 magma = class_2246.field_10092.method_9564();
		class_2680 blackstone = class_2246.field_23869.method_9564();
		class_2680 netherrack = class_2246.field_10515.method_9564();
		class_2680 lava = class_2246.field_10164.method_9564();
		class_2680 fire = class_2246.field_10036.method_9564();
		class_2338.class_2339 pos = new class_2338.class_2339();

		for (int i = 0; i < SCORCH_SAMPLES_PER_STEP; i++) {
			double angle = level.field_9229.method_43058() * Math.PI * 2.0;
			double radius = Math.sqrt(level.field_9229.method_43058()) * SCORCH_RADIUS;
			int x = this.centerX + (int)Math.round(Math.cos(angle) * radius);
			int z = this.centerZ + (int)Math.round(Math.sin(angle) * radius);
			if (!TntEngine.isChunkLoaded(level, x, z)) {
				continue;
			}
			// The heightmap gives the first free Y, so one below is the surface block itself.
			int y = level.method_8624(class_2902.class_2903.field_13203, x, z) - 1;
			pos.method_10103(x, y, z);
			class_2680 ground = level.method_8320(pos);
			// Air and negative-hardness blocks are left alone.
			if (ground.method_26215() || ground.method_26214(level, pos) < 0.0F) {
				continue;
			}

			// One roll picks the material. Within 46.8 blocks (65% of 72), rolls under 0.35 give
			// lava, so magma there gets only the 0.35 to 0.45 slice. Elsewhere, under 0.45 gives
			// magma, under 0.78 blackstone, and anything higher netherrack.
			float roll = level.field_9229.method_43057();
			if (radius < CRATER_RADIUS * 0.65 && roll < 0.35F) {
				level.method_8652(pos, lava, TntEngine.FAST_FLAGS);
			} else if (roll < 0.45F) {
				level.method_8652(pos, magma, TntEngine.FAST_FLAGS);
			} else if (roll < 0.78F) {
				level.method_8652(pos, blackstone, TntEngine.FAST_FLAGS);
			} else {
				level.method_8652(pos, netherrack, TntEngine.FAST_FLAGS);
			}

			// About half the columns also get fire on the block above, placed only if that block
			// is air.
			if (level.field_9229.method_43057() < 0.5F) {
				pos.method_10103(x, y + 1, z);
				if (level.method_8320(pos).method_26215()) {
					level.method_8652(pos, fire, TntEngine.FAST_FLAGS);
				}
			}
		}
	}
}
