/*
 * Runs a multi-stage blast. In launchPayloads it pins itself in place, stores its block position
 * as the center, and fires one explosion plus a radial entity blast. tickPayloadSequence then
 * reads that stored state over later calls. For the first 20 calls it grows a shockwave shell
 * through TntEngine, passing the previous and new squared radii. Alongside this, a 900-tick
 * fallout counter drives particles, sound pulses and repeated effects on living entities inside a
 * disc. shouldDiscardAfterPayloads returns false, and the entity removes itself with method_31472
 * only after both phases end.
 */
package com.example;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ReactiveTnt3000xPrimedTnt extends LauncherPrimedTnt {
    private static final int CRATER_RADIUS = 61;
    /**
     * ceil(61 * 1.08) = ceil(65.88) = 66, the radius that the last carve step reaches.
     */
    private static final int MAX_OUTER_RADIUS = (int) Math.ceil(CRATER_RADIUS * 1.08);
    /**
     * Radius in blocks handed to TntEngine.applyRadialBlast.
     */
    private static final int BLAST_ENTITY_RADIUS = 78;
    private static final float MAX_ENTITY_DAMAGE = 500.0f;
    /**
     * Number of tickPayloadSequence calls over which the shell grows to full size.
     */
    private static final int CARVE_STEPS = 20;
    /**
     * Starting value of the fallout counter, which drops by one on each tickPayloadSequence call.
     */
    private static final int FALLOUT_DURATION_TICKS = 900;
    private static final int FALLOUT_RADIUS = 66;
    /**
     * Contamination runs whenever the counter is a multiple of this value: 900, 890 and so on down
     * to 10, which is 90 times.
     */
    private static final int EFFECT_INTERVAL_TICKS = 10;
    /**
     * These three particle options differ only in their packed integer and size. GREEN and LIME
     * alternate in the fallout, and CORE is used in the blast and the shockwave ring.
     */
    private static final class_2390 REACTIVE_GREEN = new class_2390(0x39FF14, 2.7f);
    private static final class_2390 REACTIVE_LIME = new class_2390(0xCCFF00, 2.1f);
    private static final class_2390 REACTIVE_CORE = new class_2390(0x88FF44, 3.4f);

    private int centerX;
    private int centerY;
    private int centerZ;
    private int carveStep;
    /**
     * Squared radius already passed to the carver. It starts at -1, so any first radius, even 0,
     * counts as growth.
     */
    private int prevShellRadiusSq;
    private int falloutTicksRemaining;

    public ReactiveTnt3000xPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.REACTIVE_TNT_3000X.method_9564());
        // The fuse starts at 100, matching the 100 - fuse ramps in tickFuseEffects.
        this.method_6967(100);
    }

    @Override
    protected boolean playDefaultLaunchExplosionSound() {
        return false;
    }

    @Override
    protected void tickFuseEffects(class_3218 serverLevel) {
        int fuse = this.method_6969();
        if ((fuse & 1) == 0) {
            serverLevel.method_65096(REACTIVE_GREEN, this.method_23317(), this.method_23318() + 0.85, this.method_23321(), 4, 0.28, 0.22, 0.28, 0.01);
        }
        if (fuse % 8 == 0) {
            // Pitch climbs as the fuse runs down: fuse 100 gives 1.5, and fuse 8 gives 1.5 + 92 *
            // 0.008 = 2.236.
            serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_19198, class_3419.field_15245, 0.65f, 1.5f + (100 - fuse) * 0.008f);
            TntEngine.playRadiationPulse(serverLevel, this.method_23317(), this.method_23318(), this.method_23321(), 0.7f, 1.3f + (100 - fuse) * 0.007f);
        }
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected boolean shouldDiscardAfterPayloads() {
        return false;
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        // method_5648 and method_5875 are set true and velocity is zeroed before the center is
        // read, so the entity stays at the detonation point for the later ticks.
        this.method_5648(true);
        this.method_5875(true);
        this.method_18799(class_243.field_1353);

        // The center is stored as floored block coordinates; the ring, disc and box math adds 0.5
        // to reach the block middle.
        this.centerX = (int) Math.floor(this.method_23317());
        this.centerY = (int) Math.floor(this.method_23318());
        this.centerZ = (int) Math.floor(this.method_23321());
        this.carveStep = 0;
        // Resetting the counters here gives each launch a full carve and fallout run.
        this.prevShellRadiusSq = -1;
        this.falloutTicksRemaining = FALLOUT_DURATION_TICKS;

        triggerInitialBlast(level);
    }

    @Override
    protected void tickPayloadSequence(class_3218 level) {
        if (this.carveStep < CARVE_STEPS) {
            this.carveStep++;
            // Example of the cube-root easing: step 1 gives round(66 * cbrt(0.05)) = round(24.3) =
            // 24, and step 10 gives round(66 * 0.794) = 52.
            double progress = this.carveStep / (double) CARVE_STEPS;
            // Shockwave grows fast at first, then slows (cube-root easing)
            int outerRadius;
            // The last step is pinned to MAX_OUTER_RADIUS, so the final shell ends exactly at 66.
            if (this.carveStep == CARVE_STEPS) {
                outerRadius = MAX_OUTER_RADIUS;
            } else {
                outerRadius = (int) Math.round(MAX_OUTER_RADIUS * Math.cbrt(progress));
            }
            int outerRadiusSq = outerRadius * outerRadius;
            // A step where rounding gives no growth makes no carve call. Otherwise the previous
            // and new squared radii are passed along with the integer radius.
            if (outerRadiusSq > this.prevShellRadiusSq) {
                TntEngine.carveShockwaveShell(
                    level,
                    this.centerX,
                    this.centerY,
                    this.centerZ,
                    CRATER_RADIUS,
                    MAX_OUTER_RADIUS,
                    0.88,
                    0.20,
                    this.prevShellRadiusSq,
                    outerRadiusSq,
                    outerRadius,
                    null
                );
                // Ring particles appear only on even steps, so at most ten times.
                if ((this.carveStep & 1) == 0) {
                    spawnShockwaveRingParticles(level, outerRadius);
                }
                // Updated only when a call was made, so the next step compares against the last
                // carved radius.
                this.prevShellRadiusSq = outerRadiusSq;
            }
        }

        // Fallout runs in the same calls as carving. With 900 fallout ticks and only 20 carve
        // steps, fallout ends last and its end leads to removal.
        if (this.falloutTicksRemaining > 0) {
            // Particles fire on even counter values, which gives 450 bursts in all.
            if ((this.falloutTicksRemaining & 1) == 0) {
                spawnReactiveFalloutParticles(level);
            }
            if (this.falloutTicksRemaining % EFFECT_INTERVAL_TICKS == 0) {
                applyReactiveContamination(level);
            }
            // A radiation pulse every 28 counter values, with a random pitch from 1.65 to 2.0.
            if (this.falloutTicksRemaining % 28 == 0) {
                TntEngine.playRadiationPulse(level, this.centerX + 0.5, this.centerY + 3.0, this.centerZ + 0.5, 1.5f, 1.65f + level.field_9229.method_43057() * 0.35f);
            }
            this.falloutTicksRemaining--;
        } else if (this.carveStep >= CARVE_STEPS) {
            this.method_31472();
        }
    }

    private void triggerInitialBlast(class_3218 level) {
        // One explosion of power 8 at this entity, using method_23323(0.0625) for Y.
        level.method_8437(this, this.method_23317(), this.method_23323(0.0625), this.method_23321(), 8.0f, class_1937.class_7867.field_40888);
        TntEngine.playMegaDetonation(level, this.method_23317(), this.method_23318(), this.method_23321(), 2.0f, 0.48f);

        level.method_65096(class_2398.field_11221, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 34, 18.3, 13.42, 18.3, 0.15);
        level.method_65096(REACTIVE_CORE, this.method_23317(), this.method_23318() + 2.0, this.method_23321(), 160, 15.25, 15.25, 15.25, 0.35);

        // Entities within BLAST_ENTITY_RADIUS take up to MAX_ENTITY_DAMAGE through TntEngine. The
        // callback adds two effects, lasting 260 and 300 ticks, to each class_1309 that
        // canAffectEntity accepts.
        TntEngine.applyRadialBlast(
            level,
            this,
            this.method_6970(),
            this.method_23317(),
            this.method_23318(),
            this.method_23321(),
            BLAST_ENTITY_RADIUS,
            MAX_ENTITY_DAMAGE,
            4.8,
            3.2,
            1.6,
            0,
            entity -> {
                if (entity instanceof class_1309 living && canAffectEntity(living)) {
                    living.method_37222(new class_1293(class_1294.field_5899, 260, 1, false, true, true), this);
                    living.method_37222(new class_1293(class_1294.field_5916, 300, 0, false, true, true), this);
                }
            }
        );
    }

    private void spawnShockwaveRingParticles(class_3218 level, int radius) {
        int points = 18;
        for (int i = 0; i < points; i++) {
            double angle = (Math.PI * 2.0 * i) / points;
            double px = this.centerX + 0.5 + Math.cos(angle) * radius;
            double pz = this.centerZ + 0.5 + Math.sin(angle) * radius;
            level.method_65096(class_2398.field_11236, px, this.centerY + 1.0, pz, 2, 1.8, 1.5, 1.8, 0.05);
            level.method_65096(REACTIVE_CORE, px, this.centerY + 1.5, pz, 8, 2.2, 1.4, 2.2, 0.08);
        }
    }

    private void spawnReactiveFalloutParticles(class_3218 level) {
        for (int i = 0; i < 20; i++) {
            // A random angle and radius pick one point on the fallout disc.
            double angle = level.field_9229.method_43058() * Math.PI * 2.0;
            // sqrt gives an even spread over the disc area
            double r = Math.sqrt(level.field_9229.method_43058()) * FALLOUT_RADIUS;
            double px = this.centerX + 0.5 + Math.cos(angle) * r;
            double pz = this.centerZ + 0.5 + Math.sin(angle) * r;

            int bx = (int) Math.floor(px);
            int bz = (int) Math.floor(pz);
            // Points over unloaded chunks are dropped, so a call can show fewer than 20 bursts.
            if (!TntEngine.isChunkLoaded(level, bx, bz)) {
                continue;
            }
            int surfaceY = level.method_8624(class_2902.class_2903.field_13203, bx, bz);
            class_2390 dust = (i & 1) == 0 ? REACTIVE_GREEN : REACTIVE_LIME;
            // Dust sits 0.5 to 2.5 blocks above the heightmap value of that column.
            double y = surfaceY + 0.5 + level.field_9229.method_43058() * 2.0;
            level.method_65096(dust, px, y, pz, 6, 2.6, 1.2, 2.6, 0.02);
            // Every fourth point (i = 0, 4, 8, 12, 16) also gets a burst 5 to 21 blocks above the
            // surface.
            if ((i & 3) == 0) {
                double rainY = surfaceY + 5.0 + level.field_9229.method_43058() * 16.0;
                level.method_65096(class_2398.field_28803, px, rainY, pz, 5, 2.8, 1.8, 2.8, 0.01);
            }
        }
    }

    private void applyReactiveContamination(class_3218 level) {
        // A coarse box for the query; the exact disc test comes below. The +1 on the far corners
        // centers the box on centerX + 0.5 and centerZ + 0.5.
        class_238 falloutZone = new class_238(
            this.centerX - FALLOUT_RADIUS,
            this.centerY - MAX_OUTER_RADIUS - 6,
            this.centerZ - FALLOUT_RADIUS,
            this.centerX + FALLOUT_RADIUS + 1,
            this.centerY + MAX_OUTER_RADIUS + 20,
            this.centerZ + FALLOUT_RADIUS + 1
        );
        int falloutRadiusSq = FALLOUT_RADIUS * FALLOUT_RADIUS;
        for (class_1309 entity : level.method_8390(class_1309.class, falloutZone, this::canAffectEntity)) {
            double dx = entity.method_23317() - (this.centerX + 0.5);
            double dz = entity.method_23321() - (this.centerZ + 0.5);
            // Only horizontal distance is tested. The box alone limits Y, from 72 below the center
            // to 86 above it.
            if (dx * dx + dz * dz > falloutRadiusSq) {
                continue;
            }
            // These effects are shorter than the ones from the first blast (220 and 260 ticks) and
            // are renewed every 10 counter ticks.
            entity.method_37222(new class_1293(class_1294.field_5899, 220, 1, false, true, true), this);
            entity.method_37222(new class_1293(class_1294.field_5916, 260, 0, false, true, true), this);
            level.method_65096(REACTIVE_GREEN, entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.5, entity.method_23321(), 8, 0.35, 0.45, 0.35, 0.02);
        }
    }

    private boolean canAffectEntity(class_1309 entity) {
        // Shared by the blast callback and the contamination query. method_5805 must be true and
        // method_7325 false, and any class_1657 with method_68878 true is excluded.
        return entity.method_5805() && !entity.method_7325() && !(entity instanceof class_1657 player && player.method_68878());
    }

}
