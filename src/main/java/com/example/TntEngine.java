/*
 * Static helpers shared by the charges. carveShockwaveShell clears the blocks of one spherical
 * shell around a center, applyRadialBlast pushes and damages entities within a sphere, and the
 * rest play sounds, test chunk loading and produce position noise. carveShockwaveShell walks chunk
 * columns, then sections, then block rows. At each level it rejects regions whose nearest point
 * lies beyond the outer bound or whose farthest point lies inside the inner bound, so repeated
 * calls with growing bounds visit only new ground. Its optional BlockCaptureConsumer runs before
 * each block is replaced, letting callers record what was removed.
 */
package com.example;

import java.util.function.Consumer;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class TntEngine {
    /**
     * Flag value passed with every block write here and in the crater restore, so carving and
     * restoring use the same update behavior.
     */
    public static final int FAST_FLAGS = 306;

    private TntEngine() {
    }

    @FunctionalInterface
    public interface BlockCaptureConsumer {
        void accept(class_2818 chunk, class_2338 pos, class_2680 state);
    }

    /**
     * A block is cleared only if its squared distance d satisfies minDistSqExclusive < d <=
     * maxDistSqInclusive and d <= maxOuterRadius squared. It must also lie inside the noisy edge,
     * hold a state with method_26215 false, and have a non-negative method_26214 value.
     * boundRadius limits the scanned cube.
     */
    public static void carveShockwaveShell(class_3218 world, int centerX, int centerY, int centerZ,
        int craterRadius, int maxOuterRadius, double innerGuaranteedRatio, double noiseAmplitude,
        int minDistSqExclusive, int maxDistSqInclusive, int boundRadius, BlockCaptureConsumer beforeRemove) {
        int minWorldY = world.method_8597().comp_651();
        int maxWorldY = minWorldY + world.method_8597().comp_652();
        // The lowest and highest world rows are excluded, since minY starts one above minWorldY
        // and maxY stops one below minWorldY plus the height; an empty clipped range scans
        // nothing.
        int minY = Math.max(minWorldY + 1, centerY - boundRadius);
        int maxY = Math.min(maxWorldY - 1, centerY + boundRadius);
        if (minY > maxY) {
            return;
        }

        // Arithmetic shift floors toward minus infinity, so block x = -1 maps to chunk -1 and x =
        // 15 to chunk 0.
        int minChunkX = (centerX - boundRadius) >> 4;
        int maxChunkX = (centerX + boundRadius) >> 4;
        int minChunkZ = (centerZ - boundRadius) >> 4;
        int maxChunkZ = (centerZ + boundRadius) >> 4;
        // Section indices count from the world bottom: with minWorldY -64, y = 10 gives 74 >> 4 =
        // 4, whose base Y is -64 + 64 = 0.
        int minSection = Math.max(0, (minY - minWorldY) >> 4);
        int maxSection = (maxY - minWorldY) >> 4;

        int maxOuterRadiusSq = maxOuterRadius * maxOuterRadius;
        // For the crater charge, 42 * 0.9 = 37.8, so blocks with d up to 1428.84 skip the noise
        // test and are always cleared.
        double guaranteedInnerSq = (craterRadius * innerGuaranteedRatio) * (craterRadius * innerGuaranteedRatio);

        class_2680 air = class_2246.field_10124.method_9564();
        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
            int baseX = chunkX << 4;
            int minLx = Math.max(0, centerX - boundRadius - baseX);
            int maxLx = Math.min(15, centerX + boundRadius - baseX);
            int cx0 = baseX + minLx;
            int cx1 = baseX + maxLx;
            // nearDx is the X distance from the center to the nearest column of this chunk's
            // clipped range, 0 when the center lies inside it; if that alone exceeds the outer
            // bound, no block here can qualify.
            int nearDx = centerX < cx0 ? cx0 - centerX : centerX > cx1 ? centerX - cx1 : 0;
            int nearDxSq = nearDx * nearDx;
            if (nearDxSq > maxDistSqInclusive) {
                continue;
            }
            // farDx is the distance to the farthest clipped column; together with farDz and farDy
            // it tests whether a whole section already lies inside the carved inner bound.
            int farDx = Math.max(Math.abs(cx0 - centerX), Math.abs(cx1 - centerX));
            int farDxSq = farDx * farDx;
            for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
                int baseZ = chunkZ << 4;
                int minLz = Math.max(0, centerZ - boundRadius - baseZ);
                int maxLz = Math.min(15, centerZ + boundRadius - baseZ);
                int cz0 = baseZ + minLz;
                int cz1 = baseZ + maxLz;
                int nearDz = centerZ < cz0 ? cz0 - centerZ : centerZ > cz1 ? centerZ - cz1 : 0;
                if (nearDxSq + nearDz * nearDz > maxDistSqInclusive) {
                    continue;
                }
                // Only chunks reporting method_8393 true are fetched with method_8497.
                if (!world.method_8393(chunkX, chunkZ)) {
                    continue;
                }

                int farDz = Math.max(Math.abs(cz0 - centerZ), Math.abs(cz1 - centerZ));
                int farHorizSq = farDxSq + farDz * farDz;

                class_2818 chunk = world.method_8497(chunkX, chunkZ);
                class_2826[] sections = chunk.method_12006();
                // endSection is capped by the section array length so a maxY near the top cannot
                // index past it.
                int endSection = Math.min(maxSection, sections.length - 1);
                for (int s = minSection; s <= endSection; s++) {
                    class_2826 section = sections[s];
                    // Null sections, and those for which method_38292 is true, are skipped without
                    // any per-block work.
                    if (section == null || section.method_38292()) {
                        continue;
                    }

                    int sectionBaseY = minWorldY + (s << 4);
                    int minLy = Math.max(0, minY - sectionBaseY);
                    int maxLy = Math.min(15, maxY - sectionBaseY);
                    int cy0 = sectionBaseY + minLy;
                    int cy1 = sectionBaseY + maxLy;
                    int nearDy = centerY < cy0 ? cy0 - centerY : centerY > cy1 ? centerY - cy1 : 0;
                    if (nearDxSq + nearDz * nearDz + nearDy * nearDy > maxDistSqInclusive) {
                        continue;
                    }
                    int farDy = Math.max(Math.abs(cy0 - centerY), Math.abs(cy1 - centerY));
                    // Skip sections lying entirely inside the already carved shell
                    if (farHorizSq + farDy * farDy <= minDistSqExclusive) {
                        continue;
                    }

                    for (int ly = minLy; ly <= maxLy; ly++) {
                        int worldY = sectionBaseY + ly;
                        int dy = worldY - centerY;
                        int dySq = dy * dy;
                        // Row-level early exits: dy squared alone, or dx squared plus dy squared,
                        // already past the outer bound skips that whole row.
                        if (dySq > maxDistSqInclusive) {
                            continue;
                        }
                        for (int lx = minLx; lx <= maxLx; lx++) {
                            int worldX = baseX + lx;
                            int dx = worldX - centerX;
                            int dxSq = dx * dx;
                            int dxDySq = dxSq + dySq;
                            if (dxDySq > maxDistSqInclusive) {
                                continue;
                            }
                            for (int lz = minLz; lz <= maxLz; lz++) {
                                int worldZ = baseZ + lz;
                                int dz = worldZ - centerZ;
                                int distSq = dxDySq + dz * dz;
                                // The exclusive lower bound makes consecutive calls tile without
                                // overlap: a block at d = 729 falls in the shell (441, 729], not
                                // in (729, 961].
                                if (distSq <= minDistSqExclusive || distSq > maxDistSqInclusive) {
                                    continue;
                                }
                                if (distSq > maxOuterRadiusSq) {
                                    continue;
                                }

                                // Beyond the guaranteed core the edge radius is craterRadius *
                                // (ratio + amplitude * noise); with 42, 0.9 and 0.18 it runs from
                                // 37.8 at noise 0 to 45.36 at noise 1. The rim is ragged but
                                // stable because the noise depends only on the offset.
                                if (distSq > guaranteedInnerSq) {
                                    double r = craterRadius * (innerGuaranteedRatio + noiseAmplitude * positionNoise(dx, dy, dz));
                                    if (distSq > r * r) {
                                        continue;
                                    }
                                }

                                class_2680 state = section.method_12254(lx, ly, lz);
                                if (state.method_26215()) {
                                    continue;
                                }
                                pos.method_10103(worldX, worldY, worldZ);
                                if (state.method_26214(world, pos) < 0.0f) {
                                    continue;
                                }

                                // The callback runs before the block entity is removed and the
                                // block is set to air, so it can still read both from the chunk.
                                if (beforeRemove != null) {
                                    beforeRemove.accept(chunk, pos, state);
                                }
                                // States for which method_31709 is true have their block entity
                                // removed through method_8544 before the position is set to air.
                                if (state.method_31709()) {
                                    world.method_8544(pos);
                                }
                                world.method_8652(pos, air, FAST_FLAGS);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The box is filtered to the true sphere by distance from origin. Impact falls linearly from 1
     * at the origin to 0 at blastRadius, velocity is added along the outward direction, and damage
     * scales with impact squared.
     */
    public static void applyRadialBlast(class_3218 world, class_1297 source, class_1309 owner, double originX,
        double originY, double originZ, int blastRadius, float maxDamage, double horizPush, double vertPush,
        double vertBoost, int igniteSeconds, Consumer<class_1297> onEntityHit) {
        class_1282 damageSource = world.method_48963().method_48819(source, owner);
        class_238 area = new class_238(originX - blastRadius, originY - blastRadius, originZ - blastRadius,
            originX + blastRadius + 1.0, originY + blastRadius + 1.0, originZ + blastRadius + 1.0);
        class_243 origin = new class_243(originX, originY, originZ);
        for (class_1297 entity : world.method_8335(source, area)) {
            double dist = entity.method_73189().method_1022(origin);
            if (dist > blastRadius) {
                continue;
            }
            double impact = 1.0 - dist / blastRadius;
            class_243 push = entity.method_73189().method_1020(origin);
            // An entity almost exactly at the origin, with squared offset at most 0.0001, gets a
            // straight-up direction instead of a normalized near-zero vector.
            push = push.method_1027() > 0.0001 ? push.method_1029() : new class_243(0.0, 1.0, 0.0);
            // The vertical term is floored at 0.45, so every hit entity is lifted; impact 0.75
            // with horizPush 3.5 adds 2.625 times each horizontal direction component.
            entity.method_18799(entity.method_18798().method_1031(
                push.field_1352 * impact * horizPush,
                Math.max(0.45, push.field_1351 * impact * vertPush + impact * vertBoost),
                push.field_1350 * impact * horizPush));
            if (igniteSeconds > 0) {
                entity.method_5639(igniteSeconds);
            }
            entity.field_6037 = true;
            // At radius 52 and max damage 250, distance 13 gives impact 0.75 and 250 * 0.5625 =
            // 140.625 damage.
            entity.method_64397(world, damageSource, (float) (maxDamage * impact * impact));
            if (onEntityHit != null) {
                onEntityHit.accept(entity);
            }
        }
    }

    /**
     * Layers three sounds at one point, each volume scaled by intensity and capped at 10, 9 and
     * 10. Intensity 1.7 and pitch 0.56 give volumes 7.65, 6.46 and 7.14 and pitches 0.56, 0.515
     * and 0.644; the third pitch never drops below 0.35.
     */
    public static void playMegaDetonation(class_3218 world, double x, double y, double z, float intensity, float pitch) {
        world.method_60511(null, x, y, z, class_3417.field_15152, class_3419.field_15252,
            Math.min(10.0f, 4.5f * intensity), pitch);
        world.method_43128(null, x, y, z, class_3417.field_38830, class_3419.field_15252,
            Math.min(9.0f, 3.8f * intensity), pitch * 0.92f);
        world.method_43128(null, x, y, z, class_3417.field_14865, class_3419.field_15252,
            Math.min(10.0f, 4.2f * intensity), Math.max(0.35f, pitch * 1.15f));
    }

    /**
     * Plays one sound at the point with the caller's volume and pitch unchanged.
     */
    public static void playRadiationPulse(class_3218 world, double x, double y, double z, float volume, float pitch) {
        world.method_43128(null, x, y, z, class_3417.field_26980, class_3419.field_15256, volume, pitch);
    }

    /**
     * Converts block coordinates to chunk coordinates with a flooring shift before the loaded
     * check.
     */
    public static boolean isChunkLoaded(class_3218 world, int blockX, int blockZ) {
        return world.method_8393(blockX >> 4, blockZ >> 4);
    }

    // Deterministic hash of a position, mapped to [0, 1]
    public static double positionNoise(int x, int y, int z) {
        // Java int multiplication wraps on overflow, so any offset gives a defined result, and the
        // same offset always yields the same value; repeated shell passes and a reloaded charge
        // therefore compute the same edge. The low 16 bits over 65535 map 0 and 0xFFFF to exactly
        // 0.0 and 1.0.
        int h = x * 374761393 + y * 668265263 + z * 1274126177;
        h = (h ^ (h >>> 13)) * 1274126177;
        return ((h ^ (h >>> 16)) & 0xFFFF) / 65535.0;
    }
}
