// Stand-in for Minecraft's PointedDripstoneBlock (class_5689): its two properties.
package net.minecraft;

public class class_5689 extends class_2248 {
	public static final class_2754<class_2350> field_28050 = new class_2754<>("vertical_direction", class_2350.field_11036, class_2350.field_11033);
	/**
	 * Only three thickness values here, while Minecraft's has five.
	 */
	public static final class_2754<class_5691> field_28051 = new class_2754<>("thickness", class_5691.field_28065, class_5691.field_28066, class_5691.field_28068);

	public class_5689(class_4970.class_2251 settings) {
		super(settings.propertiesInternal(field_28050, field_28051));
	}
}
