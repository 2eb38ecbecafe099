/*
 * A primed launcher TNT that launches two rings of plain class_1541 payloads 20 blocks above
 * itself: 16 on radius 6 and 32 on radius 12.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class BigOrbitalStrikePrimedTnt extends LauncherPrimedTnt {
	private static final double DROP_HEIGHT = 20.0D;

	public BigOrbitalStrikePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.BIG_ORBITAL_STRIKE.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		spawnRing(level, 16, 6.0D, 72);
		spawnRing(level, 32, 12.0D, 78);
	}

	private void spawnRing(class_3218 level, int tntCount, double radius, int baseFuse) {
		double step = (Math.PI * 2.0D) / tntCount;
		for (int i = 0; i < tntCount; i++) {
			double angle = step * i;
			double x = method_23317() + Math.cos(angle) * radius;
			double y = method_23318() + DROP_HEIGHT;
			double z = method_23321() + Math.sin(angle) * radius;
			class_1541 tnt = createPayload(level, x, y, z);
			// i & 3 staggers fuses by 0 to 3 in a repeating pattern, giving the inner ring 72 to
			// 75 and the outer ring 78 to 81, so every outer fuse exceeds every inner one.
			tnt.method_6967(baseFuse + (i & 3));
			tnt.method_18800(0.0D, -0.15D, 0.0D);
			level.method_8649(tnt);
		}
	}
}
