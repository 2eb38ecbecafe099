package com.example;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5285;
import net.minecraft.class_5454;
import net.minecraft.server.MinecraftServer;

/**
 * Dimension-warp TNT: a 50-tick fuse, then a swirling portal rift
 * charges above the TNT. After the charge-up there's a mega
 * detonation effect, and nearby players are either asked to open a
 * brand-new world or warped to another dimension
 * (Overworld -&gt; Nether -&gt; End -&gt; Overworld).
 */
public class NewWorldPrimedTnt extends LauncherPrimedTnt {
    /** 42 ticks of swirling-portal charge-up before the blast. */
    private static final int RIFT_CHARGE_TICKS = 42;
    /** Search radius for players who get pulled through the rift. */
    private static final double PLAYER_SEARCH_RADIUS = 32.0D;

    private double coreX;
    private double coreY;
    private double coreZ;
    private int riftTicks;

    public NewWorldPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.NEW_WORLD_TNT.method_9564());
        // The fuse-sound pitch formula in tickFuseEffects assumes this starting fuse of 50; change
        // both together.
        this.method_6967(50);
    }

    /** No payload TNT is spawned to arc up; the rift is the attack. */
    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        // launchPayloads here never calls this, so the returned entity is never spawned.
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected boolean shouldDiscardAfterPayloads() {
        return false; // we discard ourselves after the teleport
    }

    @Override
    protected boolean playDefaultLaunchExplosionSound() {
        return false; // we play our own portal rift sounds
    }

    /** Fuse particles every other tick and a sound every 10 ticks whose
        pitch rises as the fuse runs down. */
    @Override
    protected void tickFuseEffects(class_3218 serverLevel) {
        int fuse = this.method_6969();
        // Only even fuse values emit particles, so they appear every other tick.
        if ((fuse & 1) == 0) {
            serverLevel.method_65096(class_2398.field_11214, this.method_23317(), this.method_23318() + 0.8D, this.method_23321(),
                    6, 0.5D, 0.5D, 0.5D, 0.25D);
            serverLevel.method_65096(class_2398.field_11207, this.method_23317(), this.method_23318() + 1.0D, this.method_23321(),
                    2, 0.3D, 0.4D, 0.3D, 0.04D);
        }
        if (fuse % 10 == 0) {
            // Worked pitch: fuse 50 gives 0.75, fuse 30 gives 1.15 and fuse 10 gives 1.55.
            float pitch = 0.75F + (50 - fuse) * 0.02F;
            serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_43154,
                    class_3419.field_15245, 2.2F, pitch);
        }
    }

    /** No payloads: freeze the TNT in place, set the rift core above it
        and start the charge-up. */
    @Override
    protected void launchPayloads(class_3218 level) {
        // Freezing happens before the core is captured, so the rift stays where the TNT primed.
        this.method_5648(true);
        this.method_5875(true);
        this.method_18799(class_243.field_1353);
        // Later ticks draw from these stored core coordinates, not from the entity position.
        this.coreX = this.method_23317();
        this.coreY = this.method_23318() + 2.5D;
        this.coreZ = this.method_23321();
        // Resetting here makes every charge-up start from its first frame.
        this.riftTicks = 0;

        level.method_43128(null, this.coreX, this.coreY, this.coreZ, class_3417.field_14981,
                class_3419.field_15252, 4.5F, 0.75F);
        level.method_43128(null, this.coreX, this.coreY, this.coreZ, class_3417.field_14703,
                class_3419.field_15252, 4.0F, 0.9F);
        level.method_65096(class_2398.field_11221, this.coreX, this.coreY, this.coreZ,
                6, 2.0D, 2.0D, 2.0D, 0.05D);
    }

    /** Ticks the portal rift charge-up, then runs the detonation and
        transition sequence and discards the TNT. */
    @Override
    protected void tickPayloadSequence(class_3218 level) {
        if (this.riftTicks < RIFT_CHARGE_TICKS) {
            // t runs from 0 up to 41/42 and never reaches 1, so the ring radius grows from 1.5 to
            // about 7.85 blocks.
            double t = this.riftTicks / (double) RIFT_CHARGE_TICKS;
            double ringR = 1.5D + t * 6.5D;
            // The ring turns 0.38 radians per tick.
            double baseAngle = this.riftTicks * 0.38D;
            for (int i = 0; i < 12; i++) {
                // Twelve points spaced 30 degrees apart.
                double a = baseAngle + (Math.PI * 2.0D * i) / 12.0D;
                double px = this.coreX + Math.cos(a) * ringR;
                double pz = this.coreZ + Math.sin(a) * ringR;
                // Each point bobs up to 1.4 blocks above or below the core.
                double py = this.coreY + Math.sin(a * 2.0D + this.riftTicks * 0.2D) * 1.4D;
                level.method_65096(class_2398.field_11214, px, py, pz,
                        3, 0.15D, 0.15D, 0.15D, 0.2D);
                // Only even-numbered points get the second particle.
                if ((i & 1) == 0) {
                    level.method_65096(class_2398.field_11207, px, py, pz,
                            1, 0.08D, 0.08D, 0.08D, 0.03D);
                }
            }
            level.method_65096(class_2398.field_23190, this.coreX, this.coreY, this.coreZ,
                    12, 1.0D, 1.5D, 1.0D, 0.18D);
            // This fires at rift ticks 0, 12, 24 and 36, with pitch rising from 0.7 to about 1.3.
            if (this.riftTicks % 12 == 0) {
                level.method_43128(null, this.coreX, this.coreY, this.coreZ,
                        class_3417.field_14802, class_3419.field_15252, 3.0F, 0.7F + (float) t * 0.7F);
            }
            this.riftTicks++;
            // Returning holds back the detonation. It runs on the first tick after riftTicks
            // reaches 42.
            return;
        }

        // Mega detonation effect at the rift core.
        TntEngine.playMegaDetonation(level, this.coreX, this.coreY, this.coreZ, 1.4F, 0.75F);
        level.method_65096(class_2398.field_11221, this.coreX, this.coreY, this.coreZ,
                14, 4.0D, 3.0D, 4.0D, 0.1D);
        level.method_65096(class_2398.field_11207, this.coreX, this.coreY, this.coreZ,
                90, 5.0D, 4.0D, 5.0D, 0.25D);

        // The transition runs before the discard and uses the stored core position.
        triggerNewWorldTransition(level);

        // The subclass discards itself here because shouldDiscardAfterPayloads returns false.
        this.method_31472();
    }

    /**
     * Targets are the players in the box, else the owner, else the nearest player in this level.
     * With none of these nothing happens. One eligible player may get the new-world prompt;
     * otherwise every target is warped.
     */
    private void triggerNewWorldTransition(class_3218 level) {
        MinecraftServer server = level.method_8503();
        // The search area is a cube, so its corners reach about 55 blocks from the core (32 times
        // the square root of 3).
        class_238 searchBox = new class_238(
                this.coreX - PLAYER_SEARCH_RADIUS, this.coreY - PLAYER_SEARCH_RADIUS, this.coreZ - PLAYER_SEARCH_RADIUS,
                this.coreX + PLAYER_SEARCH_RADIUS, this.coreY + PLAYER_SEARCH_RADIUS, this.coreZ + PLAYER_SEARCH_RADIUS);
        List<class_3222> targets = level.method_18467(class_3222.class, searchBox);
        // The owner is used at any distance, but only when nobody is inside the box.
        if (targets.isEmpty() && this.method_6970() instanceof class_3222 ownerPlayer) {
            targets = List.of(ownerPlayer);
        }
        if (targets.isEmpty()) {
            // Fallback: closest player in this level regardless of radius.
            class_3222 nearest = null;
            // These are squared distances, so comparing them needs no square root.
            double bestDistSq = Double.MAX_VALUE;
            for (class_3222 player : level.method_18456()) {
                double d = player.method_5649(this.coreX, this.coreY, this.coreZ);
                if (d < bestDistSq) {
                    bestDistSq = d;
                    nearest = player;
                }
            }
            if (nearest != null) {
                targets = List.of(nearest);
            }
        }

        if (targets.isEmpty()) {
            return;
        }

        // Prefer asking an eligible player's client to open a brand-new
        // world when that client can receive the payload.
        if (!server.method_3816()) {
            for (class_3222 player : targets) {
                // A client can be sent the payload only if it registered OpenNewWorldPayload.TYPE.
                if (server.method_19466(player.method_72498())
                        && ServerPlayNetworking.canSend(player, OpenNewWorldPayload.TYPE)) {
                    long freshSeed = class_5285.method_46721();
                    // With a bound of 3, the preset index is 0, 1 or 2.
                    int presetIndex = level.field_9229.method_43048(3);
                    player.method_7353(class_2561.method_43470("\u00a7d\u2726 Opening a brand-new world... \u2726"), true);
                    int gameTypeId = player.field_13974.method_14257().method_8379();
                    int difficultyId = level.method_8407().method_5461();
                    ServerPlayNetworking.send(player,
                            new OpenNewWorldPayload(gameTypeId, difficultyId, presetIndex, freshSeed));
                    // Returning after the first eligible player means no other target is prompted
                    // or warped.
                    return;
                }
            }
        }

        // Fallback: hard-teleport to another dimension.
        class_3218 destLevel = pickOtherDimension(server, level);
        if (destLevel == null) {
            // This is null only when even the Overworld fallback is absent. In that case no one
            // moves.
            return;
        }
        // A bound of 4001 minus 2000 puts X and Z between -2000 and 2000.
        int destX = level.field_9229.method_43048(4001) - 2000;
        int destZ = level.field_9229.method_43048(4001) - 2000;
        int destY = resolveSafeLandingY(destLevel, destX, destZ);
        // The pad sits one block below the landing Y, so players stand on it.
        buildLandingPad(destLevel, destX, destY - 1, destZ);

        for (class_3222 player : targets) {
            // The effects are applied before the teleport and last 120 and 100 ticks. The second
            // one uses amplifier 4.
            player.method_6092(new class_1293(class_1294.field_5906, 120, 0, false, false, false));
            player.method_6092(new class_1293(class_1294.field_5907, 100, 4, false, false, false));
            player.method_61275(new class_5454(
                    destLevel,
                    new class_243(destX + 0.5D, destY + 0.5D, destZ + 0.5D),
                    class_243.field_1353,
                    player.method_36454(),
                    player.method_36455(),
                    class_5454.field_52246.then(class_5454.field_52247)
            ));
            player.method_7353(class_2561.method_43470("\u00a7d\u2726 Warped to a new world dimension! \u2726"), true);
        }
    }

    /**
     * Overworld goes to Nether, and Nether goes to End. Any other level, or a missing Nether or
     * End, falls back to the Overworld, which may be the current level itself.
     */
    private static class_3218 pickOtherDimension(MinecraftServer server, class_3218 current) {
        // Overworld -> Nether, Nether -> End, End -> Overworld
        if (current.method_27983() == class_1937.field_25179) {
            class_3218 nether = server.method_3847(class_1937.field_25180);
            if (nether != null) return nether;
        } else if (current.method_27983() == class_1937.field_25180) {
            class_3218 end = server.method_3847(class_1937.field_25181);
            if (end != null) return end;
        }
        return server.method_3847(class_1937.field_25179);
    }

    /**
     * Nether and End use fixed heights. Other levels land one above the heightmap surface, but
     * never lower than one above the level's lower bound.
     */
    private static int resolveSafeLandingY(class_3218 dest, int x, int z) {
        if (dest.method_27983() == class_1937.field_25180) {
            return 72;
        }
        if (dest.method_27983() == class_1937.field_25181) {
            return 68;
        }
        int surfaceY = dest.method_8624(class_2902.class_2903.field_13203, x, z);
        return Math.max(dest.method_8615() + 1, surfaceY + 1);
    }

    /** Simple 5x5 floor pad so the warped players don't fall into void. */
    private static void buildLandingPad(class_3218 dest, int cx, int cy, int cz) {
        // A single mutable position is reused for all 100 writes: 25 floor blocks and 75 air
        // blocks.
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                pos.method_10103(cx + dx, cy, cz + dz);
                dest.method_8652(pos, class_2246.field_10540.method_9564(), TntEngine.FAST_FLAGS);
                // Three blocks of headroom so players landing on Y+1..3 aren't in walls.
                for (int dy = 1; dy <= 3; dy++) {
                    pos.method_10103(cx + dx, cy + dy, cz + dz);
                    dest.method_8652(pos, class_2246.field_10124.method_9564(), TntEngine.FAST_FLAGS);
                }
            }
        }
    }
}
