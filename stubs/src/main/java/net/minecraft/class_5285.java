// Stand-in for Minecraft's GeneratorOptions (class_5285): seed, structures and bonus chest of a world.
package net.minecraft;

import java.util.concurrent.ThreadLocalRandom;

public record class_5285(long seedInternal, boolean structuresInternal, boolean bonusChestInternal) {
	public static long method_46721() {
		return ThreadLocalRandom.current().nextLong();
	}
}
