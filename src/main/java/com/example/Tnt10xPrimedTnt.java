/*
 * Primed charge passing ScaledPrimedTnt the NEWTNTS.TNT_10X state and an explosion power of 40, a
 * third of the 30x tier's 120.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;

public class Tnt10xPrimedTnt extends ScaledPrimedTnt {
    private static final float EXPLOSION_POWER = 40.0f;

    public Tnt10xPrimedTnt(class_1299<? extends class_1541> entityType, class_1937 world) {
        super(entityType, world, NEWTNTS.TNT_10X.method_9564(), EXPLOSION_POWER);
    }
}
