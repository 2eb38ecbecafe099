/*
 * Runs a timed lunar ritual as a primed explosive: a 50-tick fuse with orbiting dust and rising
 * chimes, then launchPayloads fixes a center, sets the time to midnight, blesses the owner or the
 * nearest player and raises three obelisks. tickPayloadSequence then drives 90 ticks of sky
 * crescents, random strikes and obelisk beams that hurt nearby living entities. It ends with a
 * crater, an emblem and a radial blast before removing the entity. The center fields, obelisk
 * arrays and elapsedTicks are written in launchPayloads and read by every later step, so the
 * sequence relies on launch having run first.
 */
package com.example;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1679;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class LunarAvatarPrimedTnt extends LauncherPrimedTnt {
    /**
     * Number of sequence ticks before the finale; strikes fire on each even tick (45 in all),
     * obelisk pulses on every 6th (15) and the ambient sound on every 15th (6).
     */
    private static final int RITUAL_TICKS = 90;
    /**
     * Radius of the strike disk and half-width of the pulse box; the box adds one block on the
     * high side, so its span is 45 blocks.
     */
    private static final int ZONE_RADIUS = 22;
    private static final double SKY_CRESCENT_HEIGHT = 24.0D;
    private static final int FINALE_CRATER_RADIUS = 17;
    private static final class_2390 SILVER_MOON = new class_2390(0xE6F4FF, 2.6F);
    private static final class_2390 LUNAR_CYAN = new class_2390(0x7CF3FF, 2.2F);
    private static final class_2390 ANCIENT_GOLD = new class_2390(0xF5C542, 2.0F);

    /**
     * Block-aligned center taken at launch by flooring the entity position; every effect after
     * launch is placed relative to it, not to the entity.
     */
    private int centerX;
    private int centerY;
    private int centerZ;
    /**
     * Obelisk base positions, stored by raiseLunarObelisks even when the chunk is not loaded, so
     * the beams always have endpoints.
     */
    private final int[] obeliskX = new int[3];
    private final int[] obeliskY = new int[3];
    private final int[] obeliskZ = new int[3];
    /**
     * Sequence ticks so far; reset to 0 at launch and advanced once per sequence tick until it
     * reaches RITUAL_TICKS.
     */
    private int elapsedTicks;

    public LunarAvatarPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.LUNAR_AVATAR_TNT.method_9564());
        // Starting fuse of 50; tickFuseEffects computes the chime pitch from (50 - fuse), so it
        // depends on this value.
        this.method_6967(50);
    }

    @Override
    protected class_1541 createPayload(class_3218 serverLevel, double x, double y, double z) {
        return new class_1541(serverLevel, x, y, z, null);
    }

    @Override
    protected boolean shouldDiscardAfterPayloads() {
        // Returning false leaves removal to tickPayloadSequence, which discards this entity itself
        // once the finale has fired.
        return false;
    }

    @Override
    protected boolean playDefaultLaunchExplosionSound() {
        return false;
    }

    @Override
    protected void tickFuseEffects(class_3218 serverLevel) {
        int fuse = this.method_6969();
        // On even fuse ticks, two dust bursts sit on opposite sides of a 0.9-block circle at angle
        // fuse * 0.35, so they orbit as the fuse counts down.
        if ((fuse & 1) == 0) {
            double a = fuse * 0.35D;
            serverLevel.method_65096(SILVER_MOON, this.method_23317() + Math.cos(a) * 0.9D, this.method_23318() + 0.9D, this.method_23321() + Math.sin(a) * 0.9D, 2, 0.08D, 0.15D, 0.08D, 0.01D);
            serverLevel.method_65096(ANCIENT_GOLD, this.method_23317() - Math.cos(a) * 0.9D, this.method_23318() + 0.9D, this.method_23321() - Math.sin(a) * 0.9D, 2, 0.08D, 0.15D, 0.08D, 0.01D);
        }

        // Chimes at fuse 48, 36, 24, 12 and 0, rising in pitch as the fuse falls: at 48 the pitch
        // is 0.85 + 2 * 0.018 = 0.886, and at 12 it is 0.85 + 38 * 0.018 = 1.534.
        if (fuse % 12 == 0) {
            float pitch = 0.85F + (50 - fuse) * 0.018F;
            serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_26980, class_3419.field_15252, 2.5F, pitch);
        }
    }

    @Override
    protected void launchPayloads(class_3218 serverLevel) {
        this.method_5648(true);
        this.method_5875(true);
        // Velocity is zeroed before the center is floored from the current position, so later
        // effects are placed against that fixed point.
        this.method_18799(class_243.field_1353);
        this.centerX = (int) Math.floor(this.method_23317());
        this.centerY = (int) Math.floor(this.method_23318());
        this.centerZ = (int) Math.floor(this.method_23321());
        this.elapsedTicks = 0;

        // Jump to midnight of the current day
        long currentDay = serverLevel.method_8532() / 24000L;
        // A day is 24000 ticks and 18000 is midnight: a time of 53000 gives day 2 and becomes
        // 66000, and a time already past 18000 in its day is moved back to that day's midnight.
        serverLevel.method_29199(currentDay * 24000L + 18000L);

        // Box reaching 48 blocks each way horizontally and from 32 below to 48 above the center;
        // it serves both the announcement and the fallback player search.
        class_238 announceBox = new class_238(this.centerX - 48, this.centerY - 32, this.centerZ - 48, this.centerX + 48, this.centerY + 48, this.centerZ + 48);
        for (class_3222 player : serverLevel.method_18467(class_3222.class, announceBox)) {
            player.method_7353(class_2561.method_43470("\u00a7f\u263d \u00a7b\u00a7lTHE SILVER MOON WATCHES OVER YOU... \u00a7f\u263e"), true);
        }

        // The owner is blessed only if it is a living entity that is alive. Otherwise the closest
        // player in the box to the block center is blessed, the first one found wins a tie, and
        // nobody is blessed when the box holds no players.
        if (this.method_6970() instanceof class_1309 caster && caster.method_5805()) {
            blessLunarAvatar(caster);
        } else {
            class_3222 nearest = null;
            double best = Double.MAX_VALUE;
            for (class_3222 p : serverLevel.method_18467(class_3222.class, announceBox)) {
                double d = p.method_5649(this.centerX + 0.5D, this.centerY, this.centerZ + 0.5D);
                if (d < best) {
                    best = d;
                    nearest = p;
                }
            }
            if (nearest != null) {
                blessLunarAvatar(nearest);
            }
        }

        // Must run before the sequence starts, because pulseObeliskRicochet reads the stored
        // obelisk positions on its first tick.
        raiseLunarObelisks(serverLevel);

        serverLevel.method_43128(null, this.centerX + 0.5D, this.centerY, this.centerZ + 0.5D,
                class_3417.field_14703, class_3419.field_15252, 5.5F, 1.15F);
        serverLevel.method_43128(null, this.centerX + 0.5D, this.centerY + 6.0D, this.centerZ + 0.5D,
                class_3417.field_19167, class_3419.field_15252, 5.0F, 0.72F);
        serverLevel.method_43128(null, this.centerX + 0.5D, this.centerY + 18.0D, this.centerZ + 0.5D,
                class_3417.field_14865, class_3419.field_15252, 4.0F, 1.25F);
    }

    @Override
    protected void tickPayloadSequence(class_3218 serverLevel) {
        if (this.elapsedTicks < RITUAL_TICKS) {
            // Both tests pick the same even ticks, so the crescent and a strike always come
            // together; the sound on every 15th tick has a pitch between 0.9 and 1.35.
            if ((this.elapsedTicks & 1) == 0) {
                renderSkyCrescent(serverLevel);
            }
            if (this.elapsedTicks % 2 == 0) {
                dropCrescentStrike(serverLevel);
            }
            if (this.elapsedTicks % 6 == 0) {
                pulseObeliskRicochet(serverLevel);
            }
            if (this.elapsedTicks % 15 == 0) {
                serverLevel.method_43128(null, this.centerX + 0.5D, this.centerY + 12.0D, this.centerZ + 0.5D,
                        class_3417.field_43154, class_3419.field_15252, 3.6F, 0.9F + serverLevel.field_9229.method_43057() * 0.45F);
            }
            this.elapsedTicks++;
            // Returning here holds off the finale until elapsedTicks reaches 90.
            return;
        }

        // Runs only once, because the entity is discarded right after it.
        triggerLunarJudgmentFinale(serverLevel);
        this.method_31472();
    }

    /**
     * Applies five effects lasting 400, 300, 300, 200 and 240 ticks; the second, third and fourth
     * use amplifier 1, the others 0.
     */
    private void blessLunarAvatar(class_1309 caster) {
        caster.method_6092(new class_1293(class_1294.field_5925, 400, 0, false, false, true));
        caster.method_6092(new class_1293(class_1294.field_5904, 300, 1, false, true, true));
        caster.method_6092(new class_1293(class_1294.field_5913, 300, 1, false, true, true));
        caster.method_6092(new class_1293(class_1294.field_5924, 200, 1, false, true, true));
        caster.method_6092(new class_1293(class_1294.field_5906, 240, 0, false, false, true));
    }

    private void raiseLunarObelisks(class_3218 serverLevel) {
        class_2680 quartzPillar = class_2246.field_10437.method_9564();
        class_2680 goldBlock = class_2246.field_10205.method_9564();
        class_2680 seaLantern = class_2246.field_10174.method_9564();
        class_2338.class_2339 pos = new class_2338.class_2339();

        // Height cap is the dimension's bottom plus its height minus 8, so a 5-block obelisk on a
        // very high surface still fits below the top.
        int maxWorldY = serverLevel.method_8597().comp_651() + serverLevel.method_8597().comp_652() - 8;
        for (int i = 0; i < 3; i++) {
            // Obelisks sit 120 degrees apart on an 11-block radius with rounded offsets: i=0 gives
            // (+11, 0), i=1 gives cos*11 = -5.5 rounded to -5 and sin*11 = 9.53 rounded to 10, and
            // i=2 gives (-5, -10).
            double a = (Math.PI * 2.0D) * i / 3.0D;
            int ox = this.centerX + (int) Math.round(Math.cos(a) * 11.0D);
            int oz = this.centerZ + (int) Math.round(Math.sin(a) * 11.0D);
            // In an unloaded chunk the base falls back to the center height and no blocks are
            // placed, but the position is still stored.
            int oy = TntEngine.isChunkLoaded(serverLevel, ox, oz)
                    ? serverLevel.method_8624(class_2902.class_2903.field_13203, ox, oz)
                    : this.centerY;
            oy = Math.min(maxWorldY, oy);
            this.obeliskX[i] = ox;
            this.obeliskY[i] = oy;
            this.obeliskZ[i] = oz;

            if (TntEngine.isChunkLoaded(serverLevel, ox, oz)) {
                for (int dy = 0; dy < 5; dy++) {
                    pos.method_10103(ox, oy + dy, oz);
                    // Layers from the base: gold at 0, quartz at 1 and 2, gold at 3 and a sea
                    // lantern at 4; two more gold blocks flank layer 3 along the x axis.
                    class_2680 mat = dy == 0 || dy == 3 ? goldBlock : (dy == 4 ? seaLantern : quartzPillar);
                    serverLevel.method_8652(pos, mat, TntEngine.FAST_FLAGS);
                }
                pos.method_10103(ox + 1, oy + 3, oz);
                serverLevel.method_8652(pos, goldBlock, TntEngine.FAST_FLAGS);
                pos.method_10103(ox - 1, oy + 3, oz);
                serverLevel.method_8652(pos, goldBlock, TntEngine.FAST_FLAGS);
                serverLevel.method_65096(ANCIENT_GOLD, ox + 0.5D, oy + 3.5D, oz + 0.5D, 18, 0.8D, 1.5D, 0.8D, 0.04D);
            }
        }
    }

    private void renderSkyCrescent(class_3218 serverLevel) {
        double skyY = this.centerY + SKY_CRESCENT_HEIGHT;
        double spin = elapsedTicks * 0.07D;

        // Fifteen points spaced 0.24 rad on an 11.5-block radius form an arc of 3.36 rad that
        // turns 0.07 rad per sequence tick; even indices get an extra particle.
        for (int i = -7; i <= 7; i++) {
            double arcAngle = spin + i * 0.24D;
            double outerR = 11.5D;
            double ox = this.centerX + 0.5D + Math.cos(arcAngle) * outerR;
            double oz = this.centerZ + 0.5D + Math.sin(arcAngle) * outerR;
            serverLevel.method_65096(SILVER_MOON, ox, skyY, oz, 2, 0.35D, 0.25D, 0.35D, 0.01D);
            if ((i & 1) == 0) {
                serverLevel.method_65096(class_2398.field_11207, ox, skyY - 0.5D, oz, 1, 0.2D, 0.2D, 0.2D, 0.01D);
            }
        }

        // Ten points on a 16-block ring, two blocks lower, turn the other way at 1.4 times the arc
        // speed and alternate cyan and gold by index.
        for (int i = 0; i < 10; i++) {
            double a = -spin * 1.4D + (Math.PI * 2.0D) * i / 10.0D;
            double px = this.centerX + 0.5D + Math.cos(a) * 16.0D;
            double pz = this.centerZ + 0.5D + Math.sin(a) * 16.0D;
            serverLevel.method_65096((i & 1) == 0 ? LUNAR_CYAN : ANCIENT_GOLD, px, skyY - 2.0D, pz, 2, 0.4D, 0.2D, 0.4D, 0.02D);
        }
    }

    private void dropCrescentStrike(class_3218 serverLevel) {
        double a = serverLevel.field_9229.method_43058() * Math.PI * 2.0D;
        // The square root of a uniform value spreads strike points evenly over the area of the
        // disk instead of bunching them near the center.
        double r = Math.sqrt(serverLevel.field_9229.method_43058()) * ZONE_RADIUS;
        double tx = this.centerX + 0.5D + Math.cos(a) * r;
        double tz = this.centerZ + 0.5D + Math.sin(a) * r;
        int bx = (int) Math.floor(tx);
        int bz = (int) Math.floor(tz);
        // A strike aimed into an unloaded chunk is skipped entirely, so fewer than 45 may land.
        if (!TntEngine.isChunkLoaded(serverLevel, bx, bz)) {
            return;
        }
        int groundY = serverLevel.method_8624(class_2902.class_2903.field_13203, bx, bz);
        // Strike origin is one block below the crescent; if the ground is higher than this, the
        // trail loop below draws nothing.
        double skyY = this.centerY + SKY_CRESCENT_HEIGHT - 1.0D;

        class_1679 dart = new class_1679(class_1299.field_6135, serverLevel);
        dart.method_7432(this.method_6970());
        dart.method_5814(tx, skyY, tz);
        // The projectile carries the bomb's owner and falls at 2.6 blocks per tick, with sideways
        // jitter of at most 0.06 in either direction.
        dart.method_18800((serverLevel.field_9229.method_43058() - 0.5D) * 0.12D, -2.6D, (serverLevel.field_9229.method_43058() - 0.5D) * 0.12D);
        dart.method_7439(true);
        serverLevel.method_8649(dart);

        // Trail markers every 3.5 blocks from just above the ground up to the origin; a 20-block
        // gap gives 6 markers, at offsets 0 to 17.5.
        for (double y = groundY + 1.0D; y <= skyY; y += 3.5D) {
            serverLevel.method_65096(SILVER_MOON, tx, y, tz, 2, 0.25D, 0.35D, 0.25D, 0.01D);
        }

        // The power-3.2 explosion is set off at the ground right away, not where the projectile
        // later lands.
        serverLevel.method_8437(this, tx, groundY + 0.5D, tz, 3.2F, class_1937.class_7867.field_40891);
        serverLevel.method_65096(class_2398.field_11207, tx, groundY + 1.2D, tz, 14, 1.4D, 1.0D, 1.4D, 0.18D);
        serverLevel.method_65096(LUNAR_CYAN, tx, groundY + 0.8D, tz, 12, 1.5D, 0.8D, 1.5D, 0.05D);
        serverLevel.method_43128(null, tx, groundY + 1.0D, tz, class_3417.field_49049.comp_349(), class_3419.field_15245, 1.8F, 1.35F);
    }

    private void pulseObeliskRicochet(class_3218 serverLevel) {
        for (int i = 0; i < 3; i++) {
            // Closes the triangle of obelisk tops by linking 0 to 1, 1 to 2 and 2 back to 0.
            int next = (i + 1) % 3;
            drawLunarBeam(serverLevel,
                    obeliskX[i] + 0.5D, obeliskY[i] + 4.5D, obeliskZ[i] + 0.5D,
                    obeliskX[next] + 0.5D, obeliskY[next] + 4.5D, obeliskZ[next] + 0.5D,
                    ANCIENT_GOLD);
        }

        // Box reaches 12 blocks below and 20 blocks above the center.
        class_238 zone = new class_238(this.centerX - ZONE_RADIUS, this.centerY - 12, this.centerZ - ZONE_RADIUS,
                this.centerX + ZONE_RADIUS + 1, this.centerY + 20, this.centerZ + ZONE_RADIUS + 1);
        class_1282 lunarDmg = serverLevel.method_48963().method_48831();
        List<class_1309> targets = serverLevel.method_18467(class_1309.class, zone);
        int hitCount = 0;
        for (class_1309 target : targets) {
            // Skips the owner, dead entities, entities for which method_7325 is true and players
            // for which method_68878 is true.
            if (target == this.method_6970() || !target.method_5805() || target.method_7325() || target instanceof class_1657 p && p.method_68878()) {
                continue;
            }
            // Obelisks take turns by hit order, so targets 0, 3 and 6 get obelisk 0; each beam
            // ends at 60 percent of the target's height.
            int ob = hitCount % 3;
            drawLunarBeam(serverLevel,
                    obeliskX[ob] + 0.5D, obeliskY[ob] + 4.5D, obeliskZ[ob] + 0.5D,
                    target.method_23317(), target.method_23318() + target.method_17682() * 0.6D, target.method_23321(),
                    LUNAR_CYAN);
            // Each hit deals 6 damage plus a 160-tick effect at amplifier 0 and an 80-tick effect
            // at amplifier 1; with a pulse every 6 ticks, a target that stays in the box is hit up
            // to 15 times.
            target.method_64397(serverLevel, lunarDmg, 6.0F);
            target.method_37222(new class_1293(class_1294.field_5912, 160, 0, false, true, true), this);
            target.method_37222(new class_1293(class_1294.field_5909, 80, 1, false, true, true), this);
            hitCount++;
        }

        // The sound plays only when at least one target was hit.
        if (hitCount > 0) {
            serverLevel.method_43128(null, this.centerX + 0.5D, this.centerY + 4.0D, this.centerZ + 0.5D,
                    class_3417.field_26980, class_3419.field_15245, 2.8F, 1.45F);
        }
    }

    private void drawLunarBeam(class_3218 serverLevel, double x1, double y1, double z1, double x2, double y2, double z2, class_2390 dust) {
        double dist = Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1));
        // Steps grow with length but are clamped to 4..18, and only the inner points 1..steps-1
        // are drawn: a 19-block side gives 17 steps and 16 particles, while a 3-block beam is
        // raised to 4 steps and 3 particles.
        int steps = Math.min(18, Math.max(4, (int) (dist * 0.9D)));
        for (int i = 1; i < steps; i++) {
            double t = i / (double) steps;
            double px = x1 + (x2 - x1) * t;
            double py = y1 + (y2 - y1) * t;
            double pz = z1 + (z2 - z1) * t;
            serverLevel.method_65096(dust, px, py, pz, 1, 0.05D, 0.05D, 0.05D, 0.0D);
        }
    }

    private void triggerLunarJudgmentFinale(class_3218 serverLevel) {
        // The crater is carved first, so the emblem loop reads the heightmap of the carved
        // surface.
        TntEngine.carveShockwaveShell(serverLevel, this.centerX, this.centerY, this.centerZ,
                FINALE_CRATER_RADIUS, FINALE_CRATER_RADIUS + 2, 0.88D, 0.16D,
                -1, 19 * 19, 19, null);

        class_2680 smoothQuartz = class_2246.field_9978.method_9564();
        class_2680 seaLantern = class_2246.field_10174.method_9564();
        class_2680 goldBlock = class_2246.field_10205.method_9564();
        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int dx = -12; dx <= 12; dx++) {
            for (int dz = -12; dz <= 12; dz++) {
                int x = this.centerX + dx;
                int z = this.centerZ + dz;
                if (!TntEngine.isChunkLoaded(serverLevel, x, z)) {
                    continue;
                }
                // The emblem is a crescent: a 10.5-block disk with a 7.2-block disk cut out 4.2
                // blocks toward +x. For example dx=0, dz=0 has dCut 4.2 and is skipped, while
                // dx=-10, dz=0 has dOuter 10 and is kept.
                double dOuter = Math.hypot(dx, dz);
                double dCut = Math.hypot(dx - 4.2D, dz);
                if (dOuter > 10.5D || dCut < 7.2D) {
                    continue;
                }
                // Targets the topmost block of the column, one below the heightmap value.
                int floorY = serverLevel.method_8624(class_2902.class_2903.field_13203, x, z) - 1;
                pos.method_10103(x, floorY, z);
                class_2680 existing = serverLevel.method_8320(pos);
                // Air and blocks with a negative method_26214 value are left as they are.
                if (existing.method_26215() || existing.method_26214(serverLevel, pos) < 0.0F) {
                    continue;
                }
                // Cells within 1.2 blocks of the outer edge or 0.9 of the cut edge form the gold
                // rim; inside, cells where (dx + dz) & 3 is 0 become sea lanterns, e.g. dx=-5,
                // dz=1 gives -4 & 3 = 0.
                boolean isRim = dOuter > 9.3D || dCut < 8.1D;
                class_2680 emblem = isRim ? goldBlock : ((dx + dz) & 3) == 0 ? seaLantern : smoothQuartz;
                serverLevel.method_8652(pos, emblem, TntEngine.FAST_FLAGS);
            }
        }

        serverLevel.method_8437(this, this.centerX + 0.5D, this.centerY + 1.0D, this.centerZ + 0.5D, 6.0F, class_1937.class_7867.field_40888);
        TntEngine.playMegaDetonation(serverLevel, this.centerX + 0.5D, this.centerY + 1.0D, this.centerZ + 0.5D, 1.7F, 0.68F);
        serverLevel.method_43128(null, this.centerX + 0.5D, this.centerY + 2.0D, this.centerZ + 0.5D, class_3417.field_19167, class_3419.field_15252, 5.0F, 0.9F);
        serverLevel.method_43128(null, this.centerX + 0.5D, this.centerY + 2.0D, this.centerZ + 0.5D, class_3417.field_19344, class_3419.field_15252, 4.5F, 0.85F);
        serverLevel.method_65096(class_2398.field_11221, this.centerX + 0.5D, this.centerY + 2.0D, this.centerZ + 0.5D, 22, 8.0D, 5.0D, 8.0D, 0.14D);
        serverLevel.method_65096(class_2398.field_11207, this.centerX + 0.5D, this.centerY + 3.0D, this.centerZ + 0.5D, 140, 10.0D, 6.0D, 10.0D, 0.3D);
        serverLevel.method_65096(SILVER_MOON, this.centerX + 0.5D, this.centerY + 2.5D, this.centerZ + 0.5D, 100, 10.0D, 4.0D, 10.0D, 0.1D);

        // TntEngine.applyRadialBlast handles the wide blast with the owner passed in; its callback
        // adds a 300-tick effect to each living entity it is given except the owner.
        TntEngine.applyRadialBlast(serverLevel, this, this.method_6970(),
                this.centerX + 0.5D, this.centerY + 1.0D, this.centerZ + 0.5D,
                28, 120.0F, 3.4D, 2.4D, 1.2D, 0, entity -> {
                    if (entity instanceof class_1309 living && entity != this.method_6970()) {
                        living.method_37222(new class_1293(class_1294.field_5912, 300, 0, false, true, true), this);
                    }
                });
    }
}
