/*
 * Launches four concentric rings of plain primed explosives 20 blocks above the entity, doubling
 * the count and widening the radius by 3 blocks per ring: 8, 16, 32 and 64 entities, 120 in all.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class MegaOrbitalStrikePrimedTnt extends LauncherPrimedTnt {
    private static final double DROP_HEIGHT = 20.0D;

    public MegaOrbitalStrikePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.MEGA_ORBITAL_STRIKE.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 serverLevel, double x, double y, double z) {
        return new class_1541(serverLevel, x, y, z, null);
    }

    @Override
    protected void launchPayloads(class_3218 serverLevel) {
        spawnRing(serverLevel, 8, 3.0D, 70);
        spawnRing(serverLevel, 16, 6.0D, 75);
        spawnRing(serverLevel, 32, 9.0D, 80);
        spawnRing(serverLevel, 64, 12.0D, 85);
    }

    /**
     * Spaces tntCount entities evenly around the circle, each falling at 0.15 blocks per tick with
     * a fuse of baseFuse plus (i & 3). Base fuses rise by 5 per ring and the jitter tops out at 3,
     * so each ring goes off after the one inside it; index 5 of the 64 ring gets 85 + 1 = 86.
     */
    private void spawnRing(class_3218 serverLevel, int tntCount, double radius, int baseFuse) {
        double step = (Math.PI * 2.0D) / tntCount;

        for (int i = 0; i < tntCount; i++) {
            double angle = step * i;
            double x = this.method_23317() + Math.cos(angle) * radius;
            double y = this.method_23318() + DROP_HEIGHT;
            double z = this.method_23321() + Math.sin(angle) * radius;

            class_1541 tnt = createPayload(serverLevel, x, y, z);
            tnt.method_6967(baseFuse + (i & 3));
            tnt.method_18800(0.0D, -0.15D, 0.0D);
            serverLevel.method_8649(tnt);
        }
    }
}
