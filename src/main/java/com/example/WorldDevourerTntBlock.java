/*
 * Block whose primed form is a WorldDevourerPrimedTnt of the NEWTNTS entity type; all other
 * behaviour comes from LauncherTntBlock.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class WorldDevourerTntBlock extends LauncherTntBlock {
	public WorldDevourerTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new WorldDevourerPrimedTnt(NEWTNTS.WORLD_DEVOURER_PRIMED_TNT, level);
	}
}
