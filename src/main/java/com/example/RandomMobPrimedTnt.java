/*
 * Picks one entity type at random from a lazily built pool and spawns copies of it in concentric
 * rings on a flat plane up to 26 blocks above this entity. It then announces the chosen type to
 * nearby players and plays sounds and ring particles. launchPayloads drives the work: it reads the
 * pool from getMobPool, uses isGiantMob to choose the ring layout, and hands each position to
 * spawnMobAtPlane, either directly or through spawnOrbitalRing. The pool is a static field shared
 * by every instance and filled on first use.
 */
package com.example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_7923;

public class RandomMobPrimedTnt extends LauncherPrimedTnt {
    /**
     * Blocks above this entity's Y where the spawn plane sits; launchPayloads caps the result
     * below maxWorldY.
     */
    private static final double DROP_HEIGHT = 26.0;
    /**
     * Y velocity given to each spawned entity so it starts moving down from the plane.
     */
    private static final double DOWN_VELOCITY = -0.35;
    /**
     * Filled by the first getMobPool call and reused afterwards; volatile so another thread sees
     * the reference once written. Two threads racing may both build a list, and the last write is
     * kept.
     */
    private static volatile List<class_1299<?>> cachedMobPool;

    public RandomMobPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.RANDOM_MOB_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected boolean playDefaultLaunchExplosionSound() {
        return false;
    }

    @Override
    protected void tickFuseEffects(class_3218 serverLevel) {
        int fuse = this.method_6969();
        // Particles run on even fuse values only, halving their rate.
        if ((fuse & 1) == 0) {
            serverLevel.method_65096(class_2398.field_11215, this.method_23317(), this.method_23318() + 1.0, this.method_23321(), 5, 0.4, 0.4, 0.4, 0.2);
            serverLevel.method_65096(class_2398.field_11207, this.method_23317(), this.method_23318() + 0.8, this.method_23321(), 1, 0.25, 0.25, 0.25, 0.02);
        }
        if (fuse % 8 == 0) {
            // Pitch rises as the fuse counts down: fuse 70 gives 0.8, and fuse 8 gives 0.8 + 62 *
            // 0.015 = 1.73.
            float pitch = 0.8f + (70 - fuse) * 0.015f;
            serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14627, class_3419.field_15245, 1.4f, pitch);
        }
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        List<class_1299<?>> pool = getMobPool();
        // With an empty pool there is nothing to pick, so the whole strike, including the
        // announcement, sounds and particles, is skipped.
        if (pool.isEmpty()) {
            return;
        }

        class_1299<?> chosenType = pool.get(level.field_9229.method_43048(pool.size()));
        double cx = this.method_23317();
        double cz = this.method_23321();
        // Highest plane Y: the sum of comp_651 and comp_652 from method_8597, less a margin of 5.
        int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 5;
        // Example: an entity at Y 64 gives a plane at 90, unless maxWorldY is lower.
        double flatPlaneY = Math.min(maxWorldY, this.method_23318() + DROP_HEIGHT);

        // Giant mobs get fewer, wider rings so they don't overlap
        boolean giantMob = isGiantMob(chosenType);
        // Giant types spawn 1 + 4 + 8 = 13 entities on radii 4.5 and 9.5. Others spawn 1 + 8 + 16
        // + 24 = 49 entities on radii 3.5, 7 and 10.5.
        if (giantMob) {
            spawnMobAtPlane(level, chosenType, cx, flatPlaneY, cz);
            spawnOrbitalRing(level, chosenType, cx, flatPlaneY, cz, 4, 4.5);
            spawnOrbitalRing(level, chosenType, cx, flatPlaneY, cz, 8, 9.5);
        } else {
            spawnMobAtPlane(level, chosenType, cx, flatPlaneY, cz);
            spawnOrbitalRing(level, chosenType, cx, flatPlaneY, cz, 8, 3.5);
            spawnOrbitalRing(level, chosenType, cx, flatPlaneY, cz, 16, 7.0);
            spawnOrbitalRing(level, chosenType, cx, flatPlaneY, cz, 24, 10.5);
        }

        class_2561 announcement = class_2561.method_43470("\u00a7e\u2726 Random Mob Orbital Strike: \u00a7b\u00a7l")
            .method_10852(chosenType.method_5897())
            .method_10852(class_2561.method_43470(" \u00a7e\u2726"));

        // Every class_3222 within 48 blocks horizontally, from 24 below this entity to 24 above
        // the plane, receives the message.
        class_238 announceBox = new class_238(cx - 48.0, this.method_23318() - 24.0, cz - 48.0, cx + 48.0, flatPlaneY + 24.0, cz + 48.0);
        for (class_3222 player : level.method_18467(class_3222.class, announceBox)) {
            player.method_7353(announcement, true);
        }

