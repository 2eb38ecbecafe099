/*
 * Runs a scripted three-phase event around one target column: descent to a hover point, a beam
 * phase, then a detonation followed by several ticks of crater carving and crust decoration before
 * the entity discards itself. The server tick routes each tick by the private sequenceTicks
 * counter and the detonated flag, and publishes the phase, tick count, target and beam intensity
 * through tracked data. Clients only read that data and ease the body rotation. The target comes
 * from configureDevour or, if that was never called, from the entity's own column on its first
 * server tick.
 */
package com.example;

import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.joml.Vector3f;

/**
 * A colossal invader: descends to hover above a target point, fires a beam onto the terrain
 * below, then detonates a singularity that carves a crater around the target.
 */
public class WorldDevourerEntity extends class_1308 {
    /**
     * Tracked values shared with clients: phase is 0 during descent, 1 during the beam and 2 after
     * detonation, and DATA_PHASE_TICKS mirrors sequenceTicks.
     */
    private static final class_2940<Boolean> DATA_DETONATED = class_2945.method_12791(WorldDevourerEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> DATA_PHASE = class_2945.method_12791(WorldDevourerEntity.class, class_2943.field_13327);
    private static final class_2940<Vector3f> DATA_TARGET_POS = class_2945.method_12791(WorldDevourerEntity.class, class_2943.field_42237);
    private static final class_2940<Float> DATA_BEAM_INTENSITY = class_2945.method_12791(WorldDevourerEntity.class, class_2943.field_13320);
    private static final class_2940<Integer> DATA_PHASE_TICKS = class_2945.method_12791(WorldDevourerEntity.class, class_2943.field_13327);
    /**
     * Default synced target until configureDevour or the first server tick writes a real one.
     */
    private static final Vector3f ZERO_VEC = new Vector3f(0.0F, 0.0F, 0.0F);

    private static final class_2390 VIOLET_PLASMA = new class_2390(0x8835F2, 2.3F);
    private static final class_2390 MAGENTA_BEAM = new class_2390(0xF244D0, 2.2F);
    private static final class_2390 CYAN_SINGULARITY = new class_2390(0x42F5FF, 2.0F);

    /**
     * Descent runs on sequence ticks 1 to 65 and the beam on 66 to 124, and tick 125 detonates.
     */
    public static final int DESCENT_END_TICK = 65;
    public static final int BEAM_END_TICK = 125;
    /**
     * Hover point is this many blocks above the target Y, and the descent also starts from it.
     */
    public static final double HOVER_HEIGHT = 32.0;
    /** Inner radius of the collapse crater shell. */
    public static final int CRATER_RADIUS = 72;
    public static final int COSMIC_CRUST_RADIUS = 96;
    /** Final outer radius of the collapse crater shell. */
    public static final int MAX_OUTER_RADIUS = 77;

    /** Number of ticks over which the collapse crater is carved. */
    private static final int CARVE_STEPS = 28;
    /**
     * One crust call runs per tick after carving ends; the fourth call discards the entity.
     */
    private static final int CRUST_QUADRANTS = 4;

    /**
     * Target column centre; the entity is pinned to targetX/targetZ every tick of both moving
     * phases.
     */
    private double targetX, targetY, targetZ;
    /**
     * Height the eased descent starts from, at tick 0 of the curve.
     */
    private double startY;
    /**
     * Excluded from the pull, the beam damage and the blast's extra effects; it may be null.
     */
    private class_1309 owner;
    /**
     * False until the target is set, by configureDevour or lazily on the first server tick.
     */
    private boolean configured;
    /**
     * Server-side detonation flag; DATA_DETONATED is its synced copy, and the overrides below read
     * whichever one the side has.
     */
    private boolean detonated;
    /**
     * Set only when a save with Detonated=true is loaded, so the next server tick discards the
     * entity before running any phase.
     */
    private boolean discardOnLoad;
    /**
     * Advances once per server tick until detonation; it drives the phase choice and every timed
     * effect.
     */
    private int sequenceTicks;
    /**
     * Carve steps done after detonation, from 0 to CARVE_STEPS.
     */
    private int carveStep;
    /**
     * Largest squared shell radius passed to carveShockwaveShell so far, or -1 before any. Each
     * call uses it as the lower bound, and a shell is only carved when the new square exceeds it.
     */
    private int prevShellRadiusSq = -1;
    /**
     * Cube of the last pre-detonation shell radius, the starting point of the volume
     * interpolation.
     */
    private double collapseStartRadiusCube;
    private int crustStep;
    /**
     * Yaw after per-tick clamping; yawInitialized makes the first observer lookup snap instead of
     * turn.
     */
    private float smoothedYaw;
    private boolean yawInitialized;

    /**
     * Sets the entity's fixed flags at construction, before any tick. The target is filled in
     * later.
     */
    public WorldDevourerEntity(class_1299<? extends class_1308> entityType, class_1937 level) {
        super(entityType, level);
        this.method_5875(true);
        this.method_5684(true);
        this.field_5960 = true;
        this.method_5977(true);
        this.method_66233().method_66266(3);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_DETONATED, false);
        builder.method_56912(DATA_PHASE, 0);
        builder.method_56912(DATA_TARGET_POS, ZERO_VEC);
        builder.method_56912(DATA_BEAM_INTENSITY, 0.0F);
        builder.method_56912(DATA_PHASE_TICKS, 0);
    }

