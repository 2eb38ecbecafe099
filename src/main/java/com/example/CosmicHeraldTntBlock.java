/*
 * Block whose createPrimedTnt gives LauncherTntBlock a CosmicHeraldPrimedTnt built with its
 * registered entity type.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class CosmicHeraldTntBlock extends LauncherTntBlock {
	public CosmicHeraldTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new CosmicHeraldPrimedTnt(NEWTNTS.COSMIC_HERALD_TNT_ENTITY, level);
	}
}
