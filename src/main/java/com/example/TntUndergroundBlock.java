/*
 * Block whose createPrimedTnt builds a TntUndergroundPrimedTnt of type
 * NEWTNTS.TNT_UNDERGROUND_ENTITY for the launcher base class to prime.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class TntUndergroundBlock extends LauncherTntBlock {
    public TntUndergroundBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 world) {
        return new TntUndergroundPrimedTnt(NEWTNTS.TNT_UNDERGROUND_ENTITY, world);
    }
}
