// Stand-in for Minecraft's DustParticleEffect (class_2390): holds only what new-tnts calls.
package net.minecraft;

public class class_2390 implements class_2394 {
	/**
	 * Color and scale are dropped here; Minecraft keeps them.
	 */
	public class_2390(int color, float scale) { }
}
