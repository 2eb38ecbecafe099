/*
 * Drives a crescent-shaped wall of water from nearby sea toward the entity, flooding, pushing and
 * hurting what it crosses. launchPayloads runs once: it scans 24 headings for water, picks the
 * best one and stores the start point, travel direction, base level and step count in the fields.
 * shouldDiscardAfterPayloads returns false. tickPayloadSequence then reads those fields on every
 * other call and redraws the wave one block further along, draining the water it leaves behind.
 * Once step reaches totalSteps, it calls method_31472 and returns.
 */
package com.example;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;

public class TsunamiPrimedTnt extends LauncherPrimedTnt {
    private static final int WAVE_HALF_WIDTH = 38;
    private static final int WAVE_MAX_HEIGHT = 24;
    private static final int TAIL_FLOOD_DEPTH = 4;
    private static final int BACK_SLOPE_LEN = 12;
    private static final int FRONT_CURL_LEN = 5;
    private static final int INLAND_RUN = 75;
    private static final int MAX_TOTAL_STEPS = 140;
    /**
     * This is the flag value passed with every block change this class makes.
     */
    private static final int WATER_FLAGS = 306;

    /**
     * These fields are set by launchPayloads and only read afterwards; startX/startZ is where the
     * crest begins and dirX/dirZ is the unit vector it moves along.
     */
    private double startX;
    private double startZ;
    private int baseSeaY;
    private double dirX;
    private double dirZ;
    private int totalSteps;
    private int step;
    private int tickCounter;

