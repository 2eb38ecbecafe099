/*
 * Primed TNT that bobs above the point where it first ticked on the server, throwing ever larger
 * rings of plain primed TNT before it detonates. Each server tick pins it to a sine path around
 * that captured base point. It fires the next wave when its time comes, and the fuse counts down
 * each tick. At a fuse of 1 or less, it explodes with strength 6 on the server and calls
 * method_31472.
 */
package com.example;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class UpAndDownPrimedTnt extends class_1541 {
    /**
     * With a 240-tick fuse, all ten waves go off before the blast; the last one fires at elapsed
     * tick 228.
     */
    private static final int TOTAL_FUSE = 240;
    private static final int WAVE_INTERVAL = 24;
    /**
     * The ten waves total 83 TNT.
     */
    private static final int[] WAVE_COUNTS = new int[] { 1, 2, 3, 4, 6, 8, 10, 13, 16, 20 };
    private static final double OSCILLATION_CENTER_OFFSET = 5.5D;
    private static final double OSCILLATION_AMPLITUDE = 4.5D;
    private static final double OSCILLATION_SPEED = 0.22D;

    private boolean initialized;
    private double baseX;
    private double baseY;
    private double baseZ;
    private int elapsedTicks;
    private int nextWaveIndex;

    public UpAndDownPrimedTnt(class_1299<? extends class_1541> entityType, class_1937 level) {
        super(entityType, level);
        this.method_6967(TOTAL_FUSE);
        this.method_5875(true);
        this.method_54455(NEWTNTS.UP_AND_DOWN_TNT.method_9564());
    }

    @Override
    public void method_5773() {
        // The fuse is checked before it is decremented, so with the starting fuse of 240 the blast
        // comes on the 240th tick.
        if (this.method_6969() <= 1) {
            if (this.method_73183() instanceof class_3218 serverLevel) {
                serverLevel.method_8437(this, this.method_23317(), this.method_23323(0.0625D), this.method_23321(), 6.0F, class_1937.class_7867.field_40891);
            }
            this.method_31472();
            return;
        }

        if (this.method_73183() instanceof class_3218 serverLevel) {
            if (!this.initialized) {
                this.baseX = this.method_23317();
                this.baseY = this.method_23318();
                this.baseZ = this.method_23321();
                this.initialized = true;
            }

            double phase = this.elapsedTicks * OSCILLATION_SPEED;
            // The height runs from baseY + 1 to baseY + 10, with one full cycle about every 28.6
            // ticks (2π / 0.22).
            double targetY = this.baseY + OSCILLATION_CENTER_OFFSET + Math.sin(phase) * OSCILLATION_AMPLITUDE;
            double dy = targetY - this.method_23318();

            this.method_5814(this.baseX, targetY, this.baseZ);
            this.method_18800(0.0D, dy, 0.0D);
            this.field_6037 = true;

            // Wave k fires once elapsedTicks reaches (k + 1) * 24 - 12, which gives ticks 12, 36,
            // 60 and so on up to 228; at most one wave fires per tick.
            if (this.nextWaveIndex < WAVE_COUNTS.length && this.elapsedTicks >= (this.nextWaveIndex + 1) * WAVE_INTERVAL - 12) {
                this.spawnWave(serverLevel, WAVE_COUNTS[this.nextWaveIndex]);
                this.nextWaveIndex++;
            }

            if (this.elapsedTicks % 2 == 0) {
                serverLevel.method_65096(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.5D, this.method_23321(),
                    2, 0.2D, 0.2D, 0.2D, 0.01D);
                serverLevel.method_65096(class_2398.field_11240, this.method_23317(), this.method_23318() + 0.5D, this.method_23321(),
                    1, 0.15D, 0.15D, 0.15D, 0.01D);
            }

            // elapsedTicks only advances on the server, while the fuse below counts down outside
            // that check.
            this.elapsedTicks++;
        }

        this.method_6967(this.method_6969() - 1);
    }

    private void spawnWave(class_3218 level, int count) {
        // Children are spread evenly around a random starting angle; speed grows by 0.055 per
        // wave, from 0.25 for the first wave to 0.745 for the tenth.
        double angleStep = (Math.PI * 2.0D) / count;
        double angleOffset = level.field_9229.method_43058() * Math.PI * 2.0D;
        // nextWaveIndex is read before method_5773 increments it, so it is the current wave's
        // index.
        double speed = 0.25D + this.nextWaveIndex * 0.055D;

        for (int i = 0; i < count; i++) {
            double angle = angleOffset + angleStep * i;
            double vx = Math.cos(angle) * speed;
            double vz = Math.sin(angle) * speed;
            // Even-numbered children fly up at 0.5 to 0.75, and odd ones go down at -0.15 to
            // -0.35.
            double vy = i % 2 == 0 ? 0.5D + level.field_9229.method_43058() * 0.25D : -0.15D - level.field_9229.method_43058() * 0.2D;

            class_1541 tnt = new class_1541(level, this.method_23317(), this.method_23318(), this.method_23321(), this.method_6970());
            tnt.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
            // Child fuses range from 45 to 69 ticks.
            tnt.method_6967(45 + level.field_9229.method_43048(25));
            tnt.method_18800(vx, vy, vz);
            level.method_8649(tnt);
        }

        // The pitch rises by 0.06 per wave, from 0.9 to 1.44.
        level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15079,
            class_3419.field_15245, 0.9F, 0.9F + this.nextWaveIndex * 0.06F);
    }

    /**
     * Returns the same value as the superclass's method_6970.
     */
    @Nullable
    public class_1297 method_24921() {
        return super.method_6970();
    }
}
