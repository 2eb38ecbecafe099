/*
 * Drives one crater charge through three phases spread over successive tickPayloadSequence calls.
 * launchPayloads fixes the center and fires the shockwave. Then ten calls carve growing spherical
 * shells through TntEngine.carveShockwaveShell, with captureBlock recording each removed block. A
 * countdown follows, and then batched restoration. savedX, savedY, savedZ and savedStates are
 * parallel arrays kept equal in length by ensureCapacity, with savedCount marking how many slots
 * are valid. carveStep, ticksUntilRestore, restoring and restoreIndex together encode the phase,
 * and method_5652 and method_5749 persist all of them so a reloaded charge resumes at the same
 * point.
 */
package com.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_11352;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7871;
import net.minecraft.class_7924;
import net.minecraft.class_8942;

/**
 * Carves a crater over ten calls, holds it for RESTORE_DELAY_TICKS calls, then puts back every
 * captured block and the saved block-entity data. The captured blocks and the progress are saved
 * with the entity, so a reloaded charge still restores its crater.
 */
public class Tnt1000xPrimedTnt extends LauncherPrimedTnt {
    private static final int CRATER_RADIUS = 42;
    /**
     * ceil(42 * 1.08) = ceil(45.36) = 46; the 1.08 equals the 0.9 guaranteed ratio plus the 0.18
     * noise amplitude passed to carveShockwaveShell, so this bound covers the largest noisy edge
     * radius.
     */
    private static final int MAX_OUTER_RADIUS = (int) Math.ceil(CRATER_RADIUS * 1.08);
    private static final int BLAST_ENTITY_RADIUS = 52;
    private static final int CARVE_STEPS = 10;
    /**
     * Counted in tickPayloadSequence calls after the last carve step, one taken off per call
     * before restoration begins.
     */
    private static final int RESTORE_DELAY_TICKS = 600;
    /**
     * Target number of calls the block restoration is spread over; restoreBatchSize is derived
     * from it once carving ends.
     */
    private static final int RESTORE_DURATION_TICKS = 30;
    private static final float MAX_ENTITY_DAMAGE = 250.0f;

    /**
     * Data of a block entity captured at pos just before the carve removed its block, written back
     * by restoreBlockEntities.
     */
    private record BlockEntitySnapshot(class_2338 pos, class_2487 data) {}

    /**
     * Index i across savedX, savedY, savedZ and savedStates describes one captured block; only the
     * first savedCount slots are meaningful, and savedX.length serves as the capacity of all four.
     */
    private int[] savedX = new int[0];
    private int[] savedY = new int[0];
    private int[] savedZ = new int[0];
    private class_2680[] savedStates = new class_2680[0];
    private int savedCount;
    private final List<BlockEntitySnapshot> blockEntities = new ArrayList<>();

    private int centerX;
    private int centerY;
    private int centerZ;
    private int carveStep;
    /**
     * -1 means no shell carved yet, so the first shell's exclusive lower bound still admits
     * distance 0, the center block itself.
     */
    private int prevShellRadiusSq = -1;
    private int ticksUntilRestore;
    private boolean restoring;
    private int restoreIndex;
    /**
     * Blocks restored per call, ceil(savedCount / RESTORE_DURATION_TICKS), set once carving
     * finishes.
     */
    private int restoreBatchSize;

