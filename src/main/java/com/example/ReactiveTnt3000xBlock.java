/*
 * A block whose createPrimedTnt hook returns a ReactiveTnt3000xPrimedTnt of type
 * NEWTNTS.REACTIVE_TNT_3000X_ENTITY; the rest of its behaviour comes from LauncherTntBlock.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class ReactiveTnt3000xBlock extends LauncherTntBlock {
    public ReactiveTnt3000xBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new ReactiveTnt3000xPrimedTnt(NEWTNTS.REACTIVE_TNT_3000X_ENTITY, level);
    }

}
