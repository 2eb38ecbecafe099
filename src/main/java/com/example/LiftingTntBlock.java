/*
 * Block variant whose primed form is a LiftingPrimedTnt bound to its registered entity type.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class LiftingTntBlock extends LauncherTntBlock {
	public LiftingTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new LiftingPrimedTnt(NEWTNTS.LIFTING_TNT_ENTITY, level);
	}
}