    /**
     * The getters read tracked data, not the private fields, so they give the same values on both
     * sides.
     */
    public boolean isDetonated() {
        return this.field_6011.method_12789(DATA_DETONATED);
    }

    public int getDevourPhase() {
        return this.field_6011.method_12789(DATA_PHASE);
    }

    public class_243 getTargetPos() {
        Vector3f v = this.field_6011.method_12789(DATA_TARGET_POS);
        return new class_243(v.x, v.y, v.z);
    }

    public float getBeamIntensity() {
        return this.field_6011.method_12789(DATA_BEAM_INTENSITY);
    }

    public int getPhaseTicks() {
        return this.field_6011.method_12789(DATA_PHASE_TICKS);
    }

    @Override
    protected void method_6027() {
        if (!this.isDetonated() && !this.detonated) {
            super.method_6027();
        } else {
            this.method_5648(true);
        }
    }

    /**
     * Both return true only until the synced detonation flag is set.
     */
    public boolean method_5863() {
        return !this.isDetonated();
    }

    public boolean method_5732() {
        return !this.isDetonated();
    }

    public boolean method_5810() {
        return false;
    }

    @Override
    protected void method_5652(class_11372 output) {
        // Saves true if either the local or the synced flag is set, so a load can never replay the
        // sequence.
        super.method_5652(output);
        output.method_71472("Detonated", this.detonated || this.isDetonated());
    }

    @Override
    protected void method_5749(class_11368 input) {
        super.method_5749(input);
        if (input.method_71433("Detonated", false)) {
            // Never replay annihilation on world load; the entity is discarded on its next tick.
            this.detonated = true;
            this.discardOnLoad = true;
            this.field_6011.method_12778(DATA_DETONATED, true);
            this.field_6011.method_12778(DATA_PHASE, 2);
            this.field_6011.method_12778(DATA_BEAM_INTENSITY, 0.0F);
            this.method_5648(true);
        }
    }

    public static class_5132.class_5133 createAttributes() {
        // Mob default attributes with one value raised to 250.
        return class_1308.method_26828().method_26868(class_5134.field_23716, 250.0);
    }

    /**
     * Call before the first server tick to fix the target, start height and owner. Otherwise the
     * tick derives them from the entity's own position. Only the target is synced.
     */
    public void configureDevour(double x, double y, double z, double spawnY, class_1309 owner) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.startY = spawnY;
        this.owner = owner;
        this.configured = true;
        this.field_6011.method_12778(DATA_TARGET_POS, new Vector3f((float) x, (float) y, (float) z));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Clients do no simulation: they ease the body yaw 35% of the way toward the synced yaw
        // each tick and snap the head yaw to it.
        if (this.method_73183().method_8608()) {
            this.field_6283 = class_3532.method_17821(0.35F, this.field_6283, this.method_36454());
            this.field_6241 = this.method_36454();
            return;
        }

