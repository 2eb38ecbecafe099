/*
 * A block whose createPrimedTnt hook returns a SixteenBySixteenPrimedTnt of type
 * NEWTNTS.SIXTEEN_BY_SIXTEEN_TNT_ENTITY for the given level.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class SixteenBySixteenTntBlock extends LauncherTntBlock {
    public SixteenBySixteenTntBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new SixteenBySixteenPrimedTnt(NEWTNTS.SIXTEEN_BY_SIXTEEN_TNT_ENTITY, level);
    }

}
