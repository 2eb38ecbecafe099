// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks new-tnts and the console name, registered as minecraft:<id>.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = reg("air", new class_2248(class_4970.class_2251.method_9637().airInternal()));
	public static final class_2248 field_9987 = reg("bedrock", new class_2248(s(-1)));
	public static final class_2248 field_10340 = reg("stone", new class_2248(s(1.5f)));
	public static final class_2248 GRANITE_INTERNAL = reg("granite", new class_2248(s(1.5f)));
	public static final class_2248 DIORITE_INTERNAL = reg("diorite", new class_2248(s(1.5f)));
	public static final class_2248 field_10115 = reg("andesite", new class_2248(s(1.5f)));
	public static final class_2248 DEEPSLATE_INTERNAL = reg("deepslate", new class_2248(s(3)));
	public static final class_2248 field_27165 = reg("tuff", new class_2248(s(1.5f)));
	public static final class_2248 field_10219 = reg("grass_block", new class_2248(s(0.6f)));
	public static final class_2248 field_10566 = reg("dirt", new class_2248(s(0.5f)));
	public static final class_2248 field_10253 = reg("coarse_dirt", new class_2248(s(0.5f)));
	public static final class_2248 field_28685 = reg("rooted_dirt", new class_2248(s(0.5f)));
	public static final class_2248 PODZOL_INTERNAL = reg("podzol", new class_2248(s(0.5f)));
	public static final class_2248 MYCELIUM_INTERNAL = reg("mycelium", new class_2248(s(0.6f)));
	public static final class_2248 MOSS_BLOCK_INTERNAL = reg("moss_block", new class_2248(s(0.1f)));
	public static final class_2248 field_37576 = reg("mud", new class_2248(s(0.5f)));
	public static final class_2248 field_37556 = reg("packed_mud", new class_2248(s(1)));
	public static final class_2248 field_10362 = reg("farmland", new class_2248(s(0.6f).partialInternal(16,15,16)));
	public static final class_2248 field_10194 = reg("dirt_path", new class_2248(s(0.65f).partialInternal(16,15,16)));
	/**
	 * Sand and gravel are plain blocks here, unlike Minecraft, where both are falling blocks.
	 */
	public static final class_2248 field_10102 = reg("sand", new class_2248(s(0.5f)));
	public static final class_2248 field_10255 = reg("gravel", new class_2248(s(0.6f)));
	public static final class_2248 field_10445 = reg("cobblestone", new class_2248(s(2)));
	public static final class_2248 field_9989 = reg("mossy_cobblestone", new class_2248(s(2)));
	public static final class_2248 field_29031 = reg("cobbled_deepslate", new class_2248(s(3.5f)));
	public static final class_2248 field_28900 = reg("deepslate_bricks", new class_2248(s(3.5f)));
	public static final class_2248 field_28896 = reg("deepslate_tiles", new class_2248(s(3.5f)));
	public static final class_2248 field_28904 = reg("chiseled_deepslate", new class_2248(s(3.5f)));
	public static final class_2248 field_10277 = reg("infested_stone", new class_2248(s(0.75f)));
	public static final class_2248 field_10492 = reg("infested_cobblestone", new class_2248(s(1)));
	public static final class_2248 field_29224 = reg("infested_deepslate", new class_2248(s(1.5f)));
	/**
	 * Hardness is -1 here, unlike Minecraft, where reinforced deepslate has hardness 55 and
	 * withstands blasts through its resistance of 1200.
	 */
	public static final class_2248 field_38420 = reg("reinforced_deepslate", new class_2248(s(-1)));
	public static final class_2248 field_10540 = reg("obsidian", new class_2248(s(50)));
	public static final class_2248 field_22423 = reg("crying_obsidian", new class_2248(s(50)));
	public static final class_2248 field_10382 = reg("water", new class_2248(s(100).fluidInternal("minecraft:water")));
	public static final class_2248 field_10164 = reg("lava", new class_2248(s(100).fluidInternal("minecraft:lava")));
	public static final class_2248 field_10036 = reg("fire", new class_2358(s(0).noCollisionInternal().replaceableInternal()));
	public static final class_2248 field_22089 = reg("soul_fire", new class_2248(s(0).noCollisionInternal().replaceableInternal()));
	public static final class_2248 field_10092 = reg("magma_block", new class_2248(s(0.5f)));
	public static final class_2248 field_10336 = reg("torch", new class_2248(s(0).noCollisionInternal()));
	public static final class_2248 field_10099 = reg("wall_torch", new class_2248(s(0).noCollisionInternal()));
	public static final class_2248 field_10285 = reg("glass_pane", new class_2248(s(0.3f).partialInternal(2,16,2)));
	public static final class_2248 IRON_CHAIN_INTERNAL = reg("iron_chain", new class_2248(s(5).partialInternal(3,16,3)));
	public static final class_2248 field_10114 = reg("soul_sand", new class_2248(s(0.5f)));
	public static final class_2248 field_10166 = reg("bone_block", new class_2248(s(2)));
	public static final class_2248 field_10174 = reg("sea_lantern", new class_2248(s(0.3f)));
	public static final class_2248 field_10177 = reg("wither_skeleton_skull", new class_2248(s(1).partialInternal(8,8,8)));
	public static final class_2248 field_10205 = reg("gold_block", new class_2248(s(3)));
	public static final class_2248 field_10479 = reg("short_grass", new class_2248(s(0).noCollisionInternal().replaceableInternal()));
	public static final class_2248 field_10214 = reg("tall_grass", new class_2248(s(0).noCollisionInternal().replaceableInternal()));
	public static final class_2248 field_10112 = reg("fern", new class_2248(s(0).noCollisionInternal().replaceableInternal()));
	public static final class_2248 field_10313 = reg("large_fern", new class_2248(s(0).noCollisionInternal().replaceableInternal()));
	public static final class_2248 field_10343 = reg("cobweb", new class_2248(s(4).noCollisionInternal()));
	public static final class_2248 field_10423 = reg("gray_wool", new class_2248(s(0.8f)));
	public static final class_2248 field_10446 = reg("white_wool", new class_2248(s(0.8f)));
	public static final class_2248 field_10437 = reg("quartz_pillar", new class_2248(s(0.8f)));
	public static final class_2248 field_9978 = reg("smooth_quartz", new class_2248(s(2)));
	public static final class_2248 field_10515 = reg("netherrack", new class_2248(s(0.4f)));
	public static final class_2248 field_22091 = reg("basalt", new class_2248(s(1.25f)));
	public static final class_2248 field_23869 = reg("blackstone", new class_2248(s(1.5f)));
	public static final class_2248 field_22110 = reg("soul_lantern", new class_2248(s(3.5f).partialInternal(6,9,6)));
	public static final class_2248 field_27159 = reg("amethyst_block", new class_2248(s(1.5f)));
	public static final class_2248 field_27879 = reg("powder_snow", new class_2248(s(0.25f).noCollisionInternal()));
	public static final class_2248 field_28048 = reg("pointed_dripstone", new class_5689(s(1.5f).partialInternal(8,16,8)));
	public static final class_2248 field_28049 = reg("dripstone_block", new class_2248(s(1.5f)));
	public static final class_2248 field_28108 = reg("sculk_sensor", new class_2248(s(1.5f).partialInternal(16,8,16)));
	public static final class_2248 field_37568 = reg("sculk", new class_2248(s(0.2f)));
	public static final class_2248 field_37570 = reg("sculk_catalyst", new class_2248(s(3)));
	public static final class_2248 field_37571 = reg("sculk_shrieker", new class_2248(s(3).partialInternal(16,8,16)));
	public static final class_2248 field_10011 = reg("blue_concrete", new class_2248(s(1.8f)));
	public static final class_2248 field_10058 = reg("red_concrete", new class_2248(s(1.8f)));
	public static final class_2248 field_10503 = reg("oak_leaves", new class_2248(s(0.2f).seeThroughInternal()));
	public static final class_2248 OAK_LOG_INTERNAL = reg("oak_log", new class_2248(s(2)));
	public static final class_2248 OAK_PLANKS_INTERNAL = reg("oak_planks", new class_2248(s(2)));
	public static final class_2248 OAK_SAPLING_INTERNAL = reg("oak_sapling", new class_2248(s(0).noCollisionInternal()));
	public static final class_2248 WHITE_CARPET_INTERNAL = reg("white_carpet", new class_2248(s(0.1f).partialInternal(16,1,16)));
	public static final class_2248 OAK_DOOR_INTERNAL = reg("oak_door", new class_2248(s(3).partialInternal(16,16,3)));
	public static final class_2248 OAK_TRAPDOOR_INTERNAL = reg("oak_trapdoor", new class_2248(s(3).partialInternal(16,3,16)));
	public static final class_2248 OAK_FENCE_INTERNAL = reg("oak_fence", new class_2248(s(2).partialInternal(4,24,4)));
	public static final class_2248 OAK_FENCE_GATE_INTERNAL = reg("oak_fence_gate", new class_2248(s(2).partialInternal(16,24,4)));
	public static final class_2248 DANDELION_INTERNAL = reg("dandelion", new class_2248(s(0).noCollisionInternal()));
	public static final class_2248 POPPY_INTERNAL = reg("poppy", new class_2248(s(0).noCollisionInternal()));
	public static final class_2248 WHEAT_INTERNAL = reg("wheat", new class_2248(s(0).noCollisionInternal()));
	public static final class_2248 field_10002 = reg("redstone_block", new class_2248(s(5)));
	public static final class_2248 CHEST_INTERNAL = reg("chest", new class_2248(s(2.5f).partialInternal(14,14,14).slotsInternal(27)));
	public static final class_2248 field_10200 = reg("dispenser", new class_2315(s(3.5f)));
	public static final class_2248 field_10375 = reg("tnt", new class_2530(s(0)));

	private class_2246() {
	}

	private static class_4970.class_2251 s(float hardness) {
		return class_4970.class_2251.method_9637().method_9632(hardness);
	}

	private static class_2248 reg(String id, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
	}
}