        level.method_43128(null, cx, flatPlaneY, cz, class_3417.field_14703, class_3419.field_15252, 4.5f, 1.2f);
        level.method_43128(null, cx, this.method_23318(), cz, class_3417.field_49049.comp_349(), class_3419.field_15245, 3.5f, 0.9f);
        level.method_43128(null, cx, this.method_23318(), cz, class_3417.field_14627, class_3419.field_15245, 2.5f, 1.35f);

        // Twenty points 18 degrees apart mark the 10.5 and 7.0 radii on the plane, whichever ring
        // layout was used.
        for (int i = 0; i < 20; i++) {
            double a = (Math.PI * 2.0 * i) / 20.0;
            level.method_65096(class_2398.field_11207, cx + Math.cos(a) * 10.5, flatPlaneY, cz + Math.sin(a) * 10.5, 2, 0.3, 0.05, 0.3, 0.04);
            level.method_65096(class_2398.field_11204, cx + Math.cos(a) * 7.0, flatPlaneY, cz + Math.sin(a) * 7.0, 2, 0.4, 0.05, 0.4, 0.02);
        }
    }

    private void spawnOrbitalRing(class_3218 level, class_1299<?> type, double cx, double flatY, double cz, int count, double radius) {
        // Even spacing: a count of 8 gives 45 degree steps, starting at angle 0 on the +X side of
        // the center.
        double step = (Math.PI * 2.0) / count;
        for (int i = 0; i < count; i++) {
            double angle = step * i;
            double x = cx + Math.cos(angle) * radius;
            double z = cz + Math.sin(angle) * radius;
            spawnMobAtPlane(level, type, x, flatY, z);
        }
    }

    private void spawnMobAtPlane(class_3218 level, class_1299<?> type, double x, double flatY, double z) {
        // Positions in unloaded chunks are skipped silently, so a ring can have gaps.
        if (!TntEngine.isChunkLoaded(level, (int) Math.floor(x), (int) Math.floor(z))) {
            return;
        }
        class_1297 entity = type.method_5883(level, class_3730.field_16467);
        // If method_5883 gives null, that position is skipped.
        if (entity == null) {
            return;
        }

        entity.method_29495(new class_243(x, flatY, z));
        // Random yaw from 0 to 360 degrees.
        entity.method_36456(level.field_9229.method_43057() * 360.0f);
        if (entity instanceof class_1308 mob) {
            mob.method_5943(level, level.method_8404(class_2338.method_49637(x, flatY, z)), class_3730.field_16467, null);
            // The position is set again after method_5943, so the entity stays on the computed
            // point.
            mob.method_29495(new class_243(x, flatY, z));
        }
        if (entity instanceof class_1309 living) {
            // Every class_1309 gets a class_1294.field_5907 effect for 80 ticks at amplifier 4,
            // with all three flags false.
            living.method_6092(new class_1293(class_1294.field_5907, 80, 4, false, false, false));
        }
        // Velocity is set just before the entity is added, so it starts with only the downward
        // component.
        entity.method_18800(0.0, DOWN_VELOCITY, 0.0);
        level.method_8649(entity);
    }

    private static boolean isGiantMob(class_1299<?> type) {
        // Identity checks against five fixed types, one of them this mod's
        // NEWTNTS.FLYING_WARDEN_ENTITY.
        return type == class_1299.field_38095
            || type == class_1299.field_6134
            || type == class_1299.field_6086
            || type == class_1299.field_6107
            || type == NEWTNTS.FLYING_WARDEN_ENTITY;
    }

    private static List<class_1299<?>> getMobPool() {
        List<class_1299<?>> existing = cachedMobPool;
        if (existing != null) {
            return existing;
        }

        List<class_1299<?>> pool = new ArrayList<>();
        // Walks every entry in class_7923.field_41177 once; the cached result is never rebuilt.
        for (class_1299<?> type : class_7923.field_41177) {
            // Types for which method_5896 is false are left out.
            if (!type.method_5896()) {
                continue;
            }
            // Three more types are excluded by identity.
            if (type == class_1299.field_6116 || type == class_1299.field_6119 || type == class_1299.field_6095) {
                continue;
            }

            class_1311 category = type.method_5891();
            // Any category other than class_1311.field_17715 passes; within that category, only
            // the four listed types pass.
            boolean isLivingMobCategory = category != class_1311.field_17715
                || type == class_1299.field_6147
                || type == class_1299.field_6047
                || type == class_1299.field_6077
                || type == class_1299.field_17713;
            if (!isLivingMobCategory) {
                continue;
            }
            pool.add(type);
        }

        // Assigned only after the loop ends, so readers never get a partly filled list. The same
        // mutable list is returned to every caller.
        cachedMobPool = pool;
        return pool;
    }

}
