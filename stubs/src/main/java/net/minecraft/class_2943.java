// Stand-in for Minecraft's TrackedDataHandlerRegistry (class_2943): holds only the handlers new-tnts names.
package net.minecraft;

import org.joml.Vector3f;

public final class class_2943 {
	public static final class_2941<Boolean> field_13323 = new class_2941<>("boolean", v -> v);
	public static final class_2941<Integer> field_13327 = new class_2941<>("int", v -> v);
	public static final class_2941<Float> field_13320 = new class_2941<>("float", v -> v);
	public static final class_2941<Vector3f> field_42237 = new class_2941<>("vector3f", Vector3f::new);

	private class_2943() {}
}
