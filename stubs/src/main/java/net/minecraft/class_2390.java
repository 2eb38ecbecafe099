// Stand-in for Minecraft's DustParticleEffect (class_2390): holds only what new-tnts calls.
package net.minecraft;

public class class_2390 implements class_2394 {
	static final class_2396<class_2390> TYPE = new class_2396<>("dust") {};
	private final int color;
	private final float scale;

	public class_2390(int color, float scale) { this.color = color; this.scale = Math.max(0.01F, Math.min(4.0F, scale)); }

	@Override
	public class_2396<class_2390> method_10295() { return TYPE; }
}
