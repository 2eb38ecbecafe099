// Stand-in for Minecraft's MathHelper (class_3532): holds only what new-tnts calls.
package net.minecraft;

public final class class_3532 {
	private class_3532() {}

	/**
	 * Uses exact Math.sin, unlike Minecraft's MathHelper, which reads a precomputed sine table, so
	 * results differ slightly.
	 */
	public static float method_15374(float v) { return (float) Math.sin(v); }
	public static float method_15362(float v) { return (float) Math.cos(v); }
	public static int method_15340(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
	public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
	public static double method_15349(double y, double x) { return Math.atan2(y, x); }
	public static float method_15393(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F) f -= 360.0F;
		if (f < -180.0F) f += 360.0F;
		return f;
	}
	public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
	public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
	public static float method_17821(float delta, float start, float end) { return start + delta * method_15393(end - start); }
}
