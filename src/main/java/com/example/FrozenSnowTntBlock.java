/*
 * Block variant of LauncherTntBlock whose createPrimedTnt hook builds a FrozenSnowPrimedTnt using
 * the FROZEN_SNOW_TNT_ENTITY type from NEWTNTS.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class FrozenSnowTntBlock extends LauncherTntBlock {

    public FrozenSnowTntBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new FrozenSnowPrimedTnt(NEWTNTS.FROZEN_SNOW_TNT_ENTITY, level);
    }
}
