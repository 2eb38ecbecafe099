/*
 * A block whose createPrimedTnt gives LauncherTntBlock a TsunamiPrimedTnt, built with
 * NEWTNTS.TSUNAMI_TNT_ENTITY for the given level.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class TsunamiTntBlock extends LauncherTntBlock {
    public TsunamiTntBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new TsunamiPrimedTnt(NEWTNTS.TSUNAMI_TNT_ENTITY, level);
    }
}
