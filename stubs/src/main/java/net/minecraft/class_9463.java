// Stand-in for Minecraft's ProjectileItem (class_9463): holds only what new-tnts calls.
package net.minecraft;

public interface class_9463 {
	class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction);

	default class_9464 settingsInternal() { return class_9464.DEFAULT; }

	// Dispensing settings: how hard (power) and how inaccurately (uncertainty) a dispenser shoots it.
	record class_9464(float power, float uncertainty) {
		/**
		 * Minecraft's settings also hold a position function and dispense event.
		 */
		public static final class_9464 DEFAULT = new class_9464(1.1F, 6.0F);
	}
}
