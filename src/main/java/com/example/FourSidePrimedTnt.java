/*
 * Launcher whose payloads are plain class_1541 entities built at the given position with a null
 * last argument; it is the final stage beneath FourByFourSidePrimedTnt.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class FourSidePrimedTnt extends LauncherPrimedTnt {
    public FourSidePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 world) {
        super(entityType, world, NEWTNTS.FOUR_SIDE_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 world, double x, double y, double z) {
        return new class_1541(world, x, y, z, null);
    }
}
