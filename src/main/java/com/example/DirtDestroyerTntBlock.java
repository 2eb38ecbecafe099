/*
 * Block whose createPrimedTnt gives LauncherTntBlock a DirtDestroyerPrimedTnt built with its
 * registered entity type.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class DirtDestroyerTntBlock extends LauncherTntBlock {
	public DirtDestroyerTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new DirtDestroyerPrimedTnt(NEWTNTS.DIRT_DESTROYER_TNT_ENTITY, level);
	}
}
