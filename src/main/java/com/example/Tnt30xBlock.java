/*
 * Block whose createPrimedTnt builds a Tnt30xPrimedTnt of type NEWTNTS.TNT_30X_ENTITY for the
 * launcher base class to prime.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class Tnt30xBlock extends LauncherTntBlock {
    public Tnt30xBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 world) {
        return new Tnt30xPrimedTnt(NEWTNTS.TNT_30X_ENTITY, world);
    }
}
