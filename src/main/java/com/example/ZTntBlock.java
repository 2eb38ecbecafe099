/*
 * Block whose primed form is a ZPrimedTnt of the NEWTNTS entity type; the rest comes from
 * LauncherTntBlock.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class ZTntBlock extends LauncherTntBlock {
	public ZTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new ZPrimedTnt(NEWTNTS.Z_TNT_ENTITY, level);
	}
}
