/*
 * Block whose primed form is a NuclearBombPrimedTnt of the NUCLEAR_BOMB_ENTITY type, which later
 * spawns the falling nuke over its ground.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class NuclearBombBlock extends LauncherTntBlock {
    public NuclearBombBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new NuclearBombPrimedTnt(NEWTNTS.NUCLEAR_BOMB_ENTITY, level);
    }
}
