/*
 * A block whose createPrimedTnt gives LauncherTntBlock an UpAndDownPrimedTnt, built with
 * NEWTNTS.UP_AND_DOWN_TNT_ENTITY for the given level.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class UpAndDownTntBlock extends LauncherTntBlock {
    public UpAndDownTntBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new UpAndDownPrimedTnt(NEWTNTS.UP_AND_DOWN_TNT_ENTITY, level);
    }
}
