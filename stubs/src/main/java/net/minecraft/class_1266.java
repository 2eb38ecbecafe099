// Stand-in for Minecraft's LocalDifficulty (class_1266): difficulty at a place and time.
package net.minecraft;

public class class_1266 {
	private final float local;

	/** Grows from 0.75 to 1 times the difficulty id over the first days, plus a little for moon and inhabited time. */
	public class_1266(class_1267 difficulty, long timeOfDay, long inhabitedTime, float moonSize) {
		float days = Math.max(0.0F, Math.min(1.0F, timeOfDay / 1_512_000.0F));
		float extra = Math.max(0.0F, Math.min(0.5F, inhabitedTime / 3_600_000.0F + moonSize * 0.1F));
		this.local = difficulty.method_5461() * (0.75F + 0.25F * days + extra);
	}

	public float method_5457() { return local; }
}
