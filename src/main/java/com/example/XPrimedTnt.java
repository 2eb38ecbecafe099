/*
 * Drives a charge that, when its payload fires, causes an explosion at its own position. It also
 * throws 25 plain primed TNT each way along the x axis. It then stays alive to rain 100 arrows
 * down from near the world's top within 30 blocks over 600 ticks. launchPayloads resets the rain
 * counters, and tickPayloadSequence then spreads the arrows over the remaining ticks.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class XPrimedTnt extends LauncherPrimedTnt {
	private static final int TNT_PER_SIDE = 25;
	private static final int TNT_SPACING = 3;
	private static final int RAIN_TICKS = 20 * 30;
	private static final int ARROW_COUNT = 100;
	private static final int RAIN_RADIUS = 30;

	private int rainTicksRemaining;
	private int arrowsSpawned;

	public XPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.X_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		method_5648(true);
		// 5.0f is the explosion power.
		level.method_8537(null, method_23317(), method_23318(), method_23321(), 5.0f, false, class_1937.class_7867.field_40889);

		spawnSideTnt(level, -1);
		spawnSideTnt(level, 1);

		rainTicksRemaining = RAIN_TICKS;
		arrowsSpawned = 0;
	}

	private void spawnSideTnt(class_3218 level, int direction) {
		for (int i = 1; i <= TNT_PER_SIDE; i++) {
			// Charges sit 3, 6, … 75 blocks out. Their fuses of 56 to 80 set them off one tick
			// apart, from nearest to farthest.
			double x = method_23317() + direction * i * TNT_SPACING;
			double y = method_23318();
			double z = method_23321();

			class_1541 tnt = createPayload(level, x, y, z);
			tnt.method_5814(x, y, z);
			tnt.method_6967(55 + i);
			tnt.method_18800(direction * 0.55, 0.35, 0.0);
			level.method_8649(tnt);
		}
	}

	@Override
	protected boolean shouldDiscardAfterPayloads() {
		return false;
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		// The entity is removed once either the time or the arrow count runs out.
		if (rainTicksRemaining <= 0 || arrowsSpawned >= ARROW_COUNT) {
			method_31472();
			return;
		}

		// Spread the arrows evenly over the rain duration
		int elapsedTicks = RAIN_TICKS - rainTicksRemaining + 1;
		// elapsedTicks runs from 1 to 600. For example, at 6 it gives 6 * 100 / 600 = 1, so one
		// arrow spawns every six ticks and all 100 are out by tick 600.
		int desiredArrows = (elapsedTicks * ARROW_COUNT) / RAIN_TICKS;
		while (arrowsSpawned < desiredArrows) {
			spawnArrow(level);
			arrowsSpawned++;
		}

		rainTicksRemaining--;
	}

	private void spawnArrow(class_3218 level) {
		double angle = level.field_9229.method_43058() * Math.PI * 2.0;
		// A uniform distance from 0 to 30 packs more arrows per area near the centre than at the
		// edge.
		double distance = level.field_9229.method_43058() * RAIN_RADIUS;
		double x = method_23317() + Math.cos(angle) * distance;
		double z = method_23321() + Math.sin(angle) * distance;
		// Arrows start 5 blocks below the world's top and are sent straight down.
		double y = level.method_8597().comp_651() + level.method_8597().comp_652() - 5.0;

		class_1667 arrow = new class_1667(level, x, y, z, new class_1799(class_1802.field_8107), null);
		arrow.method_18800(0.0, -1.25, 0.0);
		level.method_8649(arrow);
	}
}
