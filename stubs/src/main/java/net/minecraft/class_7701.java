// Stand-in for Minecraft's FeatureFlags (class_7701): holds only what new-tnts calls.
package net.minecraft;

public final class class_7701 {
	public static final class_7699 field_40183 = new class_7699();
}
