/*
 * Drives a charge that, when its payload fires, throws 25 plain primed TNT each way along the z
 * axis, 3 to 75 blocks out. Each is sent outward and upward, with fuses of 56 to 80 ticks. The
 * farther charges therefore go off later, one tick apart. No explosion of its own, and no
 * follow-up sequence, is added here.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class ZPrimedTnt extends LauncherPrimedTnt {
	private static final int TNT_PER_SIDE = 25;
	private static final int TNT_SPACING = 3;

	public ZPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.Z_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		spawnSideTnt(level, -1);
		spawnSideTnt(level, 1);
	}

	private void spawnSideTnt(class_3218 level, int direction) {
		for (int i = 1; i <= TNT_PER_SIDE; i++) {
			double x = method_23317();
			double y = method_23318();
			double z = method_23321() + direction * i * TNT_SPACING;

			class_1541 tnt = createPayload(level, x, y, z);
			tnt.method_5814(x, y, z);
			tnt.method_6967(55 + i);
			// Outward speed 0.55 along z and 0.35 upward, with no x component.
			tnt.method_18800(0.0, 0.35, direction * 0.55);
			level.method_8649(tnt);
		}
	}
}
