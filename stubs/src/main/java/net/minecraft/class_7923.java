// Stand-in for Minecraft's Registries (class_7923): holds only what new-tnts calls.
package net.minecraft;

import java.util.List;

public final class class_7923 {
	private class_7923() {}

	public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.field_41225);
	public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688);
	/**
	 * Only these five registries exist here, far fewer than Minecraft's Registries holds, and
	 * byKeyInternal returns null for any other key.
	 */
	private static final List<class_2378<?>> ALL = List.of(field_41175, field_41178, field_41177, field_41172, field_44687);

	public static class_2378<?> byKeyInternal(class_5321<?> registryKey) {
		for (class_2378<?> r : ALL) if (r.keyInternal().equals(registryKey)) return r;
		return null;
	}

	// Loads the vanilla content classes so their entries are registered (blocks, items, entity types, sounds).
	public static void bootstrapInternal() {
		for (String c : new String[] {"class_2246", "class_1802", "class_1299", "class_3417"}) {
			try {
				Class.forName("net.minecraft." + c, true, class_7923.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