        class_3218 serverLevel = (class_3218) this.method_73183();
        // Checked before lazy configuration so a detonated entity loaded from disk never runs a
        // phase again.
        if (this.discardOnLoad) {
            this.method_31472();
            return;
        }
        // Fallback target: the entity's own X/Z and the surface height there. startY keeps the
        // current Y unless that is lower than 22 blocks above the hover point.
        if (!this.configured) {
            this.targetX = this.method_23317();
            this.targetY = serverLevel.method_8624(class_2902.class_2903.field_13203, (int) Math.floor(this.method_23317()), (int) Math.floor(this.method_23321()));
            this.targetZ = this.method_23321();
            // Start well above the hover height so there is a visible descent.
            this.startY = Math.max(this.method_23318(), this.targetY + HOVER_HEIGHT + 22.0);
            this.configured = true;
            this.field_6011.method_12778(DATA_TARGET_POS, new Vector3f((float) this.targetX, (float) this.targetY, (float) this.targetZ));
        }

        // With DESCENT_END_TICK=65 and BEAM_END_TICK=125, ticks 1–65 descend and 66–124 beam. Tick
        // 125 detonates and sets detonated, so the carving below starts on tick 126.
        if (!this.detonated) {
            this.sequenceTicks++;
            this.field_6011.method_12778(DATA_PHASE_TICKS, this.sequenceTicks);
            if (this.sequenceTicks <= DESCENT_END_TICK) {
                tickCosmicDescentPhase(serverLevel);
            } else if (this.sequenceTicks < BEAM_END_TICK) {
                tickWorldConsumingBeamPhase(serverLevel);
            } else {
                beginPlanetarySingularityCollapse(serverLevel);
            }
            return;
        }

        // Carving spreads the crater over 28 ticks so no single tick edits every block of the
        // final shell.
        if (this.carveStep < CARVE_STEPS) {
            this.carveStep++;
            double progress = this.carveStep / (double) CARVE_STEPS;
            // Interpolate in radius cubed so each step carves a similar volume.
            double maxCube = (double) MAX_OUTER_RADIUS * MAX_OUTER_RADIUS * MAX_OUTER_RADIUS;
            // With the five beam pulses done, the start radius is 29, so the start cube is 24389
            // and maxCube is 456533. At step 1 the progress is 1/28 and the target cube is about
            // 39823; its cube root is about 34.15, which rounds up to 35.
            double targetCube = class_3532.method_16436(progress, this.collapseStartRadiusCube, maxCube);
            // The last step is forced to exactly 77 so rounding in cbrt cannot stop the crater
            // short of its full size.
            int outerRadius = this.carveStep == CARVE_STEPS ? MAX_OUTER_RADIUS
                    : Math.min(MAX_OUTER_RADIUS, (int) Math.ceil(Math.cbrt(targetCube)));
            int outerRadiusSq = outerRadius * outerRadius;

            // Skips the carve call, the ring and the bookkeeping when rounding leaves the radius
            // unchanged from the last step.
            if (outerRadiusSq > this.prevShellRadiusSq) {
                TntEngine.carveShockwaveShell(
                        serverLevel,
                        (int) Math.floor(this.targetX), (int) Math.floor(this.targetY), (int) Math.floor(this.targetZ),
                        CRATER_RADIUS, MAX_OUTER_RADIUS,
                        0.86, 0.18,
                        this.prevShellRadiusSq, outerRadiusSq, outerRadius, null);
                // Rings appear on odd steps plus step 28: 15 rings over the 28 steps, each at the
                // new outer radius.
                if ((this.carveStep & 1) == 1 || this.carveStep == CARVE_STEPS) {
                    emitShockwaveRing(serverLevel, outerRadius);
                }
                this.prevShellRadiusSq = outerRadiusSq;
            }
            return;
        }

