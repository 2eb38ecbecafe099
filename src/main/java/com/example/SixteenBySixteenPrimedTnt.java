/*
 * Launches payloads from the 60 border cells of a 16 by 16 grid. All of them start at one point
 * just above this entity and fan outward, with speeds set by each cell's offset from the grid
 * center.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class SixteenBySixteenPrimedTnt extends LauncherPrimedTnt {
    private static final int GRID_SIZE = 16;
    /**
     * Grid center is (16 - 1) / 2 = 7.5, so cells 0 and 15 sit 7.5 cells out on either side.
     */
    private static final double HALF_SPAN = (GRID_SIZE - 1) / 2.0;
    private static final double HORIZONTAL_VELOCITY_SCALE = 0.14;

    public SixteenBySixteenPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.SIXTEEN_BY_SIXTEEN_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        double originX = this.method_23317();
        double originY = this.method_23318() + 0.5;
        double originZ = this.method_23321();

        // Only the outer border of the grid is launched
        for (int gx = 0; gx < GRID_SIZE; gx++) {
            boolean onXEdge = gx == 0 || gx == GRID_SIZE - 1;
            // Speed scales with offset from the center: gx 0 gives -7.5 * 0.14 = -1.05, and gx 15
            // gives +1.05.
            double vx = (gx - HALF_SPAN) * HORIZONTAL_VELOCITY_SCALE;
            for (int gz = 0; gz < GRID_SIZE; gz++) {
                // Interior cells are skipped. Rows gx 0 and 15 keep all 16 cells and every other
                // row keeps two, so 16 + 16 + 14 * 2 = 60 payloads.
                if (!onXEdge && gz != 0 && gz != GRID_SIZE - 1) {
                    continue;
                }
                double vz = (gz - HALF_SPAN) * HORIZONTAL_VELOCITY_SCALE;
                class_1541 tnt = createPayload(level, originX, originY, originZ);
                tnt.method_5814(originX, originY, originZ);
                // Every payload gets a fuse of 65 and the same upward speed of 0.65, so only the
                // horizontal spread differs.
                tnt.method_6967(65);
                tnt.method_18800(vx, 0.65, vz);
                level.method_8649(tnt);
            }
        }
    }

}
