/*
 * Block for the flood launcher; priming creates a FloodPrimedTnt with the FLOOD_TNT_ENTITY type.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class FloodTntBlock extends LauncherTntBlock {
    public FloodTntBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 world) {
        return new FloodPrimedTnt(NEWTNTS.FLOOD_TNT_ENTITY, world);
    }
}
