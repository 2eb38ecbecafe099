/*
 * A primed launcher TNT that turns invisible on launch and sets off a power-5 explosion at its
 * position. It then stays alive to drop ARROW_COUNT arrows over RAIN_TICKS ticks, falling straight
 * down from a fixed height within RAIN_RADIUS of itself, and discards itself afterwards.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class ArrowRainingPrimedTnt extends LauncherPrimedTnt {
	private static final int TNT_PER_SIDE = 25;
	private static final int TNT_SPACING = 3;
	private static final int RAIN_TICKS = 600;
	private static final int ARROW_COUNT = 100;
	private static final int RAIN_RADIUS = 30;

	private int rainTicksRemaining;
	private int arrowsSpawned;

	public ArrowRainingPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.ARROW_RAINING_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		method_5648(true);
		level.method_8537(null, method_23317(), method_23318(), method_23321(), 5.0F, false, class_1937.class_7867.field_40889);
		rainTicksRemaining = RAIN_TICKS;
		arrowsSpawned = 0;
	}

	@Override
	protected boolean shouldDiscardAfterPayloads() {
		// Keeps the entity alive so tickPayloadSequence can run the rain.
		return false;
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		if (rainTicksRemaining <= 0 || arrowsSpawned >= ARROW_COUNT) {
			method_31472();
			return;
		}

		// The target count rises linearly through integer division: elapsed 1 gives 0 arrows, 6
		// gives 1 and 600 gives all 100, so one arrow spawns every 6 ticks. The while loop catches
		// up if several are due.
		int elapsedTicks = RAIN_TICKS - rainTicksRemaining + 1;
		int desiredArrows = (elapsedTicks * ARROW_COUNT) / RAIN_TICKS;
		while (arrowsSpawned < desiredArrows) {
			spawnArrow(level);
			arrowsSpawned++;
		}

		rainTicksRemaining -= 1;
	}

	private void spawnArrow(class_3218 level) {
		double angle = level.field_9229.method_43058() * (Math.PI * 2.0D);
		// distance is uniform in radius rather than area, so arrows land denser near the centre; y
		// is the sum of comp_651 and comp_652 from method_8597, minus 5.
		double distance = level.field_9229.method_43058() * RAIN_RADIUS;
		double x = method_23317() + Math.cos(angle) * distance;
		double z = method_23321() + Math.sin(angle) * distance;
		double y = level.method_8597().comp_651() + level.method_8597().comp_652() - 5.0D;

		class_1667 arrow = new class_1667(level, x, y, z, new class_1799(class_1802.field_8107), null);
		arrow.method_18800(0.0D, -1.25D, 0.0D);
		level.method_8649(arrow);
	}
}
