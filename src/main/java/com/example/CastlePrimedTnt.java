/*
 * Builds a castle from a shared schematic around this entity, over many ticks. launchPayloads
 * loads the schematic once for all instances, anchors its footprint on the entity, resets progress
 * and plays launch effects. tickPayloadSequence then runs in two phases across calls: it first
 * clears the schematic's bounding box a few layers at a time, then places the schematic's entries
 * in fixed-size batches. The origin, clearLayerY and placeIndex fields carry progress between
 * calls. The entity ends itself when building completes or no schematic is available.
 */
package com.example;

import java.io.IOException;

import net.minecraft.class_1541;
import net.minecraft.class_3218;

public class CastlePrimedTnt extends LauncherPrimedTnt {
    /**
     * Passed with the "new-tnts" argument to LitematicSchematic.loadFromServer; the result is
     * cached in cachedCastle.
     */
    private static final String CASTLE_RELATIVE_PATH = "schematics/castle.litematic";
    /**
     * Layers cleared per call in the first phase; with sizeY 20, clearing takes four calls of 6,
     * 6, 6 and 2 layers.
     */
    private static final int CLEAR_LAYERS_PER_TICK = 6;
    /**
     * Maximum schematic entries placed per call; with count 5000, placement takes three calls
     * covering 0–2399, 2400–4799 and 4800–4999.
     */
    private static final int PLACE_BLOCKS_PER_TICK = 2400;
    private static final int PLACE_FLAGS = 306;
    /**
     * Static and volatile so every instance shares one loaded schematic, which can be read without
     * locking once getOrLoadSchematic has set it.
     */
    private static volatile LitematicSchematic cachedCastle;

    private LitematicSchematic schematic;
    /**
     * World coordinates of the schematic's local (0,0,0), fixed once in launchPayloads.
     */
    private int originX;
    private int originY;
    private int originZ;
    /**
     * Next schematic-relative layer to clear; once it reaches schematic.sizeY, tickPayloadSequence
     * switches to placement.
     */
    private int clearLayerY;
    /**
     * Index of the next entry to place in the schematic's parallel x, y, z and states arrays.
     */
    private int placeIndex;

