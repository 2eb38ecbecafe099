package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

/**
 * Eraser TNT: erases every block above Y=50 in an 8x8 chunk area around
 * where it goes off.
 */
public class EraserTntBlock extends LauncherTntBlock {
    /**
     * Places a block that, once primed, becomes an EraserPrimedTnt instead of the default primed
     * entity.
     */
    public EraserTntBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 world) {
        return new EraserPrimedTnt(NEWTNTS.ERASER_TNT_ENTITY, world);
    }
}
