package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

/**
 * Nuclear bomb: a single crashing bomb entity. Once primed, it reads the
 * ground height under its position and spawns a FallingNuclearBombEntity
 * that drops onto that spot.
 */
public class NuclearBombPrimedTnt extends LauncherPrimedTnt {
    /** Height above the target at which the falling nuke spawns. */
    private static final double DROP_ALTITUDE = 68.0D;

    /** Radioactive green dust particles. */
    private static final class_2390 RADIOACTIVE_GREEN = new class_2390(0x39FF14, 2.6F);

    public NuclearBombPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.NUCLEAR_BOMB.method_9564());
        // The fuse-sound pitch in tickFuseEffects assumes this 35-tick fuse; change both together.
        this.method_6967(35);
    }

    /** The nuke is delivered by FallingNuclearBombEntity, not by payload TNT. */
    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        // launchPayloads here never calls this, so the returned entity is not spawned.
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected boolean playDefaultLaunchExplosionSound() {
        return false; // no arcing payloads to pop
    }

    /** Radioactive green particles and a sound whose pitch rises as the
        short fuse runs down. */
    @Override
    protected void tickFuseEffects(class_3218 serverLevel) {
        int fuse = this.method_6969();
        if (fuse % 2 == 0) {
            serverLevel.method_65096(RADIOACTIVE_GREEN, this.method_23317(), this.method_23318() + 0.8D, this.method_23321(),
                    3, 0.3D, 0.25D, 0.3D, 0.02D);
        }
        if (fuse % 7 == 0) {
            // Worked pitch: fuse 35 gives 0.85, fuse 21 gives 1.2 and fuse 7 gives 1.55.
            float pitch = 0.85F + (35 - fuse) * 0.025F;
            serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14891,
                    class_3419.field_15252, 2.2F, pitch);
        }
    }

    /** Spawns one falling nuke above the target point and plays warning
        sounds and particles at the target. */
    @Override
    protected void launchPayloads(class_3218 level) {
        double targetX = this.method_23317();
        double targetZ = this.method_23321();
        // Math.floor keeps negative coordinates in the right column: -0.5 becomes -1, where a
        // plain cast would give 0.
        int bx = (int) Math.floor(targetX);
        int bz = (int) Math.floor(targetZ);
        int groundY = level.method_8624(class_2902.class_2903.field_13203, bx, bz);

        // Impact point: if the TNT is standing on solid ground, detonate
        // right where it stands; if the block below is air or
        // replaceable, drop to the measured ground surface instead.
        double targetY = this.method_23318();
        class_2338 belowTnt = class_2338.method_49637(targetX, targetY - 1.0D, targetZ);
        if (level.method_8320(belowTnt).method_26215() || level.method_8320(belowTnt).method_45474()) {
            // Using min means the target only ever moves down, even when the heightmap reads
            // higher than the TNT.
            targetY = Math.min(targetY, groundY);
        }

        int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652() - 10;
        // The max always yields targetY + 68, so the cap is the only limit. For example, target
        // 100 with a cap of 310 spawns at 168.
        double spawnY = Math.min(maxWorldY, Math.max(targetY + 24.0D, targetY + DROP_ALTITUDE));

        FallingNuclearBombEntity bomb = NEWTNTS.FALLING_NUCLEAR_BOMB_ENTITY.method_5883(level, class_3730.field_16467);
        // If the entity cannot be created, no bomb falls, but the warning sounds and particles
        // below still play.
        if (bomb != null) {
            bomb.method_29495(new class_243(targetX, spawnY, targetZ));
            // The owner is passed on so the falling bomb knows who launched it.
            bomb.configureDrop(targetX, targetY, targetZ, this.method_6970());
            level.method_8649(bomb);
        }

        level.method_43128(null, targetX, targetY, targetZ, class_3417.field_38831,
                class_3419.field_15252, 6.0F, 0.58F);
        level.method_43128(null, targetX, targetY, targetZ, class_3417.field_19344,
                class_3419.field_15252, 4.5F, 0.65F);
        level.method_65096(RADIOACTIVE_GREEN, targetX, targetY + 1.5D, targetZ,
                50, 2.2D, 5.0D, 2.2D, 0.06D);
    }
}
