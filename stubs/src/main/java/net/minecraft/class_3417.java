// Stand-in for Minecraft's SoundEvents (class_3417): holds only what new-tnts calls.
package net.minecraft;

public final class class_3417 {
	private class_3417() {}

	/**
	 * Ids are short underscore names such as tnt_primed, unlike Minecraft's dotted sound ids such
	 * as entity.tnt.primed.
	 */
	private static class_3414 of(String name) {
		class_2960 id = class_2960.method_60656(name);
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	private static class_6880<class_3414> holder(String name) { return class_6880.ofInternal(of(name)); }

	// Names newer than the mapping tables: ids named after the field.
	public static final class_3414 field_43154 = of("sound_43154");
	public static final class_3414 field_47724 = of("sound_47724");
	public static final class_3414 field_54891 = of("sound_54891");
	public static final class_6880<class_3414> field_49049 = holder("sound_49049");

	public static final class_3414 field_14572 = of("elytra_flying");
	public static final class_3414 field_14576 = of("lava_pop");
	public static final class_3414 field_14588 = of("wither_shoot");
	public static final class_3414 field_14596 = of("fishing_bobber_throw");
	public static final class_3414 field_14627 = of("experience_orb_pickup");
	public static final class_3414 field_14650 = of("bubble_column_whirlpool_ambient");
	public static final class_3414 field_14671 = of("ender_dragon_growl");
	public static final class_3414 field_14703 = of("beacon_activate");
	public static final class_3414 field_14737 = of("generic_splash");
	public static final class_3414 field_14756 = of("ambient_underwater_enter");
	public static final class_3414 field_14792 = of("wither_spawn");
	public static final class_3414 field_14802 = of("portal_ambient");
	public static final class_3414 field_14803 = of("dragon_fireball_explode");
	public static final class_3414 field_14833 = of("anvil_land");
	public static final class_3414 field_14865 = of("lightning_bolt_thunder");
	public static final class_3414 field_14873 = of("snowball_throw");
	public static final class_3414 field_14879 = of("enderman_teleport");
	public static final class_3414 field_14887 = of("dolphin_splash");
	public static final class_3414 field_14891 = of("beacon_power_select");
	public static final class_6880<class_3414> field_14896 = holder("trident_thunder");
	public static final class_3414 field_14970 = of("blaze_shoot");
	public static final class_3414 field_14981 = of("end_portal_spawn");
	public static final class_3414 field_15010 = of("bucket_empty_lava");
	public static final class_3414 field_15020 = of("weather_rain_above");
	public static final class_3414 field_15026 = of("stone_break");
	public static final class_3414 field_15045 = of("beacon_ambient");
	public static final class_3414 field_15079 = of("tnt_primed");
	public static final class_3414 field_15093 = of("fishing_bobber_retrieve");
	public static final class_3414 field_15136 = of("wither_death");
	public static final class_6880<class_3414> field_15152 = holder("generic_explode");
	public static final class_3414 field_15161 = of("bubble_column_upwards_ambient");
	public static final class_3414 field_15211 = of("gravel_break");
	public static final class_3414 field_15215 = of("wood_break");
	public static final class_3414 field_15236 = of("wither_break_block");
	public static final class_3414 field_19167 = of("bell_resonate");
	public static final class_3414 field_19198 = of("lava_extinguish");
	public static final class_3414 field_19344 = of("beacon_deactivate");
	public static final class_3414 field_21867 = of("basalt_break");
	public static final class_3414 field_21869 = of("basalt_place");
	public static final class_3414 field_26942 = of("amethyst_cluster_break");
	public static final class_3414 field_26980 = of("amethyst_block_chime");
	public static final class_3414 field_28032 = of("pointed_dripstone_fall");
	public static final class_3414 field_28033 = of("pointed_dripstone_land");
	public static final class_3414 field_28038 = of("dripstone_block_break");
	public static final class_3414 field_28971 = of("deepslate_bricks_place");
	public static final class_3414 field_28976 = of("deepslate_place");
	public static final class_3414 field_37329 = of("mud_break");
	public static final class_3414 field_38060 = of("sculk_shrieker_shriek");
	public static final class_3414 field_38062 = of("warden_ambient");
	public static final class_3414 field_38065 = of("warden_death");
	public static final class_3414 field_38067 = of("warden_emerge");
	public static final class_3414 field_38069 = of("warden_hurt");
	public static final class_3414 field_38075 = of("warden_roar");
	public static final class_3414 field_38830 = of("warden_sonic_boom");
	public static final class_3414 field_38831 = of("warden_sonic_charge");
}
