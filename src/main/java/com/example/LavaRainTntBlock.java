/*
 * Block variant whose primed form is a LavaRainPrimedTnt bound to its registered entity type.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class LavaRainTntBlock extends LauncherTntBlock {
	public LavaRainTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_1541 createPrimedTnt(class_1937 level) {
		return new LavaRainPrimedTnt(NEWTNTS.LAVA_RAIN_TNT_ENTITY, level);
	}
}
