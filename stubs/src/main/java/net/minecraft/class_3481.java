// Stand-in for Minecraft's BlockTags (class_3481): the tags new-tnts tests, with the vanilla members its jobs touch.
package net.minecraft;

import java.util.List;

import static net.minecraft.class_2246.*;

public final class class_3481 {
	public static final class_6862<class_2248> field_15462 = tag("saplings", OAK_SAPLING_INTERNAL);
	public static final class_6862<class_2248> field_15471 = tag("planks", OAK_PLANKS_INTERNAL);
	public static final class_6862<class_2248> field_15475 = tag("logs", OAK_LOG_INTERNAL);
	public static final class_6862<class_2248> field_15479 = tag("wool_carpets", WHITE_CARPET_INTERNAL);
	public static final class_6862<class_2248> field_15487 = tag("trapdoors", OAK_TRAPDOOR_INTERNAL);
	public static final class_6862<class_2248> field_15495 = tag("doors", OAK_DOOR_INTERNAL);
	public static final class_6862<class_2248> field_15503 = tag("leaves", field_10503);
	public static final class_6862<class_2248> field_16584 = tag("fences", OAK_FENCE_INTERNAL);
	public static final class_6862<class_2248> field_20339 = tag("flowers", DANDELION_INTERNAL, POPPY_INTERNAL);
	public static final class_6862<class_2248> field_20341 = tag("crops", WHEAT_INTERNAL);
	public static final class_6862<class_2248> field_25147 = tag("fence_gates", OAK_FENCE_GATE_INTERNAL);
	public static final class_6862<class_2248> field_25806 = tag("base_stone_overworld", field_10340, GRANITE_INTERNAL, DIORITE_INTERNAL, field_10115, DEEPSLATE_INTERNAL, field_27165);
	public static final class_6862<class_2248> field_29822 = tag("dirt", field_10566, field_10219, field_10253, field_28685, field_37576, PODZOL_INTERNAL, MYCELIUM_INTERNAL, MOSS_BLOCK_INTERNAL);

	private class_3481() {
	}

	/**
	 * Membership is fixed when the class loads, unlike Minecraft, which fills tags from data packs
	 * as they load.
	 */
	private static class_6862<class_2248> tag(String path, class_2248... blocks) {
		return new class_6862<>("minecraft:" + path, List.of(blocks));
	}
}
