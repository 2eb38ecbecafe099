/*
 * Block for the four-by-four side launcher; priming creates a FourByFourSidePrimedTnt with the
 * FOUR_BY_FOUR_SIDE_TNT_ENTITY type.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class FourByFourSideTntBlock extends LauncherTntBlock {
    public FourByFourSideTntBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 world) {
        return new FourByFourSidePrimedTnt(NEWTNTS.FOUR_BY_FOUR_SIDE_TNT_ENTITY, world);
    }
}