        // After carving, one crust pass runs per tick for four ticks. The entity discards itself
        // in the same tick as the fourth pass.
        if (this.crustStep < CRUST_QUADRANTS) {
            decorateCosmicCraterCrustQuadrant(serverLevel, this.crustStep);
            this.crustStep++;
            if (this.crustStep >= CRUST_QUADRANTS) {
                this.method_31472();
            }
        }
    }

    /**
     * Moves the entity down an ease-out curve, pulls nearby living entities into a spiral, emits
     * rising particles, strips random surface blocks and plays three timed sounds.
     */
    private void tickCosmicDescentPhase(class_3218 level) {
        this.field_6011.method_12778(DATA_PHASE, 0);
        this.field_6011.method_12778(DATA_BEAM_INTENSITY, 0.0F);

        // Ease-out cubic descent toward the hover height.
        double t = this.sequenceTicks / (double) DESCENT_END_TICK;
        // Ease-out cubic: at tick 13, t is 0.2 and eased is 1 − 0.8³ = 0.488, so about half the
        // drop is done in the first fifth of the phase.
        double eased = 1.0 - Math.pow(1.0 - t, 3.0);
        double hoverY = this.targetY + HOVER_HEIGHT;
        // A small sine bob of ±0.35 blocks is added on top of the curve, so the height at tick 65
        // is near the hover point rather than exactly on it.
        double curY = class_3532.method_16436(eased, this.startY, hoverY) + Math.sin(this.sequenceTicks * 0.08) * 0.35;
        this.method_5814(this.targetX, curY, this.targetZ);
        this.method_18799(class_243.field_1353);
        faceNearestObserver(level, 0.85F);

        // Entities in an 88×88 area spanning 14 below to 48 above the target Y are candidates for
        // the pull.
        class_238 harvestBox = new class_238(
                this.targetX - 44.0, this.targetY - 14.0, this.targetZ - 44.0,
                this.targetX + 44.0, this.targetY + 48.0, this.targetZ + 44.0);
        List<class_1309> entities = level.method_8390(
                class_1309.class,
                harvestBox,
                e -> e != this && e != this.owner
                        && e.method_5805()
                        && !e.method_7325()
                        && !(e instanceof class_1657 p && p.method_68878()));
        for (class_1309 foe : entities) {
            double dx = this.targetX - foe.method_23317();
            double dz = this.targetZ - foe.method_23321();
            double dist = Math.hypot(dx, dz);
            // Skips entities almost on the axis, where dividing by dist would blow up, and those
            // at or beyond the 44-block horizontal edge.
            if (dist <= 0.6 || dist >= 44.0) {
                continue;
            }
            // spiral pull: ease toward center on X/Z, trailing orbital spin, light lift
            double pull = 0.075 * (1.0 - dist / 46.0);
            double vx = (dx / dist) * pull - (dz / dist) * 0.055;
            double vz = (dz / dist) * pull + (dx / dist) * 0.055;
            // Adds 0.095 upward per tick to the current vertical speed but caps it at 0.45, while
            // horizontal speed is damped to 80% before the pull is added.
            double vy = Math.min(0.45, foe.method_18798().field_1351 + 0.095);
            foe.method_18800(foe.method_18798().field_1352 * 0.8 + vx, vy, foe.method_18798().field_1350 * 0.8 + vz);
            // Flags that the velocity was changed here.
            foe.field_6037 = true;
        }

        // Particles only on even ticks, six per tick spread evenly around a circle.
        if ((this.sequenceTicks & 1) == 0) {
            for (int i = 0; i < 6; i++) {
                double ang = this.sequenceTicks * 0.14 + Math.PI * 2.0 * i / 6.0;
                // Radius shrinks from 20 at the start to about 10.1 at t = 1.
                double r = 18.0 * (1.0 - 0.55 * t) + 2.0;
                // The modulo wraps each particle's height into the span between the target and the
                // entity, so particles loop upward as the entity sinks.
                double py = this.targetY + 1.0 + ((this.sequenceTicks * 0.55 + i * 3.0) % (curY - this.targetY + 2.0));
                level.method_65096(
                        (i & 1) == 0 ? VIOLET_PLASMA : MAGENTA_BEAM,
                        this.targetX + Math.cos(ang) * r, py, this.targetZ + Math.sin(ang) * r,
                        1, 0.2, 0.2, 0.2, 0.02);
            }
        }

        // Every sixth tick after 18, that is ticks 24, 30 … 60 (seven tries), one random surface
        // block 4–24 blocks from the centre may be turned to air.
        if (this.sequenceTicks % 6 == 0 && this.sequenceTicks > 18) {
            double ang = level.field_9229.method_43058() * Math.PI * 2.0;
            double rad = 4.0 + level.field_9229.method_43058() * 20.0;
            int bx = (int) Math.floor(this.targetX + Math.cos(ang) * rad);
            int bz = (int) Math.floor(this.targetZ + Math.sin(ang) * rad);
            if (TntEngine.isChunkLoaded(level, bx, bz)) {
                int by = level.method_8624(class_2902.class_2903.field_13203, bx, bz) - 1;
                class_2338 pos = new class_2338(bx, by, bz);
                class_2680 state = level.method_8320(pos);
                // Only non-air, fluid-free blocks with non-negative hardness and no block entity
                // are removed.
                if (!state.method_26215() && state.method_26227().method_15769() && state.method_26214(level, pos) >= 0.0F
                        && !state.method_31709()) {
                    level.method_8652(pos, class_2246.field_10124.method_9564(), TntEngine.FAST_FLAGS);
                    level.method_65096(MAGENTA_BEAM, bx + 0.5, by + 1.0, bz + 0.5, 5, 0.3, 0.6, 0.3, 0.08);
                }
            }
        }

        // Three one-shot sounds at fixed descent ticks, played at the entity's current height.
        if (this.sequenceTicks == 1) {
            level.method_43128(null, this.targetX, curY, this.targetZ, class_3417.field_14671, class_3419.field_15252, 4.5F, 0.52F);
        } else if (this.sequenceTicks == 32) {
            level.method_43128(null, this.targetX, curY, this.targetZ, class_3417.field_14891, class_3419.field_15252, 4.5F, 0.55F);
        } else if (this.sequenceTicks == 56) {
            level.method_43128(null, this.targetX, curY, this.targetZ, class_3417.field_38831, class_3419.field_15252, 5.0F, 0.60F);
        }
    }

    /**
     * Holds the entity at hover height while raising beam intensity, carving five growing shells,
     * damaging entities in a widening box every fifth tick and emitting particles.
     */
    private void tickWorldConsumingBeamPhase(class_3218 level) {
        this.field_6011.method_12778(DATA_PHASE, 1);
        int beamTicks = this.sequenceTicks - DESCENT_END_TICK;
        int totalBeamTicks = BEAM_END_TICK - DESCENT_END_TICK;
        float progress = class_3532.method_15363((float) beamTicks / totalBeamTicks, 0.0F, 1.0F);
        // beamTicks only reaches 59 of 60, so intensity rises from about 0.36 to about 1.19 and
        // never reaches 1.2.
        float intensity = 0.35F + 0.85F * progress;
        this.field_6011.method_12778(DATA_BEAM_INTENSITY, intensity);

        // Hover height bobs ±0.25 and rises by up to 1.4 blocks as progress grows.
        double hoverY = this.targetY + HOVER_HEIGHT + Math.sin(beamTicks * 0.25) * 0.25 + progress * 1.4;
        this.method_5814(this.targetX, hoverY, this.targetZ);
        this.method_18799(class_243.field_1353);
        faceNearestObserver(level, 0.45F);

        // Five pre-detonation pulses carve progressively larger shells.
        if (beamTicks == 5 || beamTicks == 17 || beamTicks == 29 || beamTicks == 41 || beamTicks == 53) {
            // Integer division maps the five pulses (beamTicks = 5, 17, 29, 41, 53) to radii 9, 14,
            // 19, 24 and 29.
            int stepRadius = 9 + beamTicks / 12 * 5;
            int stepRadiusSq = stepRadius * stepRadius;
            // Guard against carving a shell no larger than the last one; with the fixed pulses
            // each radius is larger, so each pulse carves.
            if (stepRadiusSq > this.prevShellRadiusSq) {
                TntEngine.carveShockwaveShell(
                        level,
                        (int) Math.floor(this.targetX), (int) Math.floor(this.targetY), (int) Math.floor(this.targetZ),
                        stepRadius, stepRadius + 2,
                        0.85, 0.16,
                        this.prevShellRadiusSq, stepRadiusSq, stepRadius + 2, null);
                this.prevShellRadiusSq = stepRadiusSq;
            }
            // Both pulse sounds play on every pulse, even when no shell was carved; the first gets
            // higher in pitch as progress grows.
            level.method_43128(null, this.targetX, this.targetY + 2.0, this.targetZ,
                    class_3417.field_15045, class_3419.field_15252, 4.5F, 0.62F + progress * 0.35F);
            level.method_43128(null, this.targetX, this.targetY + 1.0, this.targetZ,
                    class_3417.field_15152.comp_349(), class_3419.field_15245, 2.8F, 0.68F);
        }

        // Damage lands on beamTicks = 5, 10, … 55. The beam box widens from radius 7 to about
        // 12.9.
        if (beamTicks % 5 == 0) {
            double beamRad = 7.0 + progress * 6.0;
            class_238 beamBox = new class_238(
                    this.targetX - beamRad, this.targetY - 12.0, this.targetZ - beamRad,
                    this.targetX + beamRad, hoverY + 4.0, this.targetZ + beamRad);
            List<class_1309> caught = level.method_8390(
                    class_1309.class,
                    beamBox,
                    e -> e != this && e != this.owner
                            && e.method_5805()
                            && !e.method_7325()
                            && !(e instanceof class_1657 pl && pl.method_68878()));
            // Each of the 11 hits deals 10 damage from this source to every caught entity.
            class_1282 dmg = level.method_48963().method_48831();
            for (class_1309 foe : caught) {
                foe.method_64397(level, dmg, 10.0F);
                // Velocity is replaced, not added to: caught entities lose horizontal motion and
                // get a 0.35 upward kick.
                foe.method_18800(0.0, 0.35, 0.0);
                foe.field_6037 = true;
                foe.method_37222(new class_1293(class_1294.field_5912, 80, 0, false, true, true), this);
            }
        }

        // Six particles per beam tick circle the centre; their radius grows from about 4.2 to
        // about 13.8 as progress nears 1.
        for (int i = 0; i < 6; i++) {
            double a = beamTicks * 0.45 + Math.PI * 2.0 * i / 6.0;
            double r = 4.0 + progress * 10.0;
            level.method_65096(
                    (i & 1) == 0 ? MAGENTA_BEAM : CYAN_SINGULARITY,
                    this.targetX + Math.cos(a) * r,
                    this.targetY + 0.8 + level.field_9229.method_43058() * 2.2,
                    this.targetZ + Math.sin(a) * r,
                    2, 0.3, 0.5, 0.3, 0.06);
        }
        if (beamTicks % 4 == 0) {
            level.method_65096(class_2398.field_11207,
                    this.targetX, this.targetY + 1.5, this.targetZ,
                    8, 2.4, 2.2, 2.4, 0.14);
        }

        // beamTicks is 1 on the first beam tick, so this sound plays once when the beam starts.
        if (beamTicks == 1) {
            level.method_43128(null, this.targetX, hoverY, this.targetZ,
                    class_3417.field_38830, class_3419.field_15252, 5.0F, 0.65F);
        }
    }

    /**
     * Marks detonation, triggers the main explosion and radial blast, and resets the carve
     * cursor so the crater grows outward from the last pre-detonation shell.
     */
    private void beginPlanetarySingularityCollapse(class_3218 level) {
        this.detonated = true;
        this.field_6011.method_12778(DATA_DETONATED, true);
        this.field_6011.method_12778(DATA_PHASE, 2);
        this.field_6011.method_12778(DATA_BEAM_INTENSITY, 0.0F);
        this.method_5648(true);
        this.method_18799(class_243.field_1353);
        this.carveStep = 0;
        this.crustStep = 0;
        // prevShellRadiusSq stays -1 if no pulse carved, so the start cube is 0 and carving grows
        // from the centre; after all five pulses it starts at radius 29.
        double startR = this.prevShellRadiusSq > 0 ? Math.sqrt(this.prevShellRadiusSq) : 0.0;
        this.collapseStartRadiusCube = startR * startR * startR;

        // The state flags are set before the explosion, so detonation is already marked while the
        // explosion and blast run.
        level.method_8437(this, this.targetX, this.targetY + 1.0, this.targetZ, 14.0F, class_1937.class_7867.field_40888);
        TntEngine.playMegaDetonation(level, this.targetX, this.targetY + 1.0, this.targetZ, 3.4F, 0.55F);
        level.method_43128(null, this.targetX, this.targetY + 4.0, this.targetZ,
                class_3417.field_38830, class_3419.field_15252, 6.0F, 0.52F);
        level.method_43128(null, this.targetX, this.targetY + 4.0, this.targetZ,
                class_3417.field_14981, class_3419.field_15252, 5.0F, 0.58F);
        level.method_65096(class_2398.field_11221, this.targetX, this.targetY + 3.0, this.targetZ,
                28, 16.0, 8.0, 16.0, 0.15);
        level.method_65096(VIOLET_PLASMA, this.targetX, this.targetY + 4.0, this.targetZ,
                160, 22.0, 11.0, 22.0, 0.20);
        level.method_65096(MAGENTA_BEAM, this.targetX, this.targetY + 4.0, this.targetZ,
                150, 20.0, 10.0, 20.0, 0.18);
        level.method_65096(CYAN_SINGULARITY, this.targetX, this.targetY + 6.0, this.targetZ,
                120, 16.0, 16.0, 16.0, 0.20);

        // Radial blast; surviving living entities also receive lingering effects.
        TntEngine.applyRadialBlast(
                level, this, this.owner,
                this.targetX, this.targetY + 1.0, this.targetZ,
                112,
                1000.0F,
                8.5, 3.6, 1.55,
                0,
                (entity) -> {
                    // Extra effects go to living entities other than the owner and this entity:
                    // 140 ticks of one effect at amplifier 1 and 220 ticks of another.
                    if (entity instanceof class_1309 living && living != this.owner && living != this) {
                        living.method_37222(new class_1293(class_1294.field_5920, 140, 1, false, true, true), this);
                        living.method_37222(new class_1293(class_1294.field_5912, 220, 0, false, true, true), this);
                    }
                });
    }

    /**
     * 28 evenly spaced points on a circle of the given radius, alternating two colours, with an
     * extra burst at every third point (10 of 28).
     */
    private void emitShockwaveRing(class_3218 level, int radius) {
        int pts = 28;
        for (int i = 0; i < pts; i++) {
            double a = Math.PI * 2.0 * i / pts;
            double px = this.targetX + Math.cos(a) * radius;
            double pz = this.targetZ + Math.sin(a) * radius;
            level.method_65096(
                    (i & 1) == 0 ? MAGENTA_BEAM : VIOLET_PLASMA,
                    px, this.targetY + 1.8, pz, 3, 1.0, 0.9, 1.0, 0.08);
            if (i % 3 == 0) {
                level.method_65096(CYAN_SINGULARITY, px, this.targetY + 2.4, pz, 2, 0.8, 0.8, 0.8, 0.06);
            }
        }
    }

    /**
     * Scatters obsidian, crying obsidian, amethyst and magma over the crater surface. Only
     * non-air, fluid-free, breakable blocks without block entities are replaced.
     */
    private void decorateCosmicCraterCrustQuadrant(class_3218 level, int quadrant) {
        // Four accent states, built once per call and reused for every sample.
        class_2680 obsidian = class_2246.field_10540.method_9564();
        class_2680 cryingObsidian = class_2246.field_22423.method_9564();
        class_2680 amethyst = class_2246.field_27159.method_9564();
        class_2680 magma = class_2246.field_10092.method_9564();

        class_2338.class_2339 pos = new class_2338.class_2339();
        // Columns whose top solid block is at or below one above the world bottom are skipped.
        int minWorldY = level.method_8597().comp_651() + 1;
        // First pass only: samples near the center; then a ring near the rim, then spread across the crater.
        for (int s = 0; s < 450; s++) {
            double angle = level.field_9229.method_43058() * Math.PI * 2.0;
            double r;
            // quadrant only decides whether the centre band is sampled; angles always span the
            // full circle. For quadrant 0, samples 0–89 go to the centre, 90–259 to the 58–82 ring
            // and 260–449 to 12–96. Other quadrants put 0–259 on the ring.
            if (s < 90 && quadrant == 0) {
                // Square root of a uniform value spreads samples evenly by area over a disc of
                // radius 12, not bunched at the middle.
                r = Math.sqrt(level.field_9229.method_43058()) * 12.0;
            } else if (s < 260) {
                r = 58.0 + level.field_9229.method_43058() * 24.0;
            } else {
                r = 12.0 + Math.sqrt(level.field_9229.method_43058()) * 84.0;
            }
            int x = (int) Math.floor(this.targetX + Math.cos(angle) * r);
            int z = (int) Math.floor(this.targetZ + Math.sin(angle) * r);
            if (!TntEngine.isChunkLoaded(level, x, z)) {
                continue;
            }
            int floorY = level.method_8624(class_2902.class_2903.field_13203, x, z) - 1;
            if (floorY <= minWorldY) {
                continue;
            }
            pos.method_10103(x, floorY, z);
            class_2680 existing = level.method_8320(pos);
            // Same filter as the descent removal: solid, fluid-free, breakable blocks without
            // block entities.
            if (!existing.method_26215()
                    && existing.method_26227().method_15769()
                    && !(existing.method_26214(level, pos) < 0.0F)
                    && !existing.method_31709()) {
                int roll = level.field_9229.method_43048(4);
                class_2680 accent;
                // Inside radius 3.8 the block is always amethyst; from 3.8 to 8 the roll's parity
                // picks crying obsidian or magma. Elsewhere the four states are equally likely.
                if (r < 8.0) {
                    accent = r < 3.8 ? amethyst : (roll & 1) == 0 ? cryingObsidian : magma;
                } else {
                    accent = switch (roll) {
                        case 0 -> cryingObsidian;
                        case 1 -> amethyst;
                        case 2 -> magma;
                        default -> obsidian;
                    };
                }
                level.method_8652(pos, accent, TntEngine.FAST_FLAGS);
            }
        }
    }

    /**
     * Turns toward the nearest server player near the target, or spins slowly when none is there,
     * limiting the turn to 4.5 degrees per tick.
     */
    private void faceNearestObserver(class_3218 level, float slowSpinSpeed) {
        class_238 box = new class_238(
                this.targetX - 75.0, this.targetY - 35.0, this.targetZ - 75.0,
                this.targetX + 75.0, this.targetY + 65.0, this.targetZ + 75.0);
        class_3222 nearest = null;
        double bestDist = Double.MAX_VALUE;
        for (class_3222 p : level.method_18467(class_3222.class, box)) {
            // Distance is taken from a point on the target column at the entity's current height,
            // not from the entity itself.
            double d = p.method_5649(this.targetX, this.method_23318(), this.targetZ);
            if (d < bestDist) {
                bestDist = d;
                nearest = p;
            }
        }
        float desiredYaw;
        if (nearest != null) {
            // atan2 of the Z and X offsets, converted to degrees, minus 90 gives the yaw that
            // faces the player.
            desiredYaw = (float) (class_3532.method_15349(nearest.method_23321() - this.targetZ, nearest.method_23317() - this.targetX) * 57.2957763671875) - 90.0F;
        } else {
            // With no player, the yaw advances slowSpinSpeed degrees per sequence tick: 0.85
            // during descent and 0.45 during the beam.
            desiredYaw = (this.sequenceTicks * slowSpinSpeed) % 360.0F;
        }
        // The first call snaps every yaw field to the desired value, so the entity does not sweep
        // around from 0.
        if (!this.yawInitialized) {
            this.smoothedYaw = desiredYaw;
            this.yawInitialized = true;
            this.field_5982 = this.smoothedYaw;
            this.field_6220 = this.smoothedYaw;
            this.field_6259 = this.smoothedYaw;
        } else {
            // The wrapped difference takes the short way round. With smoothed 170 and desired −170
            // it wraps to 20, which is clamped to 4.5, giving 174.5.
            float delta = class_3532.method_15363(class_3532.method_15393(desiredYaw - this.smoothedYaw), -4.5F, 4.5F);
            this.smoothedYaw = class_3532.method_15393(this.smoothedYaw + delta);
        }
        this.method_36456(this.smoothedYaw);
        this.method_5636(this.smoothedYaw);
        this.method_5847(this.smoothedYaw);
    }
}
