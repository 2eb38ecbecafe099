/*
 * Runs a timed earthquake in place of a normal blast. launchPayloads freezes and hides the entity,
 * records its block position as the quake center, and picks two random fissure directions. After
 * that, each tickPayloadSequence call advances elapsedTicks by one. On fixed tick schedules it
 * shakes entities and raises dust, carves two crossing wavy fissures outward one slice at a time,
 * knocks trees over, collapses spherical pockets and plays rumbles. The center, both angles and
 * the tick counter are shared by every helper, so launchPayloads must run before the sequence
 * ticks.
 */
package com.example;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

public class EarthquakePrimedTnt extends LauncherPrimedTnt {
    /**
     * The sequence discards the entity on the call where elapsedTicks reaches this value.
     */
    private static final int QUAKE_DURATION_TICKS = 120;
    /**
     * Sets the reach of the shake box, the dust points, and tree and pocket placement. It is also
     * the scale for how fissure width and depth fade toward the ends.
     */
    private static final int QUAKE_RADIUS = 28;
    /**
     * Main-line slices run from step 0 out to this many blocks each way; the branch stops at step
     * 20.
     */
    private static final int FISSURE_HALF_LENGTH = 26;
    /**
     * Depth below the surface carved on the fissure center line at step 0; it fades toward the
     * ends but never below 5.
     */
    private static final int FISSURE_DEPTH = 16;

    private static final int BLOCK_FLAGS = 306;

    /**
     * Block-particle effects, each built once from a block's default state and reused for every
     * dust burst.
     */
    private static final class_2388 STONE_DUST = new class_2388(
        class_2398.field_11217,
        class_2246.field_10340.method_9564()
    );
    private static final class_2388 DIRT_DUST = new class_2388(
        class_2398.field_11217,
        class_2246.field_10566.method_9564()
    );
    private static final class_2388 COBBLE_DUST = new class_2388(
        class_2398.field_11217,
        class_2246.field_10445.method_9564()
    );

    /**
     * Block coordinates of the quake center, floored from the entity position at launch; every
     * effect is placed relative to them.
     */
    private int centerX;
    private int centerY;
    private int centerZ;
    /**
     * Main fissure direction in radians, within [0, π). Carving both +step and −step covers the
     * full line, so half a turn is enough.
     */
    private double mainAngle;
    private double branchAngle;
    /**
     * Ticks since launch; every schedule in tickPayloadSequence keys off this value.
     */
    private int elapsedTicks;

