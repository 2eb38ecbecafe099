// Stand-in for Minecraft's Dilation (class_5605): how far a cuboid grows on each side.
package net.minecraft;

public class class_5605 {
	public static final class_5605 field_27715 = new class_5605(0.0F);
	public final float radiusInternal;

	public class_5605(float radius) {
		this.radiusInternal = radius;
	}
}
