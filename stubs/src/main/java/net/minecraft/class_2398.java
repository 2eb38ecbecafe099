// Stand-in for Minecraft's ParticleTypes (class_2398): holds only what new-tnts calls.
package net.minecraft;

public final class class_2398 {
	private class_2398() {}

	/**
	 * Each particle type here is a plain object that holds only its id and is added to no
	 * registry, unlike Minecraft, which registers every particle type.
	 */
	public static final class_2400 field_11202 = new class_2400("splash");
	public static final class_2400 field_11204 = new class_2400("cloud");
	public static final class_2400 field_11207 = new class_2400("end_rod");
	public static final class_2400 field_11214 = new class_2400("portal");
	public static final class_2400 field_11215 = new class_2400("enchant");
	public static final class_2396<class_2388> field_11217 = new class_2396<>("block") {};
	public static final class_2400 field_11221 = new class_2400("explosion_emitter");
	public static final class_2400 field_11223 = new class_2400("dripping_lava");
	public static final class_2400 field_11232 = new class_2400("dripping_water");
	public static final class_2400 field_11233 = new class_2400("squid_ink");
	public static final class_2400 field_11236 = new class_2400("explosion");
	public static final class_2400 field_11237 = new class_2400("large_smoke");
	public static final class_2400 field_11239 = new class_2400("lava");
	public static final class_2400 field_11240 = new class_2400("flame");
	public static final class_2400 field_11241 = new class_2400("bubble_pop");
	public static final class_2400 field_11247 = new class_2400("bubble");
	public static final class_2400 field_11251 = new class_2400("smoke");
	public static final class_2400 field_17430 = new class_2400("campfire_cosy_smoke");
	public static final class_2400 field_17431 = new class_2400("campfire_signal_smoke");
	public static final class_2400 field_18304 = new class_2400("falling_lava");
	public static final class_2400 field_18306 = new class_2400("falling_water");
	public static final class_2400 field_22246 = new class_2400("soul_fire_flame");
	public static final class_2400 field_22247 = new class_2400("ash");
	public static final class_2400 field_23190 = new class_2400("reverse_portal");
	public static final class_2400 field_28803 = new class_2400("spore_blossom_air");
	public static final class_2400 field_38002 = new class_2400("sculk_soul");
	public static final class_2400 field_38908 = new class_2400("sonic_boom");
}
