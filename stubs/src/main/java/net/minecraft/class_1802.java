// Stand-in for Minecraft's Items (class_1802): holds only what new-tnts calls, plus the
// items the console may /give (a block item for each vanilla block that has one).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class class_1802 {
	private class_1802() {}

	private static final Set<String> NO_ITEM = Set.of("air", "water", "lava", "fire", "soul_fire", "wall_torch");

	/**
	 * The arrow is a plain item here, unlike Minecraft, where it is an arrow item that can create
	 * projectiles.
	 */
	public static final class_1792 field_8107 = register("arrow", new class_1792.class_1793());
	public static final class_1792 field_8884 = register("flint_and_steel", new class_1792.class_1793().method_7895(64));
	public static final class_1792 field_8600 = register("stick", new class_1792.class_1793());

	static {
		class_2248 touch = class_2246.field_10124; // loads the vanilla blocks first
		List<class_2248> vanilla = new ArrayList<>();
		for (class_2248 b : class_7923.field_41175) {
			class_2960 id = class_7923.field_41175.method_10221(b);
			if (id.method_12836().equals("minecraft") && !NO_ITEM.contains(id.method_12832()) && b != touch) vanilla.add(b);
		}
		for (class_2248 b : vanilla) {
			String path = class_7923.field_41175.method_10221(b).method_12832();
			if (class_7923.field_41178.getInternal(class_2960.method_60656(path)) == null) register(path, new class_1747(b, new class_1792.class_1793()));
		}
	}

	private static class_1792 register(String path, class_1792.class_1793 settings) { return register(path, new class_1792(settings)); }

	private static class_1792 register(String path, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(path), item);
	}
}
