/*
 * Block variant of LauncherTntBlock whose createPrimedTnt returns a VolcanoPrimedTnt built with
 * NEWTNTS.VOLCANO_TNT_ENTITY.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class VolcanoTntBlock extends LauncherTntBlock {
	public VolcanoTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new VolcanoPrimedTnt(NEWTNTS.VOLCANO_TNT_ENTITY, level);
	}
}
