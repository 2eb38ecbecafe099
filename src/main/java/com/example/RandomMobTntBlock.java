/*
 * A block whose createPrimedTnt hook returns a RandomMobPrimedTnt of type
 * NEWTNTS.RANDOM_MOB_TNT_ENTITY for the given level.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class RandomMobTntBlock extends LauncherTntBlock {
    public RandomMobTntBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new RandomMobPrimedTnt(NEWTNTS.RANDOM_MOB_TNT_ENTITY, level);
    }

}