    public EarthquakePrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.EARTHQUAKE_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new class_1541(level, x, y, z, null);
    }

    /**
     * Returning false keeps the entity alive after launch so the quake can run; it discards itself
     * at the end of the sequence.
     */
    @Override
    protected boolean shouldDiscardAfterPayloads() {
        return false;
    }

    @Override
    protected boolean playDefaultLaunchExplosionSound() {
        return false;
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        // Hidden, gravity off and velocity zeroed, so the entity and its quake center stay put
        // while the sequence runs.
        method_5648(true);
        method_5875(true);
        method_18799(class_243.field_1353);

        centerX = (int) Math.floor(method_23317());
        centerY = (int) Math.floor(method_23318());
        centerZ = (int) Math.floor(method_23321());

        // The branch is offset by 0.45π (about 81 degrees) plus up to ±0.15 rad of noise. The two
        // fissures therefore cross at the center at roughly 72 to 90 degrees.
        mainAngle = level.field_9229.method_43058() * Math.PI;
        branchAngle = mainAngle + 1.413716694115407 + ((level.field_9229.method_43058() - 0.5) * 0.3);
        elapsedTicks = 0;

        level.method_43128(
            null,
            method_23317(),
            method_23318(),
            method_23321(),
            class_3417.field_38075,
            class_3419.field_15245,
            4.0F,
            0.55F
        );
        level.method_60511(
            null,
            method_23317(),
            method_23318(),
            method_23321(),
            class_3417.field_15152,
            class_3419.field_15245,
            3.5F,
            0.5F
        );
    }

    @Override
    protected void tickPayloadSequence(class_3218 level) {
        // Checked before any effect, so the call where elapsedTicks hits 120 only discards.
        // Effects run on ticks 0 to 119.
        if (elapsedTicks >= QUAKE_DURATION_TICKS) {
            method_31472();
            return;
        }

        // Ticks 0, 3, …, 117: 40 shake passes in all.
        if (elapsedTicks % 3 == 0) {
            shakeArea(level);
        }

        // Even ticks below 60 give steps 0 to 29, but only steps up to 26 carve. The main fissure
        // grows one block each way every 2 ticks until tick 52, and the branch until tick 40. At
        // step 0 both calls carve the same center slice.
        if (elapsedTicks < 60 && elapsedTicks % 2 == 0) {
            int step = elapsedTicks / 2;
            if (step <= FISSURE_HALF_LENGTH) {
                carveFissureSlice(level, mainAngle, step);
                carveFissureSlice(level, mainAngle, -step);

                if (step <= 20) {
                    carveFissureSlice(level, branchAngle, step);
                    carveFissureSlice(level, branchAngle, -step);
                }
            }
        }

        // Ticks 0, 8, …, 96: 13 passes of 4 tree attempts each.
        if (elapsedTicks % 8 == 0 && elapsedTicks <= 96) {
            toppleNearbyTrees(level, 4);
        }

        // Ticks 4, 14, …, 114: 12 pockets, kept off the multiples of 10 on which the other
        // schedules cluster.
        if (elapsedTicks % 10 == 4) {
            collapseRandomPocket(level);
        }

        // Every 14 ticks, two rumbles play at the center, the first with a pitch of 0.42 to 0.60.
        // Every 28 ticks a third is added.
        if (elapsedTicks % 14 == 0) {
            level.method_43128(
                null,
                centerX + 0.5,
                centerY,
                centerZ + 0.5,
                class_3417.field_14833,
                class_3419.field_15245,
                2.5F,
                0.42F + level.field_9229.method_43057() * 0.18F
            );
            level.method_43128(
                null,
                centerX + 0.5,
                centerY,
                centerZ + 0.5,
                class_3417.field_21867,
                class_3419.field_15245,
                3.0F,
                0.5F
            );

            if (elapsedTicks % 28 == 0) {
                level.method_43128(
                    null,
                    centerX + 0.5,
                    centerY,
                    centerZ + 0.5,
                    class_3417.field_38075,
                    class_3419.field_15245,
                    2.8F,
                    0.48F
                );
            }
        }

        // Incremented last so that every schedule above sees the same tick value within one call.
        elapsedTicks++;
    }

    /**
     * Raises dust at 14 random surface points within QUAKE_RADIUS and jolts every other entity in
     * a box around the center. Points in unloaded chunks are skipped before the heightmap is read.
     */
    private void shakeArea(class_3218 level) {
        for (int i = 0; i < 14; i++) {
            double angle = level.field_9229.method_43058() * Math.PI * 2.0;
            // The square root of a uniform value spreads points evenly over the disc's area
            // instead of bunching them at the center. For example, 0.25 maps to half the radius,
            // 14 blocks.
            double dist = Math.sqrt(level.field_9229.method_43058()) * QUAKE_RADIUS;
            double px = centerX + 0.5 + Math.cos(angle) * dist;
            double pz = centerZ + 0.5 + Math.sin(angle) * dist;
            int bx = (int) Math.floor(px);
            int bz = (int) Math.floor(pz);
            if (!TntEngine.isChunkLoaded(level, bx, bz)) continue;

            int sy = level.method_8624(class_2902.class_2903.field_13203, bx, bz);
            // Even i uses STONE_DUST and odd i uses DIRT_DUST, 0.3 above the column's heightmap Y.
            level.method_65096(
                (i & 1) == 0 ? STONE_DUST : DIRT_DUST,
                px,
                sy + 0.3,
                pz,
                5,
                0.6,
                0.4,
                0.6,
                0.12
            );

            // i = 0, 4, 8 and 12 also get one extra particle, so 4 per pass.
            if ((i & 3) == 0) {
                level.method_65096(
                    class_2398.field_17430,
                    px,
                    sy + 0.4,
                    pz,
                    1,
                    0.4,
                    0.3,
                    0.4,
                    0.02
                );
            }
        }

        // The box is 57 blocks across in X and Z (center ±28, plus one to include the center
        // block) and 48 tall.
        class_238 box = new class_238(
            centerX - QUAKE_RADIUS,
            centerY - 24,
            centerZ - QUAKE_RADIUS,
            centerX + QUAKE_RADIUS + 1,
            centerY + 24,
            centerZ + QUAKE_RADIUS + 1
        );

        for (class_1297 entity : level.method_8335(this, box)) {
            // Players for whom either check holds are left unshaken.
            if (entity instanceof class_1657 player && (player.method_68878() || player.method_7325())) {
                continue;
            }

            // A horizontal kick of up to ±0.21 per axis is added to current velocity. The upward
            // kick of 0.16 to 0.30 is given only on the ground, so airborne entities are not
            // pushed higher on every pass.
            double jx = (level.field_9229.method_43058() - 0.5) * 0.42;
            double jy = entity.method_24828() ? 0.16 + level.field_9229.method_43058() * 0.14 : 0.0;
            double jz = (level.field_9229.method_43058() - 0.5) * 0.42;
            entity.method_18799(entity.method_18798().method_1031(jx, jy, jz));
            // Flags the velocity change so it is sent to clients.
            entity.field_6037 = true;

            // shakeArea runs only on multiples of 3, so this fires on ticks 0, 15, …, 105; each
            // 60-tick effect overlaps the next.
            if (entity instanceof class_1309 living && elapsedTicks % 15 == 0) {
                living.method_37222(new class_1293(class_1294.field_5916, 60, 0, false, false, false), this);
            }
        }
    }

    /**
     * Carves one cross-section of a fissure at distance step along angle; a negative step works on
     * the opposite side. The slice is a rough disc of columns, each dug from 2 above the surface
     * down to a depth that shrinks toward the slice edge and the fissure ends.
     */
    private void carveFissureSlice(class_3218 level, double angle, int step) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        // Sideways wobble of up to 2.2 blocks. Rotating (step, jitter) by angle keeps the wobble
        // perpendicular to the line, and because sine is odd, −step lands at the point mirrored
        // through the center.
        double jitter = Math.sin(step * 0.45) * 2.2;

        int fx = centerX + (int) Math.round(cos * step - sin * jitter);
        int fz = centerZ + (int) Math.round(sin * step + cos * jitter);
        int surfaceY = level.method_8624(class_2902.class_2903.field_13203, fx, fz);

        // The two lowest world layers are never carved.
        int minWorldY = level.method_8597().comp_651() + 2;
        // Worked example: step 0 gives a fade of 1, half-width round(2.6) = 3 and depth 16. Step
        // 26 gives a fade of about 0.07, half-width 1 and depth round(7.83) = 8.
        double edgeFade = 1.0 - (Math.abs(step) / (double) QUAKE_RADIUS);
        int halfWidth = Math.max(1, (int) Math.round(1.0 + edgeFade * 1.6));
        int depth = Math.max(5, (int) Math.round(FISSURE_DEPTH * (0.45 + 0.55 * edgeFade)));
        class_2680 air = class_2246.field_10124.method_9564();
        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int wx = -halfWidth; wx <= halfWidth; wx++) {
            for (int wz = -halfWidth; wz <= halfWidth; wz++) {
                // Keeps the slice roughly round: with half-width 3 the limit is 10, so (3,1) is
                // carved and (3,2) is not.
                if (wx * wx + wz * wz > halfWidth * halfWidth + 1) continue;

                int bx = fx + wx;
                int bz = fz + wz;
                // Depth drops by 2 per block of Manhattan distance from the slice center, with a
                // minimum of 3. For example, (3,1) at depth 16 digs 8 below the surface.
                int localDepth = Math.max(3, depth - (Math.abs(wx) + Math.abs(wz)) * 2);

                for (int dy = 2; dy >= -localDepth; dy--) {
                    int by = surfaceY + dy;
                    if (by < minWorldY) continue;

                    pos.method_10103(bx, by, bz);
                    class_2680 state = level.method_8320(pos);
                    // Air is skipped, and blocks with negative hardness are treated as unbreakable
                    // and left in place.
                    if (state.method_26215() || state.method_26214(level, pos) < 0.0f) continue;

                    if (state.method_31709()) {
                        level.method_8544(pos);
                    }
                    level.method_8652(pos, air, BLOCK_FLAGS);
                }
            }
        }

        // One cobblestone-dust burst per slice, at the surface of the center column.
        level.method_65096(
            COBBLE_DUST,
            fx + 0.5,
            surfaceY + 0.5,
            fz + 0.5,
            10,
            1.2,
            0.8,
            1.2,
            0.18
        );
    }

    /**
     * Each attempt picks a random column 4 to 28 blocks from the center and finds the lowest log
     * in it. It removes that trunk and nearby leaves, then lays the trunk flat on the ground
     * pointing away from the center.
     */
    private void toppleNearbyTrees(class_3218 level, int attempts) {
        class_2338.class_2339 pos = new class_2338.class_2339();
        class_2680 air = class_2246.field_10124.method_9564();

        for (int attempt = 0; attempt < attempts; attempt++) {
            double angle = level.field_9229.method_43058() * Math.PI * 2.0;
            double dist = 4.0 + level.field_9229.method_43058() * (QUAKE_RADIUS - 4);
            int tx = centerX + (int) Math.round(Math.cos(angle) * dist);
            int tz = centerZ + (int) Math.round(Math.sin(angle) * dist);

            // Scans down from the column top to 8 below the center. Because the last match wins,
            // trunkBase ends up as the lowest log found.
            int topY = level.method_8624(class_2902.class_2903.field_13197, tx, tz);
            class_2338 trunkBase = null;
            class_2680 logState = null;

            for (int y = topY; y >= centerY - 8; y--) {
                pos.method_10103(tx, y, tz);
                class_2680 state = level.method_8320(pos);
                if (state.method_26164(class_3481.field_15475)) {
                    // Copied to an immutable position because pos keeps being reused.
                    trunkBase = pos.method_10062();
                    logState = state;
                }
            }

            if (trunkBase == null || logState == null) continue;

            // Removes up to 12 contiguous logs upward from trunkBase, counting them as
            // trunkHeight.
            int trunkHeight = 0;
            for (int dy = 0; dy < 12; dy++) {
                pos.method_10103(trunkBase.method_10263(), trunkBase.method_10264() + dy, trunkBase.method_10260());
                if (!level.method_8320(pos).method_26164(class_3481.field_15475)) break;
                level.method_8652(pos, air, BLOCK_FLAGS);
                trunkHeight++;
            }

            // A single log has already been removed by now, but nothing is laid down for it.
            if (trunkHeight < 2) continue;

            // Clears every leaf block in a 5×5×5 box centered on the trunk top, keeping the first
            // leaf state seen.
            class_2680 leafSample = null;
            for (int dx = -2; dx <= 2; dx++) {
                for (int dy = trunkHeight - 2; dy <= trunkHeight + 2; dy++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        pos.method_10103(
                            trunkBase.method_10263() + dx,
                            trunkBase.method_10264() + dy,
                            trunkBase.method_10260() + dz
                        );
                        class_2680 state = level.method_8320(pos);
                        if (!state.method_26164(class_3481.field_15503)) continue;
                        if (leafSample == null) leafSample = state;
                        level.method_8652(pos, air, BLOCK_FLAGS);
                    }
                }
            }

            // The fall direction follows the dominant axis away from the center, with ties going
            // to X. For example, tx = cx+10 and tz = cz−3 give dirX 1 and dirZ 0.
            int dirX = Math.abs(tx - centerX) >= Math.abs(tz - centerZ)
                ? ((tx >= centerX) ? 1 : -1)
                : 0;
            int dirZ = dirX == 0 ? ((tz >= centerZ) ? 1 : -1) : 0;

            // Places one log per removed trunk block at each column's heightmap Y, only where that
            // block is air. The last two steps also get a leaf on top.
            for (int step = 1; step <= trunkHeight; step++) {
                int fx = trunkBase.method_10263() + dirX * step;
                int fz = trunkBase.method_10260() + dirZ * step;
                int fy = level.method_8624(class_2902.class_2903.field_13203, fx, fz);

                pos.method_10103(fx, fy, fz);
                if (level.method_8320(pos).method_26215()) {
                    level.method_8652(pos, logState, BLOCK_FLAGS);
                }

                if (leafSample != null && step >= trunkHeight - 1) {
                    pos.method_10103(fx, fy + 1, fz);
                    if (level.method_8320(pos).method_26215()) {
                        level.method_8652(pos, leafSample, BLOCK_FLAGS);
                    }
                }
            }

            level.method_43128(
                null,
                trunkBase.method_10263(),
                trunkBase.method_10264(),
                trunkBase.method_10260(),
                class_3417.field_15215,
                class_3419.field_15245,
                1.5F,
                0.75F
            );
        }
    }

    /**
     * Hollows a sphere of radius 3 to 5 around the surface of a random column 5 to 27 blocks from
     * the center. It skips air, unbreakable blocks and the two lowest world layers.
     */
    private void collapseRandomPocket(class_3218 level) {
        double angle = level.field_9229.method_43058() * Math.PI * 2.0;
        double dist = 5.0 + level.field_9229.method_43058() * (QUAKE_RADIUS - 6);
        int px = centerX + (int) Math.round(Math.cos(angle) * dist);
        int pz = centerZ + (int) Math.round(Math.sin(angle) * dist);
        int py = level.method_8624(class_2902.class_2903.field_13203, px, pz);

        int r = 3 + level.field_9229.method_43048(3);
        int rSq = r * r;
        int minWorldY = level.method_8597().comp_651() + 2;
        class_2680 air = class_2246.field_10124.method_9564();
        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz > rSq) continue;
                    if (py + dy < minWorldY) continue;

                    pos.method_10103(px + dx, py + dy, pz + dz);
                    class_2680 state = level.method_8320(pos);
                    if (state.method_26215() || state.method_26214(level, pos) < 0.0f) continue;

                    if (state.method_31709()) {
                        level.method_8544(pos);
                    }
                    level.method_8652(pos, air, BLOCK_FLAGS);
                }
            }
        }

        level.method_43128(
            null,
            px + 0.5,
            py,
            pz + 0.5,
            class_3417.field_15026,
            class_3419.field_15245,
            2.0F,
            0.6F
        );
        level.method_65096(
            class_2398.field_11236,
            px + 0.5,
            py + 0.5,
            pz + 0.5,
            4,
            1.5,
            1.0,
            1.5,
            0.05
        );
    }
}