    public CastlePrimedTnt(net.minecraft.class_1299<? extends LauncherPrimedTnt> entityType, net.minecraft.class_1937 level) {
        super(entityType, level, NEWTNTS.CASTLE_TNT.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected boolean shouldDiscardAfterPayloads() {
        // Teardown is not left to the base class: this entity calls method_31472 itself once
        // building finishes or the schematic is missing.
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
        this.method_18799(net.minecraft.class_243.field_1353);
        this.schematic = getOrLoadSchematic(level);
        // A null or empty schematic ends the entity here, before any origin or effects are set up.
        if (this.schematic == null || this.schematic.count == 0) {
            this.method_31472();
            return;
        }

        // Center the schematic horizontally on the entity, base at its feet
        this.originX = (int) Math.floor(this.method_23317()) - (this.schematic.sizeX / 2);
        this.originY = (int) Math.floor(this.method_23318());
        this.originZ = (int) Math.floor(this.method_23321()) - (this.schematic.sizeZ / 2);
        // Both counters restart, so the next tickPayloadSequence call begins clearing at layer 0.
        this.clearLayerY = 0;
        this.placeIndex = 0;

        level.method_60511(
            null,
            this.method_23317(),
            this.method_23318(),
            this.method_23321(),
            net.minecraft.class_3417.field_15152,
            net.minecraft.class_3419.field_15245,
            4.0F,
            0.85F
        );
        level.method_65096(
            net.minecraft.class_2398.field_11221,
            this.method_23317(),
            this.method_23318() + 2.0D,
            this.method_23321(),
            12,
            8.0D,
            3.0D,
            8.0D,
            0.1D
        );
    }

    @Override
    protected void tickPayloadSequence(class_3218 level) {
        // schematic is assigned only in launchPayloads; without it there is nothing to build, so
        // the entity ends.
        if (this.schematic == null) {
            this.method_31472();
            return;
        }

        // First clear the schematic's volume a few layers per tick, then place blocks in batches
        if (this.clearLayerY < this.schematic.sizeY) {
            // endY caps this batch at the schematic's height, so the last batch may be shorter
            // than CLEAR_LAYERS_PER_TICK.
            int endY = Math.min(this.schematic.sizeY, this.clearLayerY + CLEAR_LAYERS_PER_TICK);
            net.minecraft.class_2680 air = net.minecraft.class_2246.field_10124.method_9564();
            net.minecraft.class_2338.class_2339 pos = new net.minecraft.class_2338.class_2339();
            int maxWorldY = level.method_8597().comp_651() + level.method_8597().comp_652();
            for (int ly = this.clearLayerY; ly < endY; ly++) {
                int wy = this.originY + ly;
                // ly only increases, so once one layer reaches the world's upper bound every later
                // one does too; break therefore ends the whole batch.
                if (wy >= maxWorldY) {
                    break;
                }
                for (int lz = 0; lz < this.schematic.sizeZ; lz++) {
                    int wz = this.originZ + lz;
                    for (int lx = 0; lx < this.schematic.sizeX; lx++) {
                        pos.method_10103(this.originX + lx, wy, wz);
                        net.minecraft.class_2680 existing = level.method_8320(pos);
                        // Skip air and unbreakable blocks (negative hardness)
                        if (!existing.method_26215() && existing.method_26214(level, pos) >= 0.0F) {
                            if (existing.method_31709()) {
                                level.method_8544(pos);
                            }
                            level.method_8652(pos, air, PLACE_FLAGS);
                        }
                    }
                }
            }
            // Returning here keeps placement from starting in the same call as the last clearing
            // batch. Layers skipped by the height break still count as done.
            this.clearLayerY = endY;
            return;
        }

        // Same batching as clearing: end never exceeds count, so the final batch may be partial.
        int end = Math.min(this.schematic.count, this.placeIndex + PLACE_BLOCKS_PER_TICK);
        int minWorldY = level.method_8597().comp_651();
        int maxWorldY = minWorldY + level.method_8597().comp_652();
        net.minecraft.class_2338.class_2339 pos = new net.minecraft.class_2338.class_2339();
        for (int i = this.placeIndex; i < end; i++) {
            int wy = this.originY + this.schematic.y[i];
            // Out-of-range entries are skipped, yet placeIndex still moves past them, so they are
            // dropped rather than retried.
            if (wy < minWorldY || wy >= maxWorldY) {
                continue;
            }
            pos.method_10103(this.originX + this.schematic.x[i], wy, this.originZ + this.schematic.z[i]);
            level.method_8652(pos, this.schematic.states[i], PLACE_FLAGS);
        }
        this.placeIndex = end;
        // Particles are centred over the footprint, rise at most 10 blocks above the origin, and
        // spread in proportion to the schematic's width and depth.
        level.method_65096(
            net.minecraft.class_2398.field_11204,
            this.originX + (this.schematic.sizeX * 0.5D),
            this.originY + Math.min(this.schematic.sizeY, 10),
            this.originZ + (this.schematic.sizeZ * 0.5D),
            18,
            this.schematic.sizeX * 0.35D,
            6.0D,
            this.schematic.sizeZ * 0.35D,
            0.03D
        );
        // Building sound on every other batch
        if ((this.placeIndex / PLACE_BLOCKS_PER_TICK) % 2 == 0) {
            // placeIndex is tested after advancing: with count 5000 it reads 2400 (quotient 1,
            // silent), then 4800 (2, sound), then 5000 (2, sound).
            level.method_43128(
                null,
                this.originX + (this.schematic.sizeX * 0.5D),
                this.originY + 6.0D,
                this.originZ + (this.schematic.sizeZ * 0.5D),
                net.minecraft.class_3417.field_28971,
                net.minecraft.class_3419.field_15245,
                2.6F,
                0.75F + (level.field_9229.method_43057() * 0.25F)
            );
        }
        // After the final batch, two closing sounds play at the footprint centre and the entity
        // ends itself; otherwise the next call resumes at placeIndex.
        if (this.placeIndex >= this.schematic.count) {
            level.method_43128(
                null,
                this.originX + (this.schematic.sizeX * 0.5D),
                this.originY + 8.0D,
                this.originZ + (this.schematic.sizeZ * 0.5D),
                net.minecraft.class_3417.field_19167,
                net.minecraft.class_3419.field_15245,
                3.8F,
                0.90F
            );
            level.method_43128(
                null,
                this.originX + (this.schematic.sizeX * 0.5D),
                this.originY + 4.0D,
                this.originZ + (this.schematic.sizeZ * 0.5D),
                net.minecraft.class_3417.field_14703,
                net.minecraft.class_3419.field_15245,
                3.0F,
                1.05F
            );
            this.method_31472();
        }
    }

    private static LitematicSchematic getOrLoadSchematic(class_3218 level) {
        // A single volatile read into a local lets the common path return without taking the lock.
        LitematicSchematic existing = cachedCastle;
        if (existing != null) {
            return existing;
        }
        synchronized (CastlePrimedTnt.class) {
            // Checked again under the class lock so that concurrent first callers load the file
            // only once.
            if (cachedCastle == null) {
                try {
                    cachedCastle = LitematicSchematic.loadFromServer(
                        level,
                        "new-tnts",
                        CASTLE_RELATIVE_PATH,
                        level.method_45448(net.minecraft.class_7924.field_41254)
                    );
                } catch (IOException e) {
                    // On failure cachedCastle stays null, so a later call retries the load.
                    throw new RuntimeException("Failed to load castle schematic", e);
                }
            }
            return cachedCastle;
        }
    }
}
