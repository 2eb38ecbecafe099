/*
 * A primed charge that removes only certain block states: it passes its own block's default state
 * to the filtering parent and overrides shouldDestroy, so grass and fern blocks are cleared and
 * all other blocks stay.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

public class GrassDestroyerPrimedTnt extends FilteredChunkDestroyerPrimedTnt {
	public GrassDestroyerPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		// The block state handed to the parent is always this charge's own block, so the parent
		// needs no state of its own.
		super(entityType, level, NEWTNTS.GRASS_DESTROYER_TNT.method_9564());
	}

	/**
	 * True for grass blocks, short and tall grass, fern and large fern; everything else is left in
	 * place.
	 */
	@Override
	protected boolean shouldDestroy(class_2680 state) {
		// Each check is an exact block match, so any block not in these five returns false.
		return state.method_27852(class_2246.field_10219)
			|| state.method_27852(class_2246.field_10479)
			|| state.method_27852(class_2246.field_10214)
			|| state.method_27852(class_2246.field_10112)
			|| state.method_27852(class_2246.field_10313);
	}
}
