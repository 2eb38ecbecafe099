/*
 * Block whose primed form is a NewWorldPrimedTnt of the NEW_WORLD_TNT_ENTITY type, so lighting it
 * starts the rift charge and warp sequence.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class NewWorldTntBlock extends LauncherTntBlock {
    public NewWorldTntBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new NewWorldPrimedTnt(NEWTNTS.NEW_WORLD_TNT_ENTITY, level);
    }
}
