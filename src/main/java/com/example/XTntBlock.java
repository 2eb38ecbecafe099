/*
 * Block whose primed form is an XPrimedTnt of the NEWTNTS entity type; the rest comes from
 * LauncherTntBlock.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class XTntBlock extends LauncherTntBlock {
	public XTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new XPrimedTnt(NEWTNTS.X_TNT_ENTITY, level);
	}
}
