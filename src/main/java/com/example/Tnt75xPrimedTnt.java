/*
 * Primed charge passing ScaledPrimedTnt the NEWTNTS.TNT_75X state and an explosion power of 300,
 * 2.5 times the 30x tier's 120.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;

public class Tnt75xPrimedTnt extends ScaledPrimedTnt {
    private static final float EXPLOSION_POWER = 300.0f;

    public Tnt75xPrimedTnt(class_1299<? extends class_1541> entityType, class_1937 world) {
        super(entityType, world, NEWTNTS.TNT_75X.method_9564(), EXPLOSION_POWER);
    }
}
