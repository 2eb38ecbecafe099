// Stand-in for Minecraft's DataConfiguration (class_7712): data packs and features of a world.
package net.minecraft;

public record class_7712(boolean safeModeInternal, class_7699 featuresInternal) {
	public static final class_7712 field_40260 = new class_7712(true, class_7701.field_40183);
}
