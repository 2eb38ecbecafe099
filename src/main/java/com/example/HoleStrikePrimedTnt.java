/*
 * Instead of firing payloads all at once at launch, this primed TNT resets its two counters and
 * stays alive. Each tickPayloadSequence call then either counts down or drops one ownerless primed
 * TNT 20 blocks above itself. After 100 drops it removes itself, so launchPayloads must run before
 * the tick sequence starts.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

public class HoleStrikePrimedTnt extends LauncherPrimedTnt {

    private static final int TNT_COUNT = 100;
    private static final int TICKS_BETWEEN_TNT = 4;
    private static final double DROP_HEIGHT = 20.0;

    private int tntsSpawned;
    private int ticksUntilNextTnt;

    public HoleStrikePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.HOLE_STRIKE_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        method_5648(true);
        tntsSpawned = 0;
        ticksUntilNextTnt = 0;
    }

    @Override
    protected boolean shouldDiscardAfterPayloads() {
        return false;
    }

    @Override
    protected void tickPayloadSequence(class_3218 level) {
        // Launch sets the counter to 0, so the first TNT drops on the first tick; later drops come
        // 4 ticks apart, and the 100th follows the first by 396 ticks.
        if (ticksUntilNextTnt > 0) {
            ticksUntilNextTnt--;
            return;
        }

        class_1541 tnt = createPayload(level, method_23317(), method_23318() + DROP_HEIGHT, method_23321());
        tnt.method_18800(0.0, -0.15, 0.0);
        level.method_8649(tnt);

        tntsSpawned++;
        if (tntsSpawned >= TNT_COUNT) {
            method_31472();
        } else {
            // The spawning tick itself counts as one of the interval ticks.
            ticksUntilNextTnt = TICKS_BETWEEN_TNT - 1;
        }
    }
}
