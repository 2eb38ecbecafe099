/*
 * Block whose createPrimedTnt builds a Tnt75xPrimedTnt of type NEWTNTS.TNT_75X_ENTITY for the
 * launcher base class to prime.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class Tnt75xBlock extends LauncherTntBlock {
    public Tnt75xBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 world) {
        return new Tnt75xPrimedTnt(NEWTNTS.TNT_75X_ENTITY, world);
    }
}
