package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

/**
 * Earthquake TNT: shakes, splits and collapses the ground around where it goes off.
 */
public class EarthquakeTntBlock extends LauncherTntBlock {
    /**
     * Places a block that, once primed, becomes an EarthquakePrimedTnt instead of the default
     * primed entity.
     */
    public EarthquakeTntBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 world) {
        return new EarthquakePrimedTnt(NEWTNTS.EARTHQUAKE_TNT_ENTITY, world);
    }

}
