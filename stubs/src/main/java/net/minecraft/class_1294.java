// Stand-in for Minecraft's StatusEffects (class_1294): holds only what new-tnts calls.
package net.minecraft;

public final class class_1294 {
	private class_1294() {}

	public static final class_6880<class_1291> field_5904 = of("speed");
	public static final class_6880<class_1291> field_5909 = of("slowness");
	public static final class_6880<class_1291> field_5910 = of("strength");
	public static final class_6880<class_1291> field_5913 = of("jump_boost");
	public static final class_6880<class_1291> field_5916 = of("nausea");
	public static final class_6880<class_1291> field_5924 = of("regeneration");
	public static final class_6880<class_1291> field_5907 = of("resistance");
	public static final class_6880<class_1291> field_5925 = of("night_vision");
	public static final class_6880<class_1291> field_5899 = of("poison");
	public static final class_6880<class_1291> field_5920 = of("wither");
	public static final class_6880<class_1291> field_5912 = of("glowing");
	public static final class_6880<class_1291> field_5902 = of("levitation");
	public static final class_6880<class_1291> field_5906 = of("slow_falling");
	public static final class_6880<class_1291> field_38092 = of("darkness");

	/**
	 * Each effect is a bare entry built here and kept in no registry, unlike Minecraft, where
	 * every status effect is registered.
	 */
	private static class_6880<class_1291> of(String name) {
		return class_6880.ofInternal(new class_1291("minecraft:" + name));
	}
}
