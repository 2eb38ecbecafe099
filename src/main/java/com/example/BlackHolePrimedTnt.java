/*
 * A primed launcher TNT that freezes in place once launched and stays alive as a singularity
 * centred 6 blocks above its launch point. For SINGULARITY_TICKS ticks, each tickPayloadSequence
 * call draws a vortex, pulls entities within PULL_RADIUS toward the core and removes random blocks
 * in a ball that grows to DEVOUR_RADIUS. On the next tick it carves a crater, explodes, applies a
 * radial blast and discards itself. The core coordinates and tick counter are the only state these
 * steps share.
 */
package com.example;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/** Implosion singularity: pulls nearby entities in and devours surrounding blocks, then collapses in a large explosion. */
public class BlackHolePrimedTnt extends LauncherPrimedTnt {
	private static final int SINGULARITY_TICKS = 110;
	private static final int PULL_RADIUS = 28;
	private static final int DEVOUR_RADIUS = 16;
	private static final int BLOCK_FLAGS = 306;

	/**
	 * Fixed at launch; the entity's own position is not read again.
	 */
	private double coreX;
	private double coreY;
	private double coreZ;
	private int ticksElapsed;

	public BlackHolePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.BLACK_HOLE_TNT.method_9564());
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
		// The entity is made invisible, method_5875 is set and its velocity is zeroed, so it stays
		// where the core was computed.
		method_5648(true);
		method_5875(true);
		method_18799(class_243.field_1353);
		coreX = method_23317();
		coreY = method_23318() + 6.0D;
		coreZ = method_23321();
		ticksElapsed = 0;
		level.method_43128(null, coreX, coreY, coreZ, class_3417.field_14981, class_3419.field_15245, 3.0F, 0.6F);
		level.method_43128(null, coreX, coreY, coreZ, class_3417.field_19344, class_3419.field_15245, 3.5F, 0.55F);
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		// Ticks 0 to 109 run the singularity; the call with ticksElapsed at 110 collapses and
		// discards, with no increment.
		if (ticksElapsed < SINGULARITY_TICKS) {
			renderSingularityVortex(level);
			pullEntitiesInward(level);
			devourBlocksGradually(level);
			if (ticksElapsed % 16 == 0) {
				// Pitch climbs from 0.52 at tick 0 to about 1.17 at tick 96, the last multiple of
				// 16.
				float risePitch = 0.52F + (ticksElapsed / (float) SINGULARITY_TICKS) * 0.75F;
				level.method_43128(null, coreX, coreY, coreZ, class_3417.field_14802, class_3419.field_15245, 2.8F, risePitch);
				level.method_43128(null, coreX, coreY, coreZ, class_3417.field_15045, class_3419.field_15245, 2.4F, risePitch * 1.1F);
			}
			if (ticksElapsed % 11 == 0) {
				level.method_43128(null, coreX, coreY, coreZ, class_3417.field_26942, class_3419.field_15245, 1.8F, 0.65F);
			}
			ticksElapsed++;
			return;
		}

		triggerSupernovaCollapse(level);
		method_31472();
	}

	private void renderSingularityVortex(class_3218 level) {
		level.method_65096(class_2398.field_11233, coreX, coreY, coreZ, 12, 0.7D, 0.7D, 0.7D, 0.02D);
		double baseAngle = ticksElapsed * 0.35D;
		for (int i = 0; i < 10; i++) {
			double a = baseAngle + (i * Math.PI * 2.0D / 10.0D);
			double r = 2.4D + Math.sin(ticksElapsed * 0.2D + i) * 0.6D;
			double px = coreX + Math.cos(a) * r;
			double pz = coreZ + Math.sin(a) * r;
			level.method_65096(class_2398.field_11214, px, coreY, pz, 2, 0.1D, 0.25D, 0.1D, 0.15D);
			if ((i & 1) == 0) {
				level.method_65096(class_2398.field_11207, px, coreY + (level.field_9229.method_43058() - 0.5D), pz, 1, 0.05D, 0.05D, 0.05D, 0.01D);
			}
		}
	}

	private void pullEntitiesInward(class_3218 level) {
		class_243 core = new class_243(coreX, coreY, coreZ);
		class_238 area = new class_238(coreX - PULL_RADIUS, coreY - PULL_RADIUS, coreZ - PULL_RADIUS, coreX + PULL_RADIUS, coreY + PULL_RADIUS, coreZ + PULL_RADIUS);
		for (class_1297 entity : level.method_8335(this, area)) {
			if (entity instanceof class_1657 player && (player.method_68878() || player.method_7325())) {
				continue;
			}

			// The box only pre-filters, and this distance check makes the pull spherical. Entities
			// under 0.4 from the core are left alone, so dir is never taken from a near-zero
			// vector.
			class_243 toCore = core.method_1020(entity.method_73189());
			double dist = toCore.method_1033();
			if (dist > PULL_RADIUS || dist < 0.4D) {
				continue;
			}

			class_243 dir = toCore.method_1029();
			// The sideways swirl is at most 0.14 because dir is unit length. strength runs from
			// 0.22 at 28 blocks to 0.54 at the core, for example 0.38 at 14, and the old velocity
			// is damped by 0.82 before both are added.
			class_243 swirl = new class_243(-dir.field_1350, 0.0D, dir.field_1352).method_1021(0.14D);
			double strength = 0.22D + (1.0D - dist / PULL_RADIUS) * 0.32D;
			entity.method_18799(entity.method_18798().method_1021(0.82D).method_1019(dir.method_1021(strength)).method_1019(swirl));
			entity.field_6037 = true;
		}
	}

	private void devourBlocksGradually(class_3218 level) {
		class_2338.class_2339 pos = new class_2338.class_2339();
		class_2680 air = class_2246.field_10124.method_9564();
		int minWorldY = level.method_8597().comp_651() + 2;
		int maxWorldY = minWorldY + level.method_8597().comp_652() - 2;
		// The reach grows linearly from 4 to 16: tick 0 gives 4, tick 55 gives 10 and tick 109
		// about 15.9.
		double currentMaxR = 4.0D + (DEVOUR_RADIUS - 4.0D) * ((double) ticksElapsed / SINGULARITY_TICKS);
		for (int i = 0; i < 65; i++) {
			double theta = level.field_9229.method_43058() * Math.PI * 2.0D;
			// acos(2u-1) for phi and a cube-root radius spread the 65 samples evenly through the
			// ball's volume; samples can repeat, and already-removed cells are skipped by the air
			// check.
			double phi = Math.acos(2.0D * level.field_9229.method_43058() - 1.0D);
			double r = Math.cbrt(level.field_9229.method_43058()) * currentMaxR;
			int bx = (int) Math.floor(coreX + r * Math.sin(phi) * Math.cos(theta));
			int by = (int) Math.floor(coreY + r * Math.cos(phi));
			int bz = (int) Math.floor(coreZ + r * Math.sin(phi) * Math.sin(theta));
			if (by < minWorldY || by >= maxWorldY) {
				continue;
			}

			pos.method_10103(bx, by, bz);
			class_2680 state = level.method_8320(pos);
			if (state.method_26215() || state.method_26214(level, pos) < 0.0F) {
				continue;
			}

			// States reporting method_31709 get method_8544 before being replaced with air.
			if (state.method_31709()) {
				level.method_8544(pos);
			}
			level.method_8652(pos, air, BLOCK_FLAGS);
			if ((i & 7) == 0) {
				level.method_65096(class_2398.field_23190, bx + 0.5D, by + 0.5D, bz + 0.5D, 1, 0.1D, 0.1D, 0.1D, 0.1D);
			}
		}
	}

	private void triggerSupernovaCollapse(class_3218 level) {
		// The core is floored to block coordinates for the crater, while the explosion, sounds and
		// particles use the exact core.
		int cx = (int) Math.floor(coreX);
		int cy = (int) Math.floor(coreY);
		int cz = (int) Math.floor(coreZ);
		// Carve the crater shell before the explosion.
		TntEngine.carveShockwaveShell(level, cx, cy, cz, 16, 16, 1.0D, 0.0D, -1, 256, 16, null);
		level.method_8437(this, coreX, coreY, coreZ, 8.0F, class_1937.class_7867.field_40888);

		TntEngine.playMegaDetonation(level, coreX, coreY, coreZ, 1.6F, 0.52F);
		level.method_65096(class_2398.field_11221, coreX, coreY, coreZ, 20, 6.0D, 6.0D, 6.0D, 0.12D);
		level.method_65096(class_2398.field_38908, coreX, coreY, coreZ, 8, 4.0D, 4.0D, 4.0D, 0.0D);

		TntEngine.applyRadialBlast(level, this, method_6970(), coreX, coreY, coreZ, 24, 90.0F, 3.8D, 3.0D, 1.2D, 0, null);
	}
}