    public Tnt1000xPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 world) {
        super(entityType, world, NEWTNTS.TNT_1000X.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 world, double x, double y, double z) {
        return new class_1541(world, x, y, z, null);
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
    protected void launchPayloads(class_3218 world) {
        // Hide the entity and hold it in place while the crater exists
        this.method_5648(true);
        this.method_5875(true);
        this.method_18799(class_243.field_1353);
        // A charge loaded after its launch resumes the saved crater instead of blasting again.
        if (this.carveStep > 0) {
            return;
        }

        // Flooring sends negative coordinates toward minus infinity, e.g. x = -3.2 gives center
        // -4, not -3.
        this.centerX = (int) Math.floor(this.method_23317());
        this.centerY = (int) Math.floor(this.method_23318());
        this.centerZ = (int) Math.floor(this.method_23321());
        // Preallocates 16384 slots so the early shells do not trigger repeated growth; larger
        // craters still grow by doubling.
        this.ensureCapacity(16384);
        // Resets every phase field so a fresh launch starts carving at step 0 with the full
        // countdown.
        this.savedCount = 0;
        this.blockEntities.clear();
        this.carveStep = 0;
        this.prevShellRadiusSq = -1;
        this.ticksUntilRestore = RESTORE_DELAY_TICKS;
        this.restoring = false;
        this.restoreIndex = 0;

        triggerShockwave(world);
    }

    @Override
    protected void tickPayloadSequence(class_3218 world) {
        // Carve phase: each of the first CARVE_STEPS calls removes one shell between the previous
        // and the new radius, then returns without touching the countdown.
        if (this.carveStep < CARVE_STEPS) {
            this.carveStep++;
            double progress = (double) this.carveStep / CARVE_STEPS;
            // The radius follows the cube root of progress so each step adds a similar volume:
            // step 1 gives round(46 * 0.464) = 21, step 3 gives 31, step 5 gives 37. The last step
            // is pinned to exactly 46 so rounding cannot fall short.
            int outerRadius = this.carveStep == CARVE_STEPS ? MAX_OUTER_RADIUS
                : (int) Math.round(MAX_OUTER_RADIUS * Math.cbrt(progress));
            int outerRadiusSq = outerRadius * outerRadius;
            // Carves only when the squared radius grew, so the shell (prev, outer] is never empty
            // or repeated; prevShellRadiusSq then moves up so the next call starts where this one
            // ended.
            if (outerRadiusSq > this.prevShellRadiusSq) {
                TntEngine.carveShockwaveShell(world, centerX, centerY, centerZ, CRATER_RADIUS, MAX_OUTER_RADIUS,
                    0.9, 0.18, this.prevShellRadiusSq, outerRadiusSq, outerRadius,
                    (chunk, pos, state) -> captureBlock(world, chunk, pos, state));
                this.prevShellRadiusSq = outerRadiusSq;
            }

            if (this.carveStep >= CARVE_STEPS) {
                // With nothing captured there is nothing to restore, so the entity ends here
                // instead of waiting through the countdown.
                if (this.savedCount == 0) {
                    this.method_31472();
                    return;
                }
                // Ceiling division: 100000 captured blocks give (100000 + 29) / 30 = 3334 per
                // call, finishing in 30 calls.
                this.restoreBatchSize = Math.max(1,
                    (this.savedCount + RESTORE_DURATION_TICKS - 1) / RESTORE_DURATION_TICKS);
            }
            return;
        }

        // Wait phase: ticksUntilRestore counts down from 600 to 0. On the following call restoring
        // is set, the start sound plays, and the first batch is restored in that same call.
        if (!this.restoring) {
            if (this.ticksUntilRestore > 0) {
                this.ticksUntilRestore--;
                return;
            }
            this.restoring = true;
            world.method_43128(null, centerX + 0.5, centerY, centerZ + 0.5,
                class_3417.field_14703, class_3419.field_15245, 4.0f, 1.15f);
        }

        // Restore phase: each call writes back the next restoreBatchSize saved states in capture
        // order, capped at savedCount.
        int end = Math.min(this.savedCount, this.restoreIndex + this.restoreBatchSize);
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int i = this.restoreIndex; i < end; i++) {
            int bx = this.savedX[i];
            int bz = this.savedZ[i];
            // Entries whose chunk is not loaded are passed over, and restoreIndex still moves past
            // them below.
            if (!TntEngine.isChunkLoaded(world, bx, bz)) {
                continue;
            }
            pos.method_10103(bx, this.savedY[i], bz);
            world.method_8652(pos, this.savedStates[i], TntEngine.FAST_FLAGS);
        }
        this.restoreIndex = end;

        // After the last batch, block entities are restored only now, once their blocks are back.
        // Entities left inside restored blocks are then lifted, the snapshots are released, and
        // the entity ends through method_31472.
        if (this.restoreIndex >= this.savedCount) {
            restoreBlockEntities(world);
            rescueTrappedEntities(world);
            world.method_43128(null, centerX + 0.5, centerY, centerZ + 0.5,
                class_3417.field_43154, class_3419.field_15245, 3.5f, 1.1f);
            clearSnapshots();
            this.method_31472();
        }
    }

    /**
     * Writes the crater state into a Crater compound; the coordinate arrays are trimmed to
     * savedCount so unused capacity is not saved.
     */
    @Override
    protected void method_5652(class_11372 output) {
        super.method_5652(output);
        class_2487 crater = new class_2487();
        crater.method_10539("Center", new int[] {centerX, centerY, centerZ});
        crater.method_10569("CarveStep", this.carveStep);
        crater.method_10569("PrevShellRadiusSq", this.prevShellRadiusSq);
        crater.method_10569("TicksUntilRestore", this.ticksUntilRestore);
        crater.method_10569("RestoreIndex", this.restoreIndex);
        crater.method_10569("RestoreBatchSize", this.restoreBatchSize);
        crater.method_10539("SavedX", Arrays.copyOf(this.savedX, this.savedCount));
        crater.method_10539("SavedY", Arrays.copyOf(this.savedY, this.savedCount));
        crater.method_10539("SavedZ", Arrays.copyOf(this.savedZ, this.savedCount));
        // Each distinct state is written once to Palette, and SavedStates holds its index there.
        class_2499 palette = new class_2499();
        Map<class_2680, Integer> paletteIndex = new HashMap<>();
        int[] states = new int[this.savedCount];
        // Example: captured states A, B, A give Palette [A, B] and SavedStates [0, 1, 0].
        for (int i = 0; i < this.savedCount; i++) {
            states[i] = paletteIndex.computeIfAbsent(this.savedStates[i], state -> {
                palette.add(class_2512.method_10686(state));
                return palette.size() - 1;
            });
        }
        crater.method_10566("Palette", palette);
        crater.method_10539("SavedStates", states);
        // Each block-entity snapshot is stored as its position triple plus the captured data
        // compound.
        class_2499 entities = new class_2499();
        for (BlockEntitySnapshot snapshot : this.blockEntities) {
            class_2487 entry = new class_2487();
            entry.method_10539("Pos", new int[] {snapshot.pos().method_10263(), snapshot.pos().method_10264(), snapshot.pos().method_10260()});
            entry.method_10566("Data", snapshot.data());
            entities.add(entry);
        }
        crater.method_10566("BlockEntities", entities);
        output.method_71468("Crater", class_2487.field_25128, crater);
        // Restoring lives outside the Crater compound and is read back directly from input in
        // method_5749.
        output.method_71472("Restoring", this.restoring);
    }

    /**
     * Reads the Crater compound back; absent keys fall back to values matching a fresh charge:
     * center 0,0,0, CarveStep 0 and PrevShellRadiusSq -1.
     */
    @Override
    protected void method_5749(class_11368 input) {
        super.method_5749(input);
        class_2487 crater = input.method_71426("Crater", class_2487.field_25128).orElseGet(class_2487::new);
        int[] center = crater.method_10561("Center").orElse(new int[3]);
        this.centerX = center[0];
        this.centerY = center[1];
        this.centerZ = center[2];
        this.carveStep = crater.method_68083("CarveStep", 0);
        this.prevShellRadiusSq = crater.method_68083("PrevShellRadiusSq", -1);
        this.ticksUntilRestore = crater.method_68083("TicksUntilRestore", 0);
        this.restoreIndex = crater.method_68083("RestoreIndex", 0);
        this.restoreBatchSize = crater.method_68083("RestoreBatchSize", 0);
        this.restoring = input.method_71433("Restoring", false);
        int[] xs = crater.method_10561("SavedX").orElse(new int[0]);
        int[] ys = crater.method_10561("SavedY").orElse(new int[0]);
        int[] zs = crater.method_10561("SavedZ").orElse(new int[0]);
        int[] states = crater.method_10561("SavedStates").orElse(new int[0]);
        class_7871<class_2248> blocks = this.method_73183().method_45448(class_7924.field_41254);
        class_2499 palette = crater.method_68569("Palette");
        // Palette entries are decoded once with the block lookup from method_73183, then each
        // SavedStates index picks its state from this table.
        class_2680[] paletteStates = new class_2680[palette.size()];
        for (int i = 0; i < paletteStates.length; i++) {
            paletteStates[i] = class_2512.method_10681(blocks, palette.method_68582(i));
        }
        // Clears the arrays and blockEntities first so a repeated load does not append to earlier
        // data. The loop needs SavedX, SavedY, SavedZ and SavedStates of equal length and every
        // index inside the palette, which is how method_5652 writes them.
        clearSnapshots();
        for (int i = 0; i < states.length; i++) {
            addSnapshot(xs[i], ys[i], zs[i], paletteStates[states[i]]);
        }
        class_2499 entities = crater.method_68569("BlockEntities");
        for (int i = 0; i < entities.size(); i++) {
            class_2487 entry = entities.method_68582(i);
            int[] pos = entry.method_10561("Pos").orElse(new int[3]);
            this.blockEntities.add(new BlockEntitySnapshot(new class_2338(pos[0], pos[1], pos[2]), entry.method_68568("Data")));
        }
    }

    /**
     * Called by carveShockwaveShell for each block just before it is replaced, so state is the
     * pre-carve state and the chunk still holds any block entity; only states for which
     * method_31709 is true get their block-entity data saved.
     */
    private void captureBlock(class_3218 world, class_2818 chunk, class_2338 pos, class_2680 state) {
        addSnapshot(pos.method_10263(), pos.method_10264(), pos.method_10260(), state);
        if (!state.method_31709()) {
            return;
        }

        class_2586 blockEntity = chunk.method_8321(pos);
        // When the chunk returns no block entity, only the block position and state are recorded.
        if (blockEntity == null) {
            return;
        }

        blockEntities.add(new BlockEntitySnapshot(pos.method_10062(),
            blockEntity.method_38242(world.method_30349())));
    }

    /**
     * Runs once per fresh launch. It fires a power-6 explosion at the entity, plays the layered
     * detonation sound at intensity 1.7, emits 24 particles, and runs the radial push-and-damage
     * pass over a 52-block sphere.
     */
    private void triggerShockwave(class_3218 world) {
        world.method_8437(this, this.method_23317(), this.method_23323(0.0625), this.method_23321(), 6.0f,
            class_1937.class_7867.field_40888);
        TntEngine.playMegaDetonation(world, this.method_23317(), this.method_23318(), this.method_23321(), 1.7f, 0.56f);
        world.method_65096(class_2398.field_11221, this.method_23317(), this.method_23318(), this.method_23321(), 24,
            14.7, 10.5, 14.7, 0.1);

        // At radius 52 and max damage 250, an entity 26 blocks away has impact 0.5 and takes 250 *
        // 0.25 = 62.5 damage; ignite 0 and a null callback turn off both extras.
        TntEngine.applyRadialBlast(world, this, this.method_6970(), this.method_23317(), this.method_23318(),
            this.method_23321(), BLAST_ENTITY_RADIUS, MAX_ENTITY_DAMAGE, 3.5, 2.5, 1.2, 0, null);
    }

    /**
     * Positions with no block entity after block restoration are skipped. For the rest, the
     * captured data is written back with x, y and z forced to the snapshot position, then loaded
     * through method_58690, followed by method_5431.
     */
    private void restoreBlockEntities(class_3218 world) {
        for (int i = 0; i < this.blockEntities.size(); i++) {
            BlockEntitySnapshot snapshot = this.blockEntities.get(i);
            class_2586 blockEntity = world.method_8321(snapshot.pos());
            if (blockEntity == null) {
                continue;
            }

            class_2487 data = snapshot.data().method_10553();
            data.method_10569("x", snapshot.pos().method_10263());
            data.method_10569("y", snapshot.pos().method_10264());
            data.method_10569("z", snapshot.pos().method_10260());
            blockEntity.method_58690(class_11352.method_71417(class_8942.field_60348, world.method_30349(), data));
            blockEntity.method_5431();
        }
    }

    /**
     * Checks every other entity in a box one to two blocks wider than MAX_OUTER_RADIUS around the
     * center. Any entity whose block position holds a state for which method_26215 is false is
     * moved to the method_8624 heightmap Y of its column.
     */
    private void rescueTrappedEntities(class_3218 world) {
        class_238 area = new class_238(centerX - MAX_OUTER_RADIUS - 1, centerY - MAX_OUTER_RADIUS - 1,
            centerZ - MAX_OUTER_RADIUS - 1, centerX + MAX_OUTER_RADIUS + 2, centerY + MAX_OUTER_RADIUS + 2,
            centerZ + MAX_OUTER_RADIUS + 2);
        for (class_1297 entity : world.method_8335(this, area)) {
            class_2338 pos = entity.method_24515();
            if (world.method_8320(pos).method_26215()) {
                continue;
            }

            int safeY = world.method_8624(class_2902.class_2903.field_13197, pos.method_10263(), pos.method_10260());
            // Math.max keeps the entity's own Y when it is already higher, so entities are only
            // ever raised.
            entity.method_5859(entity.method_23317(), Math.max(entity.method_23318(), safeY), entity.method_23321());
        }
    }

    /**
     * Grows all four parallel arrays together to max(minCapacity, twice the length), keeping
     * single appends amortized constant; e.g. length 16384 needing 16385 becomes 32768, and length
     * 0 needing 1 becomes 1.
     */
    private void ensureCapacity(int minCapacity) {
        if (this.savedX.length >= minCapacity) {
            return;
        }

        int newCapacity = Math.max(minCapacity, this.savedX.length * 2);
        this.savedX = Arrays.copyOf(this.savedX, newCapacity);
        this.savedY = Arrays.copyOf(this.savedY, newCapacity);
        this.savedZ = Arrays.copyOf(this.savedZ, newCapacity);
        this.savedStates = Arrays.copyOf(this.savedStates, newCapacity);
    }

    /**
     * Appends one captured block at index savedCount, growing the arrays first when they are full.
     */
    private void addSnapshot(int x, int y, int z, class_2680 state) {
        ensureCapacity(this.savedCount + 1);
        this.savedX[this.savedCount] = x;
        this.savedY[this.savedCount] = y;
        this.savedZ[this.savedCount] = z;
        this.savedStates[this.savedCount] = state;
        this.savedCount++;
    }

    /**
     * Replaces the arrays with empty ones, dropping their capacity and held states; a later
     * addSnapshot regrows them from length 0.
     */
    private void clearSnapshots() {
        this.savedX = new int[0];
        this.savedY = new int[0];
        this.savedZ = new int[0];
        this.savedStates = new class_2680[0];
        this.savedCount = 0;
        this.blockEntities.clear();
    }
}
