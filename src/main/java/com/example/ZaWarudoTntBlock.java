/*
 * Block whose primed form is a ZaWarudoPrimedTnt of the NEWTNTS entity type; the rest comes from
 * LauncherTntBlock.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class ZaWarudoTntBlock extends LauncherTntBlock {
	public ZaWarudoTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new ZaWarudoPrimedTnt(NEWTNTS.ZA_WARUDO_TNT_ENTITY, level);
	}
}
