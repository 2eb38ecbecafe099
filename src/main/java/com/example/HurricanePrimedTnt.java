/*
 * At launch this builds a hurricane of 600 primed TNT: 30 rings of 20 stacked downward from 18
 * blocks above the launch point. Each ring is smaller, shifted further along Z and twisted further
 * round than the one above. Every later tick moves each TNT back onto its rotating, swaying ring
 * with zero velocity, so the shape holds in the air. After 700 ticks releaseTnt shortens the fuses
 * and throws the TNT downward, and the entity removes itself. Both loops find a TNT by the index
 * ring * TNT_PER_RING + i, so the list order set at launch must not change.
 */
package com.example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class HurricanePrimedTnt extends LauncherPrimedTnt {

    /**
     * Fuses are set to 1000 at launch, longer than these 700 ticks, so the TNT is still unexploded
     * when it is released.
     */
    private static final int DURATION_TICKS = 700;
    private static final int RING_COUNT = 30;
    private static final int TNT_PER_RING = 20;
    /**
     * The radius shrinks from 16.5 on ring 0 to 2.0 on ring 29. Changing RING_COUNT or
     * RADIUS_SHRINK_PER_RING must keep it positive.
     */
    private static final double START_RADIUS = 16.5;
    private static final double RADIUS_SHRINK_PER_RING = 0.5;
    private static final double FORWARD_STEP = 1.0;
    private static final double DESCENT_PER_RING = 2.0;
    /**
     * Radians added to ringAngle each tick; 700 ticks add 8.4 rad, about 1.34 turns.
     */
    private static final double SPIRAL_ANGULAR_SPEED = 0.012;

    /**
     * Lookup tables are filled once in the static block and only read afterwards, shared by all
     * instances.
     */
    private static final double[] RING_RADII = new double[RING_COUNT];
    private static final double[] RING_FORWARD_Z = new double[RING_COUNT];
    private static final double[] UNIT_COS = new double[TNT_PER_RING];
    private static final double[] UNIT_SIN = new double[TNT_PER_RING];

    private final List<class_1541> hurricaneTnt = new ArrayList<>(RING_COUNT * TNT_PER_RING);
    private int elapsedTicks;
    private double ringAngle;
    private double startX;
    private double startZ;
    /**
     * Anchor captured at launch; the rings are drawn around it every tick, not around this
     * entity's current position.
     */
    private double flightY;

    // Precompute each ring's radius and forward offset, and the unit circle positions within a ring.
    static {
        for (int ring = 0; ring < RING_COUNT; ring++) {
            RING_RADII[ring] = START_RADIUS - RADIUS_SHRINK_PER_RING * ring;
            RING_FORWARD_Z[ring] = FORWARD_STEP * ring;
        }
        for (int i = 0; i < TNT_PER_RING; i++) {
            double theta = 2.0 * Math.PI * i / TNT_PER_RING;
            UNIT_COS[i] = Math.cos(theta);
            UNIT_SIN[i] = Math.sin(theta);
        }
    }

    public HurricanePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.HURRICANE_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        method_5648(true);
        hurricaneTnt.clear();

        startX = method_23317();
        startZ = method_23321();
        flightY = method_23318() + 18.0;

        // Stack of rings descending from the flight height, each slightly smaller,
        // shifted forward along Z and rotated a little further than the one above.
        for (int ring = 0; ring < RING_COUNT; ring++) {
            double radius = RING_RADII[ring];
            double forwardZ = RING_FORWARD_Z[ring];
            // Each ring sits 2 blocks below the previous one, so ring 29 is at flightY - 58, which
            // is 40 blocks below the launch point.
            double y = flightY - DESCENT_PER_RING * ring;
            double ringBaseCos = Math.cos(ring * 0.12);
            double ringBaseSin = Math.sin(ring * 0.12);

            for (int i = 0; i < TNT_PER_RING; i++) {
                // The angle-addition formulas rotate the precomputed unit point by the ring's
                // twist with no trig call per TNT; for i = 5, theta is pi/2, so cosAngle =
                // -ringBaseSin and sinAngle = ringBaseCos.
                double cosAngle = ringBaseCos * UNIT_COS[i] - ringBaseSin * UNIT_SIN[i];
                double sinAngle = ringBaseSin * UNIT_COS[i] + ringBaseCos * UNIT_SIN[i];
                double x = startX + cosAngle * radius;
                double z = startZ + forwardZ + sinAngle * radius;
                class_1541 tnt = createPayload(level, x, y, z);
                tnt.method_5814(x, y, z);
                // Long fuse so the TNT does not explode while the hurricane is spinning.
                tnt.method_6967(1000);
                tnt.method_18800(0.0, 0.0, 0.0);
                level.method_8649(tnt);
                hurricaneTnt.add(tnt);
            }
        }

        elapsedTicks = 0;
        ringAngle = 0.0;
    }

    @Override
    protected boolean shouldDiscardAfterPayloads() {
        return false;
    }

    @Override
    protected void tickPayloadSequence(class_3218 level) {
        // The check comes before the increment, so positions are set on the calls with
        // elapsedTicks 0 to 699 and release happens on the 701st call.
        if (elapsedTicks >= DURATION_TICKS) {
            releaseTnt();
            method_31472();
            return;
        }

        ringAngle += SPIRAL_ANGULAR_SPEED;
        // progressAngle runs from 0 toward 2 pi over the duration, so each ring's 0.35-block sway
        // makes one full cycle; a 0.25 rad phase shift per ring sends a wave down the stack.
        double progressAngle = (elapsedTicks / (double) DURATION_TICKS) * Math.PI * 2.0;

        // Rotate every ring by the current spiral angle and add a sideways sway,
        // then move each remaining TNT of the ring to its new position.
        for (int ring = 0; ring < RING_COUNT; ring++) {
            double radius = RING_RADII[ring];
            double forwardZ = RING_FORWARD_Z[ring];
            double y = flightY - DESCENT_PER_RING * ring;
            double sway = Math.sin(progressAngle + ring * 0.25) * 0.35;
            double baseAngle = ringAngle + ring * 0.12;
            double baseCos = Math.cos(baseAngle);
            double baseSin = Math.sin(baseAngle);
            int ringOffset = ring * TNT_PER_RING;

            for (int i = 0; i < TNT_PER_RING; i++) {
                class_1541 tnt = hurricaneTnt.get(ringOffset + i);
                // Skipped entries keep their slot in the list, so the index arithmetic stays
                // aligned for the remaining TNT.
                if (tnt.method_31481()) {
                    continue;
                }
                double cosAngle = baseCos * UNIT_COS[i] - baseSin * UNIT_SIN[i];
                double sinAngle = baseSin * UNIT_COS[i] + baseCos * UNIT_SIN[i];
                double x = startX + cosAngle * radius + sway;
                double z = startZ + forwardZ + sinAngle * radius;
                tnt.method_5814(x, y, z);
                tnt.method_18800(0.0, 0.0, 0.0);
            }
        }

        if (elapsedTicks % 4 == 0) {
            // Particles are centred on the stack: flightY - 29 is halfway down its 58 blocks,
            // startZ + 14.5 is halfway along its 29-block forward shift, and the 16.5 spread
            // matches the largest radius.
            level.method_65096(class_2398.field_11204, startX, flightY - 29.0, startZ + 14.5, 6, 16.5, 2.0, 16.5, 0.01);
        }

        elapsedTicks++;
    }

    private void releaseTnt() {
        for (int i = 0; i < hurricaneTnt.size(); i++) {
            class_1541 tnt = hurricaneTnt.get(i);
            if (tnt.method_31481()) {
                continue;
            }
            tnt.method_6967(100);
            // Each TNT is thrown down at 0.85 with a random horizontal push between -0.06 and 0.06
            // on X and Z.
            tnt.method_18800(
                    (method_73183().field_9229.method_43058() - 0.5) * 0.12,
                    -0.85,
                    (method_73183().field_9229.method_43058() - 0.5) * 0.12);
        }
        // Clearing the list makes any later release call do nothing.
        hurricaneTnt.clear();
    }
}
