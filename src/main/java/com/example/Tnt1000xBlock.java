/*
 * TNT block that inherits everything from LauncherTntBlock and only changes createPrimedTnt to
 * build a Tnt1000xPrimedTnt of type NEWTNTS.TNT_1000X_ENTITY.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class Tnt1000xBlock extends LauncherTntBlock {
	public Tnt1000xBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new Tnt1000xPrimedTnt(NEWTNTS.TNT_1000X_ENTITY, level);
	}
}
