/*
 * Runs a timed skull barrage after launch. During the fuse, tickFuseEffects grows a particle
 * column toward the orbital height and tightens a spinning ring of four markers. launchPayloads
 * fixes the target at the entity position and an orbital height 44 blocks above it, capped by a
 * limit from method_8597. tickPayloadSequence then spawns 14 skulls per tick for 100 ticks along a
 * golden-angle spiral. On the following tick it drops a 100-skull core, applies a class_1293 to
 * living entities in range and calls method_31472.
 */
package com.example;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class WitherCannonPrimedTnt extends LauncherPrimedTnt {
	private static final double ORBITAL_ALTITUDE = 44.0;
	private static final double BARRAGE_RADIUS = 34.0;
	private static final int BARRAGE_TICKS = 100;
	private static final int SKULLS_PER_TICK = 14;
	private static final int FINALE_CORE_SKULLS = 100;
	/**
	 * About 137.5 degrees in radians; stepping theta by it keeps consecutive skulls from lining up
	 * along spokes.
	 */
	private static final double GOLDEN_ANGLE = 2.399963229728653;

	private double targetX;
	private double targetY;
	private double targetZ;
	private double orbitalY;
	private int barrageTick;
	private int skullIndex;

	public WitherCannonPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.WITHER_CANNON_TNT.method_9564());
		// 55 is also the base in tickFuseEffects, where (55 − fuse) measures elapsed fuse.
		this.method_6967(55);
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
	protected void tickFuseEffects(class_3218 serverLevel) {
		int fuse = this.method_6969();
		if ((fuse & 1) == 0) {
			// The column reaches min(44, (55 − fuse) × 1.15): fuse 40 gives 17.25, so puffs at
			// heights 1, 4.5, 8, 11.5 and 15; from fuse 16 down it stays at 44.
			double maxH = Math.min(ORBITAL_ALTITUDE, (55 - fuse) * 1.15);
			for (double y = 1.0; y <= maxH; y += 3.5) {
				serverLevel.method_65096(class_2398.field_22246, this.method_23317(), this.method_23318() + y, this.method_23321(),
					2, 0.25, 0.3, 0.25, 0.01);
			}

			// Four markers 90 degrees apart turn 0.14 rad per fuse step on a radius of fuse ×
			// 0.45, e.g. 9 at fuse 20, held at 1.5 once fuse is 3 or less.
			double lockR = Math.max(1.5, fuse * 0.45);
			for (int i = 0; i < 4; i++) {
				double angle = fuse * 0.14 + (Math.PI / 2.0) * i;
				serverLevel.method_65096(class_2398.field_11207,
					this.method_23317() + Math.cos(angle) * lockR,
					this.method_23318() + 1.2,
					this.method_23321() + Math.sin(angle) * lockR,
					1, 0.05, 0.5, 0.05, 0.02);
			}
		}

		// Multiples of 11 play a tone whose pitch rises 0.015 per elapsed step, e.g. 0.785 at fuse
		// 44.
		if (fuse % 11 == 0) {
			float pitch = 0.62f + (55 - fuse) * 0.015f;
			serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
				class_3417.field_38831, class_3419.field_15251, 2.8f, pitch);
		}
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		this.method_5648(true);
		this.method_5875(true);
		this.method_18799(class_243.field_1353);

		this.targetX = this.method_23317();
		this.targetY = this.method_23318();
		this.targetZ = this.method_23321();
		int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 6;
		// Takes the lower of target + 44 and six below the summed method_8597 values, so a high
		// launch drops skulls from less height.
		this.orbitalY = Math.min(maxWorldY, this.targetY + ORBITAL_ALTITUDE);

		this.barrageTick = 0;
		this.skullIndex = 0;

		level.method_43128(null, this.targetX, this.targetY, this.targetZ,
			class_3417.field_14792, class_3419.field_15251, 6.0f, 0.78f);
		level.method_43128(null, this.targetX, this.orbitalY, this.targetZ,
			class_3417.field_38830, class_3419.field_15251, 6.0f, 0.58f);
		level.method_65096(class_2398.field_38908, this.targetX, this.targetY + 2.0, this.targetZ,
			6, 2.5, 2.5, 2.5, 0.0);
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		if (this.barrageTick < BARRAGE_TICKS) {
			// Even ticks draw 12 markers at orbitalY alternating radius 12 and 26, the ring
			// turning 0.28 rad per barrage tick; the inner ones get a second particle.
			if ((this.barrageTick & 1) == 0) {
				double baseAngle = this.barrageTick * 0.28;
				for (int i = 0; i < 12; i++) {
					double angle = baseAngle + Math.PI * 2.0 * i / 12.0;
					double radius = (i & 1) == 0 ? 12.0 : 26.0;
					double hx = this.targetX + Math.cos(angle) * radius;
					double hz = this.targetZ + Math.sin(angle) * radius;
					level.method_65096(class_2398.field_22246, hx, this.orbitalY, hz, 3, 0.6, 0.3, 0.6, 0.02);
					if ((i & 1) == 0) {
						level.method_65096(class_2398.field_38002, hx, this.orbitalY - 1.2, hz,
							2, 0.5, 0.3, 0.5, 0.02);
					}
				}
			}

			// Skulls are spread over a golden-angle spiral, filling the disc twice over the barrage
			int totalPlanned = BARRAGE_TICKS * SKULLS_PER_TICK;
			for (int i = 0; i < SKULLS_PER_TICK; i++) {
				// frac runs 0..1 over the 1400 planned indices; waveFrac restarts at index 700.
				// sqrt keeps area density even: index 350 gives waveFrac 0.5 and a radius of about
				// 24.0.
				double frac = this.skullIndex / (double) totalPlanned;
				double waveFrac = (frac * 2.0) % 1.0;
				double radius = Math.sqrt(waveFrac) * BARRAGE_RADIUS;
				double theta = this.skullIndex * GOLDEN_ANGLE;
				double sx = this.targetX + Math.cos(theta) * radius;
				double sz = this.targetZ + Math.sin(theta) * radius;
				// Skipped skulls still advance skullIndex, so later skulls keep their planned spot
				// and the spiral stays aligned.
				if (!TntEngine.isChunkLoaded(level, (int) Math.floor(sx), (int) Math.floor(sz))) {
					this.skullIndex++;
					continue;
				}

				// Height spreads 0..5 blocks below orbitalY; every fifth index passes false, so
				// 1120 of the 1400 planned skulls get true.
				double sy = this.orbitalY - level.field_9229.method_43058() * 5.0;
				boolean isBlueDangerous = (this.skullIndex % 5) != 0;
				this.spawnOrbitalSkull(level, sx, sy, sz, isBlueDangerous, -2.85);
				this.skullIndex++;
			}

			if (this.barrageTick % 5 == 0) {
				level.method_43128(null, this.targetX, this.targetY + 14.0, this.targetZ,
					class_3417.field_14588, class_3419.field_15251, 4.5f, 0.68f + level.field_9229.method_43057() * 0.38f);
			}
			if (this.barrageTick % 14 == 0) {
				level.method_43128(null, this.targetX, this.targetY + 4.0, this.targetZ,
					class_3417.field_15236, class_3419.field_15251, 4.2f, 0.6f);
			}
			this.barrageTick++;
			return;
		}

		// Reached on the call after the 100th barrage tick, and the whole finale runs in this one
		// call: 100 skulls fill an 11-block disc with sqrt spacing, stacked at ten heights 0..9.9
		// below orbitalY, all true and faster at −3.35.
		for (int i = 0; i < FINALE_CORE_SKULLS; i++) {
			double frac = i / (double) FINALE_CORE_SKULLS;
			double radius = Math.sqrt(frac) * 11.0;
			double angle = i * GOLDEN_ANGLE;
			double sx = this.targetX + Math.cos(angle) * radius;
			double sz = this.targetZ + Math.sin(angle) * radius;
			double sy = this.orbitalY - (i % 10) * 1.1;
			this.spawnOrbitalSkull(level, sx, sy, sz, true, -3.35);
		}

		TntEngine.playMegaDetonation(level, this.targetX, this.targetY, this.targetZ, 2.2f, 0.45f);
		level.method_43128(null, this.targetX, this.targetY, this.targetZ,
			class_3417.field_15136, class_3419.field_15251, 5.0f, 0.6f);
		level.method_65096(class_2398.field_11221, this.targetX, this.targetY + 2.0, this.targetZ,
			26, 10.0, 5.0, 10.0, 0.15);
		level.method_65096(class_2398.field_22246, this.targetX, this.targetY + 2.0, this.targetZ,
			120, 12.0, 5.0, 12.0, 0.18);

		// The box spans 68 blocks across and 48 tall around the target; players passing
		// method_68878 or method_7325 are skipped, and every other class_1309 gets a new
		// class_1293 with this entity as the second argument.
		class_238 zone = new class_238(
			this.targetX - BARRAGE_RADIUS, this.targetY - 24.0, this.targetZ - BARRAGE_RADIUS,
			this.targetX + BARRAGE_RADIUS, this.targetY + 24.0, this.targetZ + BARRAGE_RADIUS
		);
		for (class_1309 living : level.method_18467(class_1309.class, zone)) {
			if (living instanceof class_1657 player && (player.method_68878() || player.method_7325())) {
				continue;
			}
			living.method_37222(new class_1293(class_1294.field_5920, 240, 2, false, true, true), this);
		}
		// Removal in the same call is what limits the finale to one run.
		this.method_31472();
	}

	/**
	 * Velocity is downSpeed on the vertical axis plus jitter within ±0.05 on each horizontal axis;
	 * method_7432 receives this entity's method_6970 value before the skull is added.
	 */
	private void spawnOrbitalSkull(class_3218 level, double x, double y, double z, boolean blueDangerous, double downSpeed) {
		class_1687 skull = new class_1687(class_1299.field_6130, level);
		skull.method_7432(this.method_6970());
		skull.method_5814(x, y, z);
		skull.method_7502(blueDangerous);
		skull.field_51893 = 0.35;
		double jitterX = (level.field_9229.method_43058() - 0.5) * 0.1;
		double jitterZ = (level.field_9229.method_43058() - 0.5) * 0.1;
		skull.method_18800(jitterX, downSpeed, jitterZ);
		level.method_8649(skull);
	}
}
