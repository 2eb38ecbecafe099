/*
 * Primed TNT whose launch step drops a ring of sixteen plain TNTs from twenty blocks above itself
 * instead of firing one payload.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class OrbitalPrimedTnt extends LauncherPrimedTnt {
    /** Number of bomb TNTs dropped in a ring above the TNT. */
    private static final int TNT_COUNT = 16;
    /** Ring radius around the TNT, in blocks. */
    private static final double RING_RADIUS = 6.0D;
    /** Starting Y offset above the TNT. */
    private static final double DROP_HEIGHT = 20.0D;

    public OrbitalPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.ORBITAL_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        // Plain TNT with no owner; launchPayloads positions each one and adds it to the level.
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        for (int i = 0; i < TNT_COUNT; i++) {
            // Angles are evenly spaced at 2π/16, which is 22.5 degrees per step, so i = 4 gives 90
            // degrees: x offset 0, z offset +6.
            double angle = Math.PI * 2.0D * i / TNT_COUNT;
            double x = this.method_23317() + Math.cos(angle) * RING_RADIUS;
            double y = this.method_23318() + DROP_HEIGHT;
            double z = this.method_23321() + Math.sin(angle) * RING_RADIUS;
            var tnt = createPayload(level, x, y, z);
            // A small downward starting motion makes every TNT in the ring begin falling together.
            tnt.method_18800(0.0D, -0.15D, 0.0D);
            level.method_8649(tnt);
        }
    }
}
