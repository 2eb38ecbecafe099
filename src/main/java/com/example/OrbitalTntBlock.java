/*
 * Block whose primed form is an OrbitalPrimedTnt of the ORBITAL_TNT_ENTITY type, which drops a
 * sixteen-TNT ring from above.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class OrbitalTntBlock extends LauncherTntBlock {
    public OrbitalTntBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new OrbitalPrimedTnt(NEWTNTS.ORBITAL_TNT_ENTITY, level);
    }
}
