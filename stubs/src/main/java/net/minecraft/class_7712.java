// Stand-in for Minecraft's DataConfiguration (class_7712): data packs and features of a world.
package net.minecraft;

public final class class_7712 {
	public static final class_7712 field_40260 = new class_7712();
}