    public TsunamiPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.TSUNAMI_TNT.method_9564());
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
    protected boolean playDefaultLaunchExplosionSound() {
        return false;
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        this.method_5648(true);
        this.method_5875(true);
        this.method_18799(class_243.field_1353);

        int cx = (int) Math.floor(this.method_23317());
        int cy = (int) Math.floor(this.method_23318());
        int cz = (int) Math.floor(this.method_23321());

        double bestAngle = 0.0;
        int bestScore = 0;
        // This is the default start distance, replaced whenever a heading scores above zero.
        int bestWaterStartDist = 28;
        // The fallback sea level is method_8615 minus one; it is replaced by the winning heading's
        // first water surface.
        int detectedSeaY = level.method_8615() - 1;
        class_2338.class_2339 scanPos = new class_2338.class_2339();

        // There are 24 headings, 15 degrees apart, each sampled every 6 blocks out to 120 (20
        // samples), stopping at the first unloaded chunk.
        for (int i = 0; i < 24; i++) {
            double angle = (Math.PI * 2.0) * i / 24.0;
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            int score = 0;
            int firstWaterDist = -1;
            int firstWaterY = detectedSeaY;

            for (int r = 6; r <= 120; r += 6) {
                int sx = cx + (int) Math.round(cos * r);
                int sz = cz + (int) Math.round(sin * r);
                if (!TntEngine.isChunkLoaded(level, sx, sz))
                    break;
                int surfY = level.method_8624(class_2902.class_2903.field_13202, sx, sz) - 1;
                scanPos.method_10103(sx, surfY, sz);
                if (level.method_8320(scanPos).method_27852(class_2246.field_10382)) {
                    int floorY = level.method_8624(class_2902.class_2903.field_13200, sx, sz);
                    int depth = Math.max(1, surfY - floorY + 1);
                    // Each water sample scores 2 plus its depth capped at 8, so 3 to 10 points;
                    // depth counts as at least 1 even when floorY is above surfY.
                    score += 2 + Math.min(8, depth);
                    if (firstWaterDist < 0) {
                        firstWaterDist = r;
                        // Records the surface Y of the nearest water sample on this heading.
                        firstWaterY = surfY;
                    }
                }
            }

            // The strict comparison keeps the earliest heading on ties; a winner always has
            // firstWaterDist set, because score only grows on a water sample.
            if (score > bestScore) {
                bestScore = score;
                bestAngle = angle;
                // The wave starts 22 blocks beyond the first water, clamped to 24..72; first water
                // at 30 gives 52, at 6 gives 28, and at 60 gives 72.
                bestWaterStartDist = Math.min(72, Math.max(24, firstWaterDist + 22));
                detectedSeaY = firstWaterY;
            }
        }

        if (bestScore > 0) {
            double seaDirX = Math.cos(bestAngle);
            double seaDirZ = Math.sin(bestAngle);
            // The wave travels from the sea back toward the entity, so the direction is the sea
            // heading reversed.
            this.dirX = -seaDirX;
            this.dirZ = -seaDirZ;
            this.startX = cx + seaDirX * bestWaterStartDist;
            this.startZ = cz + seaDirZ * bestWaterStartDist;
            // The base level is never more than two below the entity.
            this.baseSeaY = Math.max(detectedSeaY, cy - 2);
            // There are enough steps to reach the entity and run 75 past it, capped at 140; a
            // start of 52 gives 127 steps.
            this.totalSteps = Math.min(MAX_TOTAL_STEPS, bestWaterStartDist + INLAND_RUN);
        } else {
            // With no water found, a random heading is used, and the wave starts 30 blocks behind
            // the entity with 105 steps.
            double angle = level.field_9229.method_43058() * Math.PI * 2.0;
            this.dirX = Math.cos(angle);
            this.dirZ = Math.sin(angle);
            this.startX = cx - dirX * 30.0;
            this.startZ = cz - dirZ * 30.0;
            this.baseSeaY = Math.max(cy - 1, level.method_8615() - 1);
            this.totalSteps = 105;
        }

        this.step = 0;
        this.tickCounter = 0;
        level.method_43128(null, cx + 0.5D, cy, cz + 0.5D, class_3417.field_14865,
                class_3419.field_15252, 5.5F, 0.52F);
        level.method_43128(null, startX, baseSeaY + 6, startZ, class_3417.field_14756,
                class_3419.field_15252, 6.0F, 0.48F);
        level.method_43128(null, cx + 0.5D, cy, cz + 0.5D, class_3417.field_14887,
                class_3419.field_15252, 5.0F, 0.45F);
    }

    @Override
    protected void tickPayloadSequence(class_3218 level) {
        if (step >= totalSteps) {
            this.method_31472();
            return;
        }

        // Odd counter values return early, so the crest advances one block every two calls; 127
        // steps take about 254 calls.
        if ((tickCounter++ & 1) != 0) return;

        double perpX = -dirZ;
        double perpZ = dirX;

        double crestX = startX + dirX * step;
        double crestZ = startZ + dirZ * step;

        // riseScale grows from 3/14 at step 0 to 1 at step 11; fadeScale drops over the last 18
        // steps to a floor of 0.28, for example 0.5 with 9 steps left.
        double riseScale = Math.min(1.0, (step + 3) / 14.0);
        double fadeScale = step > totalSteps - 18 ? Math.max(0.28, (totalSteps - step) / 18.0) : 1.0;
        double heightMult = riseScale * fadeScale;

        class_2680 water = class_2246.field_10382.method_9564();
        class_2680 air = class_2246.field_10124.method_9564();
        class_2338.class_2339 pos = new class_2338.class_2339();
        // Block writes stop two below the sum of the dimension's comp_651 and comp_652.
        int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 2;

        // There are 77 columns across the crest, each with its own height and a backward offset
        // that bends the front into a crescent.
        for (int w = -WAVE_HALF_WIDTH; w <= WAVE_HALF_WIDTH; w++) {
            double normW = w / (double) (WAVE_HALF_WIDTH + 2);
            double arch = Math.cos(normW * Math.PI * 0.5);
            // widthFactor is 1.0 at the center column and about 0.28 at w = ±38. At full height,
            // the crest is 24 high in the middle and 7 at the edges, and never below 5.
            double widthFactor = 0.28 + 0.72 * arch * arch;
            int localCrestH = Math.max(5, (int) Math.round(WAVE_MAX_HEIGHT * widthFactor * heightMult));
            // The edge columns trail by 3.8 * 0.95², about 3.4 blocks, while the center column
            // does not trail.
            double crescentOffset = -3.8 * normW * normW;

            // === UNIFIED WAVE PROFILE ===
            for (int d = -BACK_SLOPE_LEN; d <= FRONT_CURL_LEN; d++) {
                double along = d + crescentOffset;
                int bx = (int) Math.floor(crestX + dirX * along + perpX * w);
                int bz = (int) Math.floor(crestZ + dirZ * along + perpZ * w);

                if (!TntEngine.isChunkLoaded(level, bx, bz)) continue;

                int solidGroundY = level.method_8624(class_2902.class_2903.field_13200, bx, bz);
                // The wave climbs terrain at most 9 blocks above baseSeaY and never sits below it.
                int waveBaseY = Math.max(baseSeaY, Math.min(baseSeaY + 9, solidGroundY));

                int minDy, maxDy;

                // d counts blocks along the travel direction relative to the crest: -12..0 is the
                // back slope, 1..2 the full-height face, and 3..5 the overhanging lip.
                if (d <= 0) {
                    double backFrac = 1.0 + (d / (double) BACK_SLOPE_LEN);
                    double smooth = backFrac * backFrac * (3.0 - 2.0 * backFrac);
                    minDy = 0;
                    // The height follows a smoothstep from TAIL_FLOOD_DEPTH at d = -12 to the full
                    // crest at d = 0; at d = -6 with a 24-high crest, the column is 14 high.
                    maxDy = Math.max(TAIL_FLOOD_DEPTH, (int) Math.round(TAIL_FLOOD_DEPTH + (localCrestH - TAIL_FLOOD_DEPTH) * smooth));
                } else if (d <= 2) {
                    minDy = 0;
                    maxDy = localCrestH;
                } else {
                    // For a 24-high crest, the lip spans dy 19..23 at d = 3, 19..22 at d = 4 and
                    // 19..21 at d = 5, leaving air beneath it.
                    double curlFrac = (d - 2) / (double) (FRONT_CURL_LEN - 2);
                    int lipTop = localCrestH - (int) Math.round(curlFrac * 3.2);
                    int lipThickness = Math.max(2, 5 - (int) Math.round(curlFrac * 2.5));
                    minDy = Math.max(TAIL_FLOOD_DEPTH, lipTop - lipThickness);
                    maxDy = lipTop;
                }

                for (int dy = minDy; dy <= maxDy; dy++) {
                    int wy = waveBaseY + dy;
                    if (wy >= maxWorldY) break;
                    pos.method_10103(bx, wy, bz);
                    class_2680 existing = level.method_8320(pos);
                    // Only states accepted by canTsunamiWashAway are replaced, and water already
                    // present is skipped rather than rewritten.
                    if (!canTsunamiWashAway(existing)) continue;
                    if (existing.method_27852(class_2246.field_10382)) continue;
                    level.method_8652(pos, water, WATER_FLAGS);
                }

                // Behind the crest, water above the slope profile, up to four over the crest
                // height, is turned back to air, so the slope sinks as the wave moves on.
                if (d <= -1) {
                    int clearTop = Math.min(maxWorldY, waveBaseY + localCrestH + 4);
                    for (int wy = waveBaseY + maxDy + 1; wy <= clearTop; wy++) {
                        pos.method_10103(bx, wy, bz);
                        if (level.method_8320(pos).method_27852(class_2246.field_10382)) {
                            level.method_8652(pos, air, WATER_FLAGS);
                        }
                    }
                }
            }

            // Drain the water behind the crescent tail down to a shallow layer
            if (step >= 13) {
                double tailAlong = -BACK_SLOPE_LEN - 1 + crescentOffset;
                int tx = (int) Math.floor(crestX + dirX * tailAlong + perpX * w);
                int tz = (int) Math.floor(crestZ + dirZ * tailAlong + perpZ * w);
                // An unloaded tail column also skips this column's foam, because the continue
                // jumps straight to the next w.
                if (!TntEngine.isChunkLoaded(level, tx, tz)) continue;
                int tailGroundY = level.method_8624(class_2902.class_2903.field_13200, tx, tz);
                int tailBaseY = Math.max(baseSeaY, Math.min(baseSeaY + 9, tailGroundY));
                // From step 13 on, the column one block behind the back slope keeps 3 layers, or 1
                // layer in the last 14 steps; water up to 28 above its base is removed.
                int leaveDepth = step > totalSteps - 14 ? 1 : 3;
                for (int dy = leaveDepth + 1; dy <= 28; dy++) {
                    int wy = tailBaseY + dy;
                    if (wy >= maxWorldY) break;
                    pos.method_10103(tx, wy, tz);
                    if (level.method_8320(pos).method_27852(class_2246.field_10382)) {
                        level.method_8652(pos, air, WATER_FLAGS);
                    }
                }
            }

            // === FOAM / PARTICLES ===
            if ((w & 3) == 0) {
                // Foam goes on every fourth column (w = -36, -32 … 36, 19 columns; & 3 also works
                // for negative w), 4.5 blocks ahead at crest height, with extra particles on every
                // eighth.
                double lipAlong = 4.5 + crescentOffset;
                double fx = crestX + dirX * lipAlong + perpX * w + 0.5;
                double fz = crestZ + dirZ * lipAlong + perpZ * w + 0.5;
                int groundY = level.method_8624(class_2902.class_2903.field_13200, (int) Math.floor(fx), (int) Math.floor(fz));
                int crestY = Math.min(maxWorldY - 1, Math.max(baseSeaY, Math.min(baseSeaY + 9, groundY)) + localCrestH);

                level.method_65096(class_2398.field_11204, fx, crestY + 0.4, fz, 2, 0.9, 0.7, 0.9, 0.05);
                level.method_65096(class_2398.field_11202, fx, crestY - 1.2, fz, 7, 1.0, 1.4, 1.0, 0.35);
                if ((w & 7) == 0) {
                    level.method_65096(class_2398.field_11241, fx, crestY - 3.5, fz, 4, 1.0, 1.2, 1.0, 0.12);
                }
            }
        }

        // === FALLING DEBRIS ON WAVE ===
        if (step % 3 == 0 && heightMult > 0.45) {
            // On every third step while heightMult is above 0.45, two random columns 6 blocks
            // ahead get a falling block up to 18 above the wave base, thrown forward. This happens
            // only where method_26215 holds.
            for (int i = 0; i < 2; i++) {
                int w = level.field_9229.method_43048(WAVE_HALF_WIDTH * 2 + 1) - WAVE_HALF_WIDTH;
                double fx = crestX + dirX * 6.0 + perpX * w;
                double fz = crestZ + dirZ * 6.0 + perpZ * w;
                int groundY = level.method_8624(class_2902.class_2903.field_13200, (int) Math.floor(fx), (int) Math.floor(fz));
                int spawnY = Math.min(maxWorldY - 2, Math.max(baseSeaY, Math.min(baseSeaY + 9, groundY)) + (int) (18.0 * heightMult));
                class_2338 debrisPos = new class_2338((int) Math.floor(fx), spawnY, (int) Math.floor(fz));
                if (level.method_8320(debrisPos).method_26215()) {
                    class_2680 debrisState = level.field_9229.method_43056()
                            ? class_2246.field_10102.method_9564()
                            : class_2246.field_10503.method_9564();
                    class_1540 fallingDebris = class_1540.method_40005(level, debrisPos, debrisState);
                    fallingDebris.method_49181();
                    fallingDebris.method_18800(dirX * 0.75, 0.25, dirZ * 0.75);
                }
            }
        }

        // === PUSH ENTITIES ===
        class_238 waveBox = new class_238(
                crestX - WAVE_HALF_WIDTH, baseSeaY - 4, crestZ - WAVE_HALF_WIDTH,
                crestX + WAVE_HALF_WIDTH, baseSeaY + WAVE_MAX_HEIGHT + 8, crestZ + WAVE_HALF_WIDTH);
        class_1282 drownDmg = level.method_48963().method_48824();
        // The box is axis-aligned, so hits are narrowed along the travel direction to entities
        // from 12 behind to 8 ahead of the crest; sideways reach is bounded only by the box.
        for (class_1297 entity : level.method_8335(this, waveBox)) {
            // Players for whom method_68878 or method_7325 returns true are skipped.
            if (entity instanceof class_1657 player && (player.method_68878() || player.method_7325())) continue;
            double rel = (entity.method_23317() - crestX) * dirX + (entity.method_23321() - crestZ) * dirZ;
            if (rel < -BACK_SLOPE_LEN || rel > FRONT_CURL_LEN + 3) continue;
            entity.method_18800(dirX * 1.45, 0.52, dirZ * 1.45);
            entity.field_6037 = true;
            // Damage of 3.0 comes on every tenth step, which is about every 20 calls.
            if (step % 10 == 0) {
                entity.method_64397(level, drownDmg, 3.0F);
            }
        }

        // === AUDIO ===
        if (step % 5 == 0) {
            // Two sounds play on every fifth step, and a third on every tenth.
            level.method_43128(null, crestX, baseSeaY + 10, crestZ, class_3417.field_14737,
                    class_3419.field_15252, 5.5F, 0.52F);
            level.method_43128(null, crestX, baseSeaY + 8, crestZ, class_3417.field_15020,
                    class_3419.field_15252, 4.5F, 0.62F);
            if (step % 10 == 0) {
                level.method_43128(null, crestX, baseSeaY + 6, crestZ, class_3417.field_14650,
                        class_3419.field_15252, 4.5F, 0.60F);
            }
        }

        step++;
    }

    /**
     * Returns true for states that are empty or pass method_45474, for any of eleven tags, and for
     * three specific blocks. Any other block stays in place, and the wave fills around it.
     */
    private static boolean canTsunamiWashAway(class_2680 state) {
        if (state.method_26215() || state.method_45474()) return true;
        return state.method_26164(class_3481.field_15503)
                || state.method_26164(class_3481.field_20339)
                || state.method_26164(class_3481.field_20341)
                || state.method_26164(class_3481.field_16584)
                || state.method_26164(class_3481.field_25147)
                || state.method_26164(class_3481.field_15495)
                || state.method_26164(class_3481.field_15487)
                || state.method_26164(class_3481.field_15462)
                || state.method_26164(class_3481.field_15471)
                || state.method_26164(class_3481.field_15475)
                || state.method_26164(class_3481.field_15479)
                || state.method_27852(class_2246.field_10336)
                || state.method_27852(class_2246.field_10099)
                || state.method_27852(class_2246.field_10285);
    }
}
