/*
 * Primed charge passing ScaledPrimedTnt the NEWTNTS.TNT_30X state and an explosion power of 120,
 * three times the 10x tier's 40.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;

public class Tnt30xPrimedTnt extends ScaledPrimedTnt {
    private static final float EXPLOSION_POWER = 120.0f;

    public Tnt30xPrimedTnt(class_1299<? extends class_1541> entityType, class_1937 world) {
        super(entityType, world, NEWTNTS.TNT_30X.method_9564(), EXPLOSION_POWER);
    }
}
