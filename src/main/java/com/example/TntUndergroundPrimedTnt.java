/*
 * Blows up at its own spot, then drops three Tnt75xPrimedTnt payloads into chambers below a
 * triangle of points around it. launchPayloads runs the whole sequence in one call. For each point
 * it carves a 3x3x3 pocket UNDERGROUND_DEPTH blocks down and spawns the payload inside it with a
 * staggered fuse. It then draws a particle column from the pocket back up to the surface.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TntUndergroundPrimedTnt extends LauncherPrimedTnt {
    /**
     * These are X/Z offsets from the center block; a center at (100, 64, 200) gives the points
     * (100, 183), (85, 209) and (115, 209).
     */
    private static final int[][] TRIANGLE_OFFSETS = new int[][] { { 0, -17 }, { -15, 9 }, { 15, 9 } };
    private static final int UNDERGROUND_DEPTH = 18;
    private static final int BASE_PAYLOAD_FUSE = 60;
    private static final int STAGGER_FUSE_TICKS = 10;

    public TntUndergroundPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.TNT_UNDERGROUND.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new Tnt75xPrimedTnt(NEWTNTS.TNT_75X_ENTITY, level);
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        int centerX = (int)Math.floor(this.method_23317());
        int centerY = (int)Math.floor(this.method_23318());
        int centerZ = (int)Math.floor(this.method_23321());
        // The entity's own block Y is taken as the surface, so the depth is measured from where it
        // sits.
        int surfaceY = centerY;

        int minSafeY = level.method_8597().comp_651() + 6;
        // The pocket is never lower than six above the comp_651 bound; with centerY 64 and a bound
        // of 40 or less, targetY is 46.
        int targetY = Math.max(minSafeY, surfaceY - UNDERGROUND_DEPTH);

        // The strength-3 blast at the entity happens before any pocket is carved.
        level.method_8437(this, this.method_23317(), this.method_23323(0.0625D), this.method_23321(), 3.0F, class_1937.class_7867.field_40891);
        level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
            class_3417.field_14833, class_3419.field_15245, 1.8F, 0.55F);

        class_2338.class_2339 pos = new class_2338.class_2339();
        class_2680 air = class_2246.field_10124.method_9564();
        for (int i = 0; i < TRIANGLE_OFFSETS.length; i++) {
            int tx = centerX + TRIANGLE_OFFSETS[i][0];
            int tz = centerZ + TRIANGLE_OFFSETS[i][1];

            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = 0; dy <= 2; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        pos.method_10103(tx + dx, targetY + dy, tz + dz);
                        class_2680 existing = level.method_8320(pos);
                        // Empty states are left alone, and states with negative hardness are kept,
                        // so only breakable, non-empty blocks become air.
                        if (!existing.method_26215()) {
                            float hardness = existing.method_26214(level, pos);
                            if (hardness >= 0.0F) {
                                // When method_31709 is true, method_8544 runs on the position
                                // before it is overwritten.
                                if (existing.method_31709()) {
                                    level.method_8544(pos);
                                }
                                level.method_8652(pos, air, 2);
                            }
                        }
                    }
                }
            }

            double spawnX = tx + 0.5D;
            double spawnY = targetY;
            double spawnZ = tz + 0.5D;
            class_1541 payload = this.createPayload(level, spawnX, spawnY, spawnZ);
            payload.method_5814(spawnX, spawnY, spawnZ);
            payload.method_18799(class_243.field_1353);
            // Fuses rise by STAGGER_FUSE_TICKS per point, to 60, 70 and 80 ticks, so the three
            // payloads go off one after another.
            payload.method_6967(BASE_PAYLOAD_FUSE + i * STAGGER_FUSE_TICKS);
            level.method_8649(payload);

            // Particles go every second block from the pocket floor to one above the center;
            // targetY 46 and centerY 64 give 10 levels, 46 through 64.
            for (int y = targetY; y <= centerY + 1; y += 2) {
                level.method_65096(class_2398.field_11237, spawnX, y + 0.5D, spawnZ,
                    2, 0.2D, 0.2D, 0.2D, 0.01D);
                level.method_65096(class_2398.field_11240, spawnX, y + 0.5D, spawnZ,
                    1, 0.15D, 0.15D, 0.15D, 0.01D);
            }
            level.method_43128(null, spawnX, spawnY, spawnZ, class_3417.field_15079,
                class_3419.field_15245, 2.0F, 0.8F);
        }
    }
}
