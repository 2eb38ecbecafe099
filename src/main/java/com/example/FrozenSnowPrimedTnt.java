/*
 * When its launch fires, this primed TNT replaces every non-air block in a radius-30 disc one to
 * five blocks below it with powder snow. It then updates the level's weather and places up to
 * three entities at random points in the disc, each at its column's surface height.
 */
package com.example;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

public class FrozenSnowPrimedTnt extends LauncherPrimedTnt {

    private static final int RADIUS = 30;
    /**
     * Comparing dx*dx + dz*dz against 900 avoids a square root; dx = 18, dz = 24 gives 324 + 576 =
     * 900, so that column is just inside.
     */
    private static final int RADIUS_SQ = RADIUS * RADIUS;

    public FrozenSnowPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.FROZEN_SNOW_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        // Math.floor before the cast keeps negative coordinates in the right block: -0.5 floors to
        // -1, whereas (int) -0.5 alone would give 0.
        int centerX = (int) Math.floor(method_23317());
        int centerY = (int) Math.floor(method_23318());
        int centerZ = (int) Math.floor(method_23321());

        // Turn every non-air block in a 30-block circle, 1 to 5 blocks below the landing spot, into powder snow.
        class_2680 powderSnow = class_2246.field_27879.method_9564();
        // One mutable position is reused for up to 61 x 61 x 5 checks instead of allocating a new
        // one each time.
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            int dxSq = dx * dx;
            int x = centerX + dx;
            for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                if (dxSq + dz * dz <= RADIUS_SQ) {
                    int z = centerZ + dz;
                    for (int y = centerY - 1; y >= centerY - 5; y--) {
                        pos.method_10103(x, y, z);
                        if (!level.method_22347(pos)) {
                            level.method_8652(pos, powderSnow, 2);
                        }
                    }
                }
            }

        }

        level.method_27910(0, 12000, true, false);
        for (int i = 0; i < 3; i++) {
            double angle = level.field_9229.method_43058() * Math.PI * 2.0;
            // Distance is uniform in radius, not in area, so spawn points fall near the centre
            // more often than near the rim.
            double distance = level.field_9229.method_43058() * RADIUS;
            double x = method_23317() + Math.cos(angle) * distance;
            double z = method_23321() + Math.sin(angle) * distance;
            int surfaceY = level.method_8624(class_2902.class_2903.field_13197, (int) Math.floor(x), (int) Math.floor(z));
            class_1297 golem = class_1299.field_6047.method_5883(level, class_3730.field_16467);
            // Entity creation can return null; that iteration then spawns nothing, so fewer than
            // three may appear.
            if (golem != null) {
                golem.method_29495(new class_243(x, surfaceY, z));
                level.method_8649(golem);
            }
        }
    }
}
