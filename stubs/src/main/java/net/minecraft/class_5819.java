// Stand-in for Minecraft's Random (class_5819): holds only what new-tnts calls.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
	int method_43048(int bound);
	boolean method_43056();
	float method_43057();
	double method_43058();

	static class_5819 createInternal(long seed) {
		Random r = new Random(seed);
		return new class_5819() {
			public int method_43048(int bound) { return r.nextInt(bound); }
			public boolean method_43056() { return r.nextBoolean(); }
			public float method_43057() { return r.nextFloat(); }
			public double method_43058() { return r.nextDouble(); }
		};
	}
}
