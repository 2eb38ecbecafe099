/*
 * Block for the four-side launcher; priming creates a FourSidePrimedTnt with the
 * FOUR_SIDE_TNT_ENTITY type.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class FourSideTntBlock extends LauncherTntBlock {
    public FourSideTntBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 world) {
        return new FourSidePrimedTnt(NEWTNTS.FOUR_SIDE_TNT_ENTITY, world);
    }
}
