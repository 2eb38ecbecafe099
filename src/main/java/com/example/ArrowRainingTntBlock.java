/*
 * Launcher TNT block whose createPrimedTnt yields an ArrowRainingPrimedTnt of type
 * NEWTNTS.ARROW_RAINING_TNT_ENTITY in the given level.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class ArrowRainingTntBlock extends LauncherTntBlock {
	public ArrowRainingTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new ArrowRainingPrimedTnt(NEWTNTS.ARROW_RAINING_TNT_ENTITY, level);
	}
}
