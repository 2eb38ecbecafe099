/*
 * Flying mob that hovers above its target and strikes it from range. After the inherited update,
 * method_6007 rewrites the velocity. With a non-null target that passes method_5805, it steers
 * toward a point 2.6 above the target with a sine bob and may call fireSonicBoom once
 * sonicBoomCooldown has run out; otherwise it drifts gently. fireSonicBoom draws a particle line
 * to the target, then applies damage, an effect and a push.
 */
package com.example;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1331;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1395;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class FlyingWardenEntity extends class_1588 {
	/**
	 * Calls left before the first strike; it counts down only during method_6007 calls that have a
	 * target passing method_5805, and resets to 95 after each strike.
	 */
	private int sonicBoomCooldown = 70;

	public FlyingWardenEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
		this.field_6207 = new class_1331(this, 10, true);
		this.method_5875(true);
		this.field_6194 = 25;
	}

	public static class_5132.class_5133 createAttributes() {
		return class_1588.method_26918()
			.method_26868(class_5134.field_23716, 120.0)
			.method_26868(class_5134.field_23720, 0.45)
			.method_26868(class_5134.field_23719, 0.3)
			.method_26868(class_5134.field_23721, 10.0)
			.method_26868(class_5134.field_23717, 36.0)
			.method_26868(class_5134.field_23718, 0.6);
	}

	@Override
	protected class_1408 method_5965(class_1937 world) {
		class_1407 navigation = new class_1407(this, world);
		navigation.method_70687(false);
		navigation.method_6354(true);
		return navigation;
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(0, new class_1347(this));
		this.field_6201.method_6277(1, new class_1366(this, 1.1, true));
		this.field_6201.method_6277(2, new class_1395(this, 0.85));
		this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 16.0F));
		this.field_6201.method_6277(4, new class_1376(this));
		this.field_6185.method_6277(1, new class_1399(this));
		this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
	}

	@Override
	public void method_6007() {
		super.method_6007();
		if (!(this.method_73183() instanceof class_3218 world)) {
			return;
		}

		// Particles on every fourth value of field_6012.
		if (this.field_6012 % 4 == 0) {
			world.method_65096(class_2398.field_38002, this.method_23317(), this.method_23318() + 0.9, this.method_23321(), 2, 0.45, 0.35, 0.45, 0.01);
		}

		class_243 vel = this.method_18798();
		double bobOffset = Math.sin(this.field_6012 * 0.08) * 0.65;
		class_1309 target = this.method_5968();
		if (target != null && target.method_5805()) {
			double desiredY = target.method_23318() + 2.6 + bobOffset;
			// Takes 7.5% of the height gap, bounded by -0.16 and 0.16: a gap of 4 gives 0.3, which
			// is cut to 0.16.
			double targetVy = class_3532.method_15350((desiredY - this.method_23318()) * 0.075, -0.16, 0.16);
			double smoothVy = class_3532.method_16436(0.18, vel.field_1351, targetVy);
			double dx = target.method_23317() - this.method_23317();
			double dz = target.method_23321() - this.method_23321();
			double horizDist = Math.sqrt(dx * dx + dz * dz);
			double smoothVx = vel.field_1352 * 0.9;
			double smoothVz = vel.field_1350 * 0.9;
			// Horizontal speed decays by 10% per call and gains 0.045 toward the target only while
			// it is farther than 2.2 horizontally, so the push stops up close.
			if (horizDist > 2.2) {
				double glideSpeed = 0.045;
				smoothVx += (dx / horizDist) * glideSpeed;
				smoothVz += (dz / horizDist) * glideSpeed;
			}

			this.method_18800(smoothVx, smoothVy, smoothVz);
			if (this.sonicBoomCooldown > 0) {
				this.sonicBoomCooldown--;
			} else if (this.method_5858(target) <= 484.0 && this.method_5858(target) >= 16.0) {
				this.fireSonicBoom(world, target);
				this.sonicBoomCooldown = 95;
			}
			return;
		}

		// Without a target, horizontal speed decays by 8% per call and vertical speed eases toward
		// a small cosine wave.
		double idleVy = Math.cos(this.field_6012 * 0.08) * 0.025;
		this.method_18800(vel.field_1352 * 0.92, class_3532.method_16436(0.15, vel.field_1351, idleVy), vel.field_1350 * 0.92);
	}

	// Flying mob: fall handling is ignored.
	@Override
	protected void method_5623(double y, boolean onGround, class_2680 state, class_2338 pos) {
	}

	@Override
	protected class_3414 method_5994() {
		return class_3417.field_38062;
	}

	@Override
	protected class_3414 method_6011(class_1282 source) {
		return class_3417.field_38069;
	}

	@Override
	protected class_3414 method_6002() {
		return class_3417.field_38065;
	}

	private void fireSonicBoom(class_3218 world, class_1309 target) {
		class_243 start = this.method_73189().method_1031(0.0, 1.1, 0.0);
		class_243 end = target.method_33571();
		class_243 delta = end.method_1020(start);
		double len = delta.method_1033();
		// A near-zero delta has no usable direction, so it returns before normalising.
		if (len < 0.1) {
			return;
		}

		class_243 dir = delta.method_1029();
		// Particle count is the floored distance held between 4 and 24, one per block along dir:
		// 10.7 gives 10, 2.0 gives 4 that reach past the target, and 30 gives 24 that stop short.
		int steps = Math.min(24, Math.max(4, (int)Math.floor(len)));
		for (int i = 1; i <= steps; i++) {
			class_243 p = start.method_1019(dir.method_1021(i));
			world.method_65096(class_2398.field_38908, p.field_1352, p.field_1351, p.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
		}

		this.method_5783(class_3417.field_38830, 2.5F, 1.25F);
		// Deals 8 damage attributed to this mob, then applies a 140-tick effect at amplifier 0 and
		// a push along dir scaled by 1.4 with 0.45 upward.
		target.method_64397(world, world.method_48963().method_48821(this), 8.0F);
		target.method_37222(new class_1293(class_1294.field_38092, 140, 0, false, true, true), this);
		target.method_5762(dir.field_1352 * 1.4, 0.45, dir.field_1350 * 1.4);
		target.field_6037 = true;
	}
}
