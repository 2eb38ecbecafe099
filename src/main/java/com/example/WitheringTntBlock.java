/*
 * A block whose primed form is a WitheringPrimedTnt, built from the registered withering entity
 * type and the given level.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class WitheringTntBlock extends LauncherTntBlock {
	public WitheringTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new WitheringPrimedTnt(NEWTNTS.WITHERING_TNT_ENTITY, level);
	}
}
