/*
 * Supplies the filter for FilteredChunkDestroyerPrimedTnt. shouldDestroy accepts any state in one
 * block tag, plus two specific blocks, and returns false for every other state.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

public class DirtDestroyerPrimedTnt extends FilteredChunkDestroyerPrimedTnt {
	public DirtDestroyerPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.DIRT_DESTROYER_TNT.method_9564());
	}

	@Override
	protected boolean shouldDestroy(class_2680 state) {
		return state.method_26164(class_3481.field_29822)
			|| state.method_27852(class_2246.field_10194)
			|| state.method_27852(class_2246.field_10362);
	}
}
