/*
 * Launcher whose payloads are themselves FourSidePrimedTnt launchers placed at each payload
 * position, so one launch fans out into further launches.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class FourByFourSidePrimedTnt extends LauncherPrimedTnt {
    public FourByFourSidePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 world) {
        super(entityType, world, NEWTNTS.FOUR_BY_FOUR_SIDE_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 world, double x, double y, double z) {
        // Built from only the type and the world, so its position is set separately before it is
        // returned.
        FourSidePrimedTnt tnt = new FourSidePrimedTnt(NEWTNTS.FOUR_SIDE_TNT_ENTITY, world);
        tnt.method_5814(x, y, z);
        return tnt;
    }
}
