/*
 * Runs a scripted flying attack around a fixed centre point, all on the server world. The herald
 * spirals down, flies a looping strafing path that fires strikes, applies effects and recolours
 * ground blocks, then climbs, charges and dives until it detonates. After impact it carves a
 * crater in widening shells over six ticks, etches a star pattern into the crater floor and
 * removes itself. One counter, flightTicks, picks the phase from fixed tick ranges, and each phase
 * writes its phase number and bank roll into the entity's data fields for the getters to read.
 * configureFlight should be called before the first tick; otherwise the tick takes the centre from
 * the spawn position.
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
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class CosmicHeraldEntity extends class_1308 {
    /**
     * Registered data fields whose defaults are set in method_5693 and which the three getters
     * below read from field_6011.
     */
    private static final class_2940<Boolean> DATA_DETONATED = class_2945.method_12791(CosmicHeraldEntity.class, class_2943.field_13323);
    /**
     * Phase values written by the code are 0 for descent, 1 for strafe, 2 for charge and dive, and
     * 3 once detonated.
     */
    private static final class_2940<Integer> DATA_PHASE = class_2945.method_12791(CosmicHeraldEntity.class, class_2943.field_13327);
    private static final class_2940<Float> DATA_BANK_ROLL = class_2945.method_12791(CosmicHeraldEntity.class, class_2943.field_13320);

    private static final class_2390 STARLIGHT_CYAN = new class_2390(0x8CF2FF, 2.2F);
    private static final class_2390 PEARL_SILVER = new class_2390(0xE8F4FF, 2.4F);
    private static final class_2390 SOFT_LAVENDER = new class_2390(0xC8B8FF, 2.0F);

    /**
     * Phase boundaries on flightTicks, inclusive: descent runs from 1 to 24, strafe from 25 to
     * 124, charge from 125 to 138, and the dive from 139 until impact.
     */
    private static final int DESCENT_END_TICK = 24;
    private static final int STRAFE_END_TICK = 124;
    private static final int CHARGE_END_TICK = 138;
    private static final int CARVE_STEPS = 6;
    private static final int CRATER_RADIUS = 23;
    /**
     * Outermost crater shell radius, 26 blocks. The final carve step always uses it, so the full
     * radius is reached even though the cube-root schedule rounds.
     */
    private static final int MAX_OUTER_RADIUS = CRATER_RADIUS + 3;

    private double centerX;
    private double centerY;
    private double centerZ;
    private class_1309 owner;
    /**
     * Set by configureFlight or by the first tick. It stops the tick from overwriting the centre
     * on every call.
     */
    private boolean configured;
    /**
     * A local copy of DATA_DETONATED. The code checks both because the data field is also set on
     * load.
     */
    private boolean detonated;
    private boolean discardOnLoad;

    private int flightTicks;
    private int carveStep;
    /**
     * Squared radius already carved. It starts at -1 so that the first shell includes distance
     * zero.
     */
    private int prevShellRadiusSq = -1;
    private boolean emblemEtched;

    /**
     * The previous path point, not the actual position. moveAlongPath derives velocity and yaw
     * from it.
     */
    private double prevX;
    private double prevY;
    private double prevZ;

    public CosmicHeraldEntity(class_1299<? extends class_1308> entityType, class_1937 level) {
        super(entityType, level);
        this.method_5875(true);
        this.method_5684(true);
        this.field_5960 = true;
        this.method_5977(true);
        this.method_66233().method_66266(2);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_DETONATED, false);
        builder.method_56912(DATA_PHASE, 0);
        builder.method_56912(DATA_BANK_ROLL, 0.0F);
    }

    public boolean isDetonated() {
        return this.field_6011.method_12789(DATA_DETONATED);
    }

    public int getFlightPhase() {
        return this.field_6011.method_12789(DATA_PHASE);
    }

    public float getBankRoll() {
        return this.field_6011.method_12789(DATA_BANK_ROLL);
    }

    @Override
    protected void method_6027() {
        // Once detonated, the parent behaviour is replaced by the same method_5648(true) call that
        // detonation makes.
        if (this.isDetonated() || this.detonated) {
            this.method_5648(true);
        } else {
            super.method_6027();
        }
    }

    /**
     * Both return true only until detonation, so a detonated herald reports false for the rest of
     * its short life.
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
        super.method_5652(output);
        // Either flag counts, so a herald that detonated this tick is saved as detonated even if
        // one of them lags.
        output.method_71472("Detonated", this.detonated || this.isDetonated());
    }

    @Override
    protected void method_5749(class_11368 input) {
        super.method_5749(input);
        // A herald saved after detonation is removed on its first tick
        if (input.method_71433("Detonated", false)) {
            this.detonated = true;
            // Carve progress and the centre are not written by method_5652, so a saved detonated
            // herald cannot resume carving; it is discarded instead.
            this.discardOnLoad = true;
            this.field_6011.method_12778(DATA_DETONATED, true);
            this.field_6011.method_12778(DATA_PHASE, 3);
            this.method_5648(true);
        }
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 100.0D);
    }

    /**
     * Stores the arena centre and an owner who is excluded from all targeting. prev* starts at the
     * current position, so the first path step's velocity is measured from the spawn point.
     */
    public void configureFlight(double x, double y, double z, class_1309 owner) {
        this.centerX = x;
        this.centerY = y;
        this.centerZ = z;
        this.owner = owner;
        this.configured = true;
        this.prevX = this.method_23317();
        this.prevY = this.method_23318();
        this.prevZ = this.method_23321();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // On worlds that are not a class_3218, only the parent tick runs; all flight, strikes and
        // block changes happen on the class_3218 side.
        if (!(this.method_73183() instanceof class_3218 level)) {
            return;
        }

        if (this.discardOnLoad) {
            this.method_31472();
            return;
        }

        if (!this.configured) {
            // Fallback centre: the current x and z, with y taken from the world's column height at
            // that spot, so the whole path is built above the ground there.
            this.centerX = this.method_23317();
            this.centerY = level.method_8624(class_2902.class_2903.field_13203, (int) Math.floor(this.method_23317()), (int) Math.floor(this.method_23321()));
            this.centerZ = this.method_23321();
            this.prevX = this.method_23317();
            this.prevY = this.method_23318();
            this.prevZ = this.method_23321();
            this.configured = true;
        }

        // Flight: descent, strafing run, then the charge-up and dive
        if (!this.detonated) {
            // Incremented before the phase checks, so the first tick is tick 1 and descent covers
            // ticks 1 to 24.
            this.flightTicks++;
            if (this.flightTicks <= DESCENT_END_TICK) {
                tickDescentPhase(level);
            } else if (this.flightTicks <= STRAFE_END_TICK) {
                tickSupersonicStrafePhase(level);
            } else {
                tickSupernovaDivePhase(level);
            }
            // While flying, the tick stops here. Carving only starts on the tick after
            // beginSupernovaImpact sets detonated.
            return;
        }

        // After impact the crater is carved outward in growing shells over several ticks
        if (this.carveStep < CARVE_STEPS) {
            this.carveStep++;
            double progress = this.carveStep / (double) CARVE_STEPS;
            // Radius grows with the cube root of progress, so shell volumes grow roughly evenly.
            // For steps 1 to 6 this gives round(26·cbrt(k/6)) = 14, 18, 21, 23, 24 and then 26
            // forced, with squares 196, 324, 441, 529, 576 and 676.
            int outerRadius = this.carveStep == CARVE_STEPS
                    ? MAX_OUTER_RADIUS
                    : (int) Math.round(MAX_OUTER_RADIUS * Math.cbrt(progress));
            int outerRadiusSq = outerRadius * outerRadius;

            // Skips a step whose rounded radius would not go past the last shell. Each call hands
            // over the band between the previous and the new squared radius.
            if (outerRadiusSq > this.prevShellRadiusSq) {
                TntEngine.carveShockwaveShell(level,
                        (int) Math.floor(this.centerX),
                        (int) Math.floor(this.centerY),
                        (int) Math.floor(this.centerZ),
                        CRATER_RADIUS, MAX_OUTER_RADIUS,
                        0.88D, 0.16D,
                        this.prevShellRadiusSq, outerRadiusSq,
                        outerRadius, null);
                spawnCosmicShockwaveRing(level, outerRadius);
                this.prevShellRadiusSq = outerRadiusSq;
            }
        } else if (!this.emblemEtched) {
            this.emblemEtched = true;
            etchCosmicStarEmblem(level);
            this.method_31472();
        }
    }

    private void tickDescentPhase(class_3218 level) {
        this.field_6011.method_12778(DATA_PHASE, 0);
        // t goes from 1/24 to 1, and the ease-out cubic slows the approach. At tick 12, t = 0.5
        // and eased = 0.875, giving a radius of 14 and a height of centerY + 32 − 15.75 = centerY
        // + 16.25. At tick 24 the radius is 16, the height is centerY + 14 and the angle is 1.15π.
        double t = this.flightTicks / (double) DESCENT_END_TICK;
        double eased = 1.0 - Math.pow(1.0 - t, 3.0);
        double angle = t * Math.PI * 1.15D;
        double radius = 16.0 * eased;
        double nx = this.centerX + Math.cos(angle) * radius;
        double nz = this.centerZ + Math.sin(angle) * radius;
        double ny = this.centerY + 32.0 - 18.0 * eased;

        moveAlongPath(nx, ny, nz, -0.35F);
        emitSkyboardTrail(level, 3);

        if (this.flightTicks % 8 == 0) {
            level.method_43128(null, nx, ny, nz, class_3417.field_14572, class_3419.field_15252, 2.2F, 1.35F);
        }
    }

    private void tickSupersonicStrafePhase(class_3218 level) {
        this.field_6011.method_12778(DATA_PHASE, 1);
        // strafeTicks runs 1..100, so u reaches 9.5 rad. With strafeTicks starting at 1, the first
        // lift fires at strafeTicks = 14, the first orb at strafeTicks = 6, the first beam at
        // strafeTicks = 10, and the first sound at strafeTicks = 16.
        int strafeTicks = this.flightTicks - DESCENT_END_TICK;
        // Three sine terms with different frequencies make a looping figure within 20.5 blocks in
        // x and up to 20.5 in z, at heights between centerY + 8.7 and centerY + 16.3.
        double u = strafeTicks * 0.095D;
        double nx = this.centerX + Math.cos(u) * 20.5D;
        double nz = this.centerZ + Math.sin(u * 2.0) * 14.5D + Math.sin(u * 0.5D) * 6.0D;
        double ny = this.centerY + 12.5D + Math.sin(u * 1.5D) * 3.8D;
        // The bank follows the sign of the sideways sine term, so the roll tilts into each z
        // swing.
        float bank = class_3532.method_15363((float) (-Math.sin(u * 2.0D) * 0.48D), -0.52F, 0.52F);

        moveAlongPath(nx, ny, nz, bank);
        emitSkyboardTrail(level, 5);

        // The periods 14, 6, 10 and 16 differ, so the actions mostly land on different ticks. At
        // strafeTicks 30, for example, an orb and a beam fire together.
        if (strafeTicks % 14 == 0) {
            pulseZeroGravityLift(level);
        }
        if (strafeTicks % 6 == 0) {
            fireStarOrbStrike(level);
        }
        if (strafeTicks % 10 == 0) {
            sweepCosmicBeamGround(level, nx, ny, nz);
        }
        if (strafeTicks % 16 == 0) {
            level.method_43128(null, nx, ny, nz, class_3417.field_43154, class_3419.field_15252, 3.2F, 1.0F + level.field_9229.method_43057() * 0.45F);
        }
    }

    private void tickSupernovaDivePhase(class_3218 level) {
        this.field_6011.method_12778(DATA_PHASE, 2);
        if (this.flightTicks <= CHARGE_END_TICK) {
            // p runs from 1/14 on tick 125 to 1 on tick 138.
            double p = (this.flightTicks - STRAFE_END_TICK) / (double) (CHARGE_END_TICK - STRAFE_END_TICK);
            double targetY = this.centerY + 29.0D;
            // Each charge tick moves a fraction of the remaining distance toward the centre and
            // centerY + 29. The fraction grows from about 0.175 to 0.5, so the herald settles
            // above the centre rather than jumping there.
            double nx = class_3532.method_16436(p * 0.35D + 0.15D, this.method_23317(), this.centerX);
            double nz = class_3532.method_16436(p * 0.35D + 0.15D, this.method_23321(), this.centerZ);
            double ny = class_3532.method_16436(p * 0.35D + 0.15D, this.method_23318(), targetY);
            moveAlongPath(nx, ny, nz, 0.0F);

            for (int i = 0; i < 8; i++) {
                double a = this.flightTicks * 0.45D + (Math.PI * 2.0D * i / 8.0D);
                // The particle ring shrinks from about 5.2 blocks to 5.5 × 0.35 ≈ 1.9 blocks as
                // the charge completes.
                double r = 5.5D * (1.0D - p * 0.65D);
                level.method_65096(STARLIGHT_CYAN, nx + Math.cos(a) * r, ny + 1.0D, nz + Math.sin(a) * r, 2, 0.15D, 0.15D, 0.15D, 0.02D);
                level.method_65096(class_2398.field_11207, nx + Math.cos(a) * r, ny + 1.2D, nz + Math.sin(a) * r, 1, 0.1D, 0.1D, 0.1D, 0.04D);
            }
            // Only on the first charge tick, flightTicks 125.
            if (this.flightTicks == STRAFE_END_TICK + 1) {
                level.method_43128(null, nx, ny, nz, class_3417.field_14891, class_3419.field_15252, 5.5F, 1.35F);
            }
            return;
        }

        int diveElapsed = this.flightTicks - CHARGE_END_TICK;
        // Acceleration ramps up and then caps: diveElapsed 1 gives 1.52 blocks per tick, and from
        // diveElapsed 10 on the speed is capped at 3.4.
        double speed = Math.min(3.4D, 1.3D + diveElapsed * 0.22D);
        double nextY = this.method_23318() - speed;
        // The dive goes straight down over the centre and bypasses moveAlongPath, so prevX/Y/Z and
        // the yaw keep their last charge values.
        this.method_5814(this.centerX, nextY, this.centerZ);
        this.method_18800(0.0D, -speed, 0.0D);
        this.field_6011.method_12778(DATA_BANK_ROLL, 0.0F);

        level.method_65096(PEARL_SILVER, this.centerX, nextY + 1.5D, this.centerZ,
                12, 1.0D, 1.4D, 1.0D, 0.08D);
        level.method_65096(STARLIGHT_CYAN, this.centerX, nextY + 0.5D, this.centerZ,
                10, 0.8D, 1.0D, 0.8D, 0.06D);
        level.method_65096(class_2398.field_11207, this.centerX, nextY + 2.0D, this.centerZ,
                8, 0.7D, 1.5D, 0.7D, 0.12D);

        // If the centre column's chunk is not loaded, the stored centerY stands in for the ground.
        int surfaceY = TntEngine.isChunkLoaded(level, (int) Math.floor(this.centerX), (int) Math.floor(this.centerZ))
                ? level.method_8624(class_2902.class_2903.field_13203, (int) Math.floor(this.centerX), (int) Math.floor(this.centerZ))
                : (int) Math.floor(this.centerY);
        // Taking the larger value keeps the impact from ever going below the recorded centre
        // height.
        double impactY = Math.max(this.centerY, surfaceY);

        // Impact on reaching the ground, or after a fixed dive time at the latest
        if (nextY <= impactY + 1.2D || diveElapsed > 26) {
            this.centerY = impactY;
            beginSupernovaImpact(level);
        }
    }

    private void moveAlongPath(double nx, double ny, double nz, float bankRoll) {
        double dx = nx - this.prevX;
        double dy = ny - this.prevY;
        double dz = nz - this.prevZ;

        this.method_5814(nx, ny, nz);
        // Velocity is the displacement from the previous path point, which gives one tick's worth
        // of motion.
        this.method_18800(dx, dy, dz);

        // Below this tiny horizontal step the atan2 angle would be unstable, so the yaw is left
        // unchanged. This covers purely vertical moves.
        if (dx * dx + dz * dz > 1.0E-5D) {
            // The factor is 180/π, which converts radians to degrees. The 90° offset turns the
            // atan2(dz, dx) angle into the entity's yaw convention, and the same value goes to all
            // three rotation setters.
            float yaw = (float) (class_3532.method_15349(dz, dx) * 57.2957763671875D) - 90.0F;
            this.method_36456(yaw);
            this.method_5636(yaw);
            this.method_5847(yaw);
        }

        this.field_6011.method_12778(DATA_BANK_ROLL, bankRoll);
        this.prevX = nx;
        this.prevY = ny;
        this.prevZ = nz;
    }

    private void emitSkyboardTrail(class_3218 level, int density) {
        double x = this.method_23317();
        double y = this.method_23318() + 0.4D;
        double z = this.method_23321();
        level.method_65096(PEARL_SILVER, x, y, z, density, 0.45D, 0.25D, 0.45D, 0.02D);
        level.method_65096(STARLIGHT_CYAN, x, y - 0.2D, z, density, 0.55D, 0.2D, 0.55D, 0.03D);
        // The third burst never drops below two particles. It gives 2 for descent density 3 and 4
        // for strafe density 5.
        level.method_65096(class_2398.field_11207, x, y + 0.3D, z, Math.max(2, density - 1), 0.35D, 0.35D, 0.35D, 0.04D);
        // Adds the lavender burst on even ticks only.
        if ((this.flightTicks & 1) == 0) {
            level.method_65096(SOFT_LAVENDER, x, y + 0.9D, z, 2, 0.5D, 0.4D, 0.5D, 0.02D);
        }
    }

    private void pulseZeroGravityLift(class_3218 level) {
        // Searches a 52 × 36 × 52 box around the arena centre, not around the herald's current
        // position.
        class_238 box = new class_238(
                this.centerX - 26.0D, this.centerY - 12.0D, this.centerZ - 26.0D,
                this.centerX + 26.0D, this.centerY + 24.0D, this.centerZ + 26.0D);
        for (class_1309 target : level.method_18467(class_1309.class, box)) {
            // Skips the herald itself, its owner, non-living entities, entities for which
            // method_7325 is true, and players for whom method_68878 is true.
            if (target != this && target != this.owner && target.method_5805() && !target.method_7325()
                    && !(target instanceof class_1657 player && player.method_68878())) {
                // Applies two effects: a short one for 32 ticks at amplifier 1, and one for 160
                // ticks at amplifier 0 that impact later applies for 300 ticks.
                target.method_37222(new class_1293(class_1294.field_5902, 32, 1, false, true, true), this);
                target.method_37222(new class_1293(class_1294.field_5912, 160, 0, false, true, true), this);
            }
        }
    }

    private void fireStarOrbStrike(class_3218 level) {
        class_238 box = new class_238(
                this.centerX - 24.0D, this.centerY - 10.0D, this.centerZ - 24.0D,
                this.centerX + 24.0D, this.centerY + 22.0D, this.centerZ + 24.0D);
        // Uses the same exclusion rules as the lift pulse, but with a slightly smaller box of 48 ×
        // 32 × 48.
        List<class_1309> candidates = level.method_8390(class_1309.class, box,
                e -> e != this && e != this.owner && e.method_5805() && !e.method_7325()
                        && !(e instanceof class_1657 player && player.method_68878()));

        double tx;
        double ty;
        double tz;
        class_1309 lockedTarget = null;
        if (!candidates.isEmpty()) {
            // One random candidate is locked per strike. The strike aims at the middle of its
            // height.
            lockedTarget = candidates.get(level.field_9229.method_43048(candidates.size()));
            tx = lockedTarget.method_23317();
            ty = lockedTarget.method_23318() + lockedTarget.method_17682() * 0.5D;
            tz = lockedTarget.method_23321();
        } else {
            // No target: strike a random surface point inside the arena
            double a = level.field_9229.method_43058() * Math.PI * 2.0D;
            // Taking the square root of the random value spreads points evenly over the disc's
            // area rather than bunching them at the centre. The radius stays within 21 blocks,
            // inside the 24-block search box.
            double r = Math.sqrt(level.field_9229.method_43058()) * 21.0D;
            tx = this.centerX + Math.cos(a) * r;
            tz = this.centerZ + Math.sin(a) * r;
            int bx = (int) Math.floor(tx);
            int bz = (int) Math.floor(tz);
            if (!TntEngine.isChunkLoaded(level, bx, bz)) {
                // An unloaded column cancels the whole strike, including the ray, explosion and
                // sound.
                return;
            }
            ty = level.method_8624(class_2902.class_2903.field_13203, bx, bz) + 0.5D;
        }

        drawCosmicRay(level, this.method_23317(), this.method_23318() + 1.4D, this.method_23321(), tx, ty, tz);
        if (lockedTarget != null) {
            class_1282 dmg = level.method_48963().method_48831();
            // Deals 10 damage from the level's damage sources, then the explosion below also hits
            // the same point.
            lockedTarget.method_64397(level, dmg, 10.0F);
        }
        // The explosion has power 3 and uses the herald as its source.
        level.method_8437(this, tx, ty, tz, 3.0F, class_1937.class_7867.field_40891);
        level.method_65096(class_2398.field_11207, tx, ty + 0.8D, tz, 18, 1.6D, 1.2D, 1.6D, 0.2D);
        level.method_65096(STARLIGHT_CYAN, tx, ty + 0.6D, tz, 14, 1.8D, 1.0D, 1.8D, 0.06D);
        level.method_43128(null, tx, ty, tz, class_3417.field_49049.comp_349(), class_3419.field_15245, 2.0F, 1.35F);
    }

    private void sweepCosmicBeamGround(class_3218 level, double hx, double hy, double hz) {
        int bx = (int) Math.floor(hx);
        int bz = (int) Math.floor(hz);
        if (!TntEngine.isChunkLoaded(level, bx, bz)) {
            return;
        }
        int gy = level.method_8624(class_2902.class_2903.field_13203, bx, bz);
        // The ray ends at the centre of the top block under the herald.
        drawCosmicRay(level, hx, hy + 0.4D, hz, bx + 0.5D, gy + 0.5D, bz + 0.5D);

        class_2680 quartz = class_2246.field_9978.method_9564();
        class_2680 amethyst = class_2246.field_27159.method_9564();
        class_2338.class_2339 pos = new class_2338.class_2339();
        // Recolours a 3 × 3 patch: the centre block becomes amethyst and the eight around it
        // quartz.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                int x = bx + dx;
                int z = bz + dz;
                if (!TntEngine.isChunkLoaded(level, x, z)) {
                    continue;
                }
                // One below the column height, so the block replaced is the top solid block rather
                // than the air above it.
                int y = level.method_8624(class_2902.class_2903.field_13203, x, z) - 1;
                pos.method_10103(x, y, z);
                class_2680 cur = level.method_8320(pos);
                // Skip air and unbreakable blocks
                if (cur.method_26215() || cur.method_26214(level, pos) < 0.0F) {
                    continue;
                }
                level.method_8652(pos, dx == 0 && dz == 0 ? amethyst : quartz, TntEngine.FAST_FLAGS);
            }
        }
        level.method_65096(SOFT_LAVENDER, bx + 0.5D, gy + 0.8D, bz + 0.5D,
                12, 1.2D, 0.6D, 1.2D, 0.04D);
    }

    private void drawCosmicRay(class_3218 level, double x1, double y1, double z1,
                               double x2, double y2, double z2) {
        double dist = Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1));
        // The number of segments is clamped between 5 and 20. The loop draws steps − 1 points and
        // leaves out both endpoints. For example, a distance of 10 gives 8 steps and 7 particles,
        // alternating cyan and silver.
        int steps = Math.min(20, Math.max(5, (int) (dist * 0.85D)));
        for (int i = 1; i < steps; i++) {
            double t = i / (double) steps;
            double px = x1 + (x2 - x1) * t;
            double py = y1 + (y2 - y1) * t;
            double pz = z1 + (z2 - z1) * t;
            level.method_65096((i & 1) == 0 ? STARLIGHT_CYAN : PEARL_SILVER,
                    px, py, pz, 1, 0.08D, 0.08D, 0.08D, 0.0D);
        }
    }

    private void beginSupernovaImpact(class_3218 level) {
        // Sets both detonation flags and phase 3, stops all motion and resets the carve state, so
        // the next tick starts shell 1.
        this.detonated = true;
        this.field_6011.method_12778(DATA_DETONATED, true);
        this.field_6011.method_12778(DATA_PHASE, 3);
        this.method_5648(true);
        this.method_18800(0.0D, 0.0D, 0.0D);
        this.carveStep = 0;
        this.prevShellRadiusSq = -1;
        this.emblemEtched = false;

        // The main explosion has power 7 and sits one block above the impact point.
        level.method_8437(this, this.centerX, this.centerY + 1.0D, this.centerZ,
                7.0F, class_1937.class_7867.field_40888);
        TntEngine.playMegaDetonation(level, this.centerX, this.centerY + 1.0D, this.centerZ, 2.0F, 0.72F);

        level.method_43128(null, this.centerX, this.centerY + 2.0D, this.centerZ,
                class_3417.field_14896.comp_349(), class_3419.field_15252, 6.0F, 0.85F);
        level.method_43128(null, this.centerX, this.centerY + 2.0D, this.centerZ,
                class_3417.field_19344, class_3419.field_15252, 5.5F, 1.1F);

        level.method_65096(class_2398.field_11221, this.centerX, this.centerY + 3.0D, this.centerZ,
                26, 10.0D, 6.0D, 10.0D, 0.16D);
        level.method_65096(class_2398.field_11207, this.centerX, this.centerY + 4.0D, this.centerZ,
                180, 14.0D, 8.0D, 14.0D, 0.35D);
        level.method_65096(STARLIGHT_CYAN, this.centerX, this.centerY + 3.0D, this.centerZ,
                130, 12.0D, 5.0D, 12.0D, 0.12D);
        level.method_65096(SOFT_LAVENDER, this.centerX, this.centerY + 3.0D, this.centerZ,
                90, 12.0D, 5.0D, 12.0D, 0.12D);

        // The radial blast covers 36 blocks. Its callback gives every living entity hit, except
        // the owner and the herald, the same effect as the lift pulse, here for 300 ticks.
        TntEngine.applyRadialBlast(level, this, this.owner, this.centerX, this.centerY + 1.0D, this.centerZ,
                36, 220.0F, 4.2D, 2.8D, 1.4D, 0, entity -> {
                    if (entity instanceof class_1309 living && living != this.owner && living != this) {
                        living.method_37222(new class_1293(class_1294.field_5912, 300, 0, false, true, true), this);
                    }
                });
    }

    private void spawnCosmicShockwaveRing(class_3218 level, int radius) {
        // 18 points spaced 20° apart. Even points are cyan and get an extra burst, odd points are
        // silver.
        int pts = 18;
        for (int i = 0; i < pts; i++) {
            double a = Math.PI * 2.0D * i / pts;
            double px = this.centerX + Math.cos(a) * radius;
            double pz = this.centerZ + Math.sin(a) * radius;
            level.method_65096((i & 1) == 0 ? STARLIGHT_CYAN : PEARL_SILVER,
                    px, this.centerY + 1.5D, pz, 5, 1.2D, 1.0D, 1.2D, 0.08D);
            if ((i & 1) == 0) {
                level.method_65096(class_2398.field_11207, px, this.centerY + 2.0D, pz,
                        3, 0.8D, 0.8D, 0.8D, 0.12D);
            }
        }
    }

    private void etchCosmicStarEmblem(class_3218 level) {
        class_2680 smoothQuartz = class_2246.field_9978.method_9564();
        class_2680 seaLantern = class_2246.field_10174.method_9564();
        class_2680 amethyst = class_2246.field_27159.method_9564();
        class_2338.class_2339 pos = new class_2338.class_2339();
        int cx = (int) Math.floor(this.centerX);
        int cz = (int) Math.floor(this.centerZ);

        // Scans a 31 × 31 square and keeps only columns within 15.2 blocks of the centre.
        for (int dx = -15; dx <= 15; dx++) {
            for (int dz = -15; dz <= 15; dz++) {
                int x = cx + dx;
                int z = cz + dz;
                if (!TntEngine.isChunkLoaded(level, x, z)) {
                    continue;
                }
                double r = Math.hypot(dx, dz);
                if (r > 15.2D) {
                    continue;
                }
                // Six-pointed star outline from the angle, plus an outer ring
                double ang = Math.atan2(dz, dx);
                // |cos 3θ| has six maxima around the circle, which gives the six points. The
                // boundary is 14 blocks at θ = 0 and every 60° after, and 5.5 blocks halfway
                // between.
                double starWave = Math.abs(Math.cos(ang * 3.0D));
                double starBoundary = 5.5D + 8.5D * Math.pow(starWave, 2.2D);
                // The ring, from 13.4 to 14.8, lies just inside the star tips, which reach 14.
                boolean isOuterRing = r >= 13.4D && r <= 14.8D;
                boolean isStar = r <= starBoundary;
                if (!isOuterRing && !isStar) {
                    continue;
                }
                int floorY = level.method_8624(class_2902.class_2903.field_13203, x, z) - 1;
                pos.method_10103(x, floorY, z);
                class_2680 existing = level.method_8320(pos);
                if (existing.method_26215() || existing.method_26214(level, pos) < 0.0F) {
                    continue;
                }
                class_2680 block;
                if (r < 2.6D || isOuterRing) {
                    // + binds tighter than &, so this tests (dx + dz) & 1, a checkerboard. The &
                    // also works on negative sums in two's complement.
                    block = (dx + dz & 1) == 0 ? seaLantern : smoothQuartz;
                } else if (r > starBoundary - 1.3D) {
                    block = amethyst;
                } else {
                    // (dx + dz) & 3 == 0 puts a lantern on every fourth diagonal inside the star.
                    block = (dx + dz & 3) == 0 ? seaLantern : smoothQuartz;
                }
                // Each block is placed on the column's top solid block, so the emblem follows the
                // uneven crater floor.
                level.method_8652(pos, block, TntEngine.FAST_FLAGS);
            }
        }
    }
}
