/*
 * Erases every non-air block from Y 51 up across a square of 64 chunks around where the entity
 * launches, spread over several ticks. launchPayloads freezes the entity and fills chunkOrderX and
 * chunkOrderZ with the grid, sorted nearest-first. Each tickPayloadSequence call then erases the
 * next four chunks and advances nextChunkIndex, discarding the entity once all are done. The
 * arrays and index must be set by launchPayloads before the sequence ticks.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class EraserPrimedTnt extends LauncherPrimedTnt {
    private static final int CHUNK_GRID_SIZE = 8;
    private static final int TOTAL_CHUNKS = CHUNK_GRID_SIZE * CHUNK_GRID_SIZE;
    /**
     * Offsets run from −4 to +3, so the square has one more chunk on the negative side: center
     * chunk 10 gives chunks 6 to 13.
     */
    private static final int CHUNK_MIN_OFFSET = -(CHUNK_GRID_SIZE / 2);
    private static final int MIN_ERASE_Y = 51;
    /**
     * 64 chunks at 4 per call finish in 16 calls.
     */
    private static final int CHUNKS_PER_TICK = 4;
    private static final int ERASE_BLOCK_FLAGS = 306;

    /**
     * Pink and blue dust, alternated by chunk in a checkerboard.
     */
    private static final class_2390 ERASER_PINK = new class_2390(0xFF9EB6, 2.2F);
    private static final class_2390 ERASER_BLUE = new class_2390(0x62A4EB, 2.2F);

    /**
     * Chunk coordinates in erase order; the two arrays are index-aligned.
     */
    private final int[] chunkOrderX = new int[TOTAL_CHUNKS];
    private final int[] chunkOrderZ = new int[TOTAL_CHUNKS];
    private int nextChunkIndex;

    public EraserPrimedTnt(class_1299<? extends LauncherPrimedTnt> type, class_1937 world) {
        super(type, world, NEWTNTS.ERASER_TNT.method_9564());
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
        method_5648(true);
        method_5875(true);
        method_18799(class_243.field_1353);

        // Flooring before the shift keeps negative positions in the right chunk, since >> 4
        // divides by 16 rounding down.
        int centerChunkX = (int) Math.floor(method_23317()) >> 4;
        int centerChunkZ = (int) Math.floor(method_23321()) >> 4;

        int idx = 0;
        for (int dx = 0; dx < CHUNK_GRID_SIZE; dx++) {
            for (int dz = 0; dz < CHUNK_GRID_SIZE; dz++) {
                chunkOrderX[idx] = centerChunkX + CHUNK_MIN_OFFSET + dx;
                chunkOrderZ[idx] = centerChunkZ + CHUNK_MIN_OFFSET + dz;
                idx++;
            }
        }

        // Puts the chunks nearest the center chunk first, so the erasure spreads outward.
        sortOutward(centerChunkX, centerChunkZ);
        nextChunkIndex = 0;

        world.method_43128(
            null,
            method_23317(),
            method_23318(),
            method_23321(),
            class_3417.field_49049.comp_349(),
            class_3419.field_15245,
            5.0F,
            0.65F
        );
        world.method_43128(
            null,
            method_23317(),
            method_23318(),
            method_23321(),
            class_3417.field_14879,
            class_3419.field_15245,
            3.5F,
            1.3F
        );
        // The burst sits no lower than Y 53, keeping it above the erased band even when the TNT is
        // low.
        world.method_65096(
            class_2398.field_11221,
            method_23317(),
            Math.max(method_23318(), MIN_ERASE_Y + 2.0),
            method_23321(),
            16,
            CHUNK_GRID_SIZE,
            4.0,
            CHUNK_GRID_SIZE,
            0.1
        );
    }

    @Override
    protected void tickPayloadSequence(class_3218 world) {
        // Clamped so the last batch stops at 64; the entity discards itself in the same call that
        // erases the last chunk.
        int end = Math.min(TOTAL_CHUNKS, nextChunkIndex + CHUNKS_PER_TICK);
        for (int i = nextChunkIndex; i < end; i++) {
            eraseChunkAboveY50(world, chunkOrderX[i], chunkOrderZ[i]);
        }
        nextChunkIndex = end;
        if (nextChunkIndex >= TOTAL_CHUNKS) method_31472();
    }

    /**
     * Sets every non-air block from MIN_ERASE_Y to the world top in one chunk to air, then marks
     * the chunk with dust. It returns early when the world top is at or below 51 or the chunk is
     * not loaded. Because the index still advances, that chunk is never retried.
     */
    private void eraseChunkAboveY50(class_3218 world, int chunkX, int chunkZ) {
        int startX = chunkX << 4;
        int startZ = chunkZ << 4;
        int minWorldY = world.method_8597().comp_651();
        int maxWorldY = minWorldY + world.method_8597().comp_652();
        if (MIN_ERASE_Y >= maxWorldY) return;
        if (!world.method_8393(chunkX, chunkZ)) return;

        class_2818 chunk = world.method_8497(chunkX, chunkZ);
        class_2826[] sections = chunk.method_12006();
        class_2680 airState = class_2246.field_10124.method_9564();
        class_2338.class_2339 pos = new class_2338.class_2339();

        // Base Y = world min Y + 16 × index. For example, min Y −64 and index 7 give base 48, so
        // startLy is 3 and erasing starts at Y 51. Empty sections and those wholly below 51 are
        // skipped.
        for (int sectionIndex = 0; sectionIndex < sections.length; sectionIndex++) {
            class_2826 section = sections[sectionIndex];
            if (section == null || section.method_38292()) continue;

            int sectionBaseY = minWorldY + (sectionIndex << 4);
            if (sectionBaseY + 15 < MIN_ERASE_Y) continue;

            int startLy = Math.max(0, MIN_ERASE_Y - sectionBaseY);
            for (int ly = startLy; ly < 16; ly++) {
                int worldY = sectionBaseY + ly;
                if (worldY >= maxWorldY) break;

                for (int lz = 0; lz < 16; lz++) {
                    int worldZ = startZ + lz;
                    for (int lx = 0; lx < 16; lx++) {
                        // States are read straight from the section, but writes go through the
                        // world with the shared flags.
                        class_2680 state = section.method_12254(lx, ly, lz);
                        if (state.method_26215()) continue;

                        pos.method_10103(startX + lx, worldY, worldZ);
                        if (state.method_31709()) {
                            world.method_8544(pos);
                        }
                        world.method_8652(pos, airState, ERASE_BLOCK_FLAGS);
                    }
                }
            }
        }

        double px = startX + 8.0;
        double pz = startZ + 8.0;
        // The parity of chunkX + chunkZ picks the color; & 1 gives the right parity for negative
        // sums too.
        class_2390 dust = ((chunkX + chunkZ) & 1) == 0 ? ERASER_PINK : ERASER_BLUE;
        world.method_65096(
            dust,
            px,
            MIN_ERASE_Y + 1.5,
            pz,
            10,
            6.0,
            1.5,
            6.0,
            0.02
        );
        world.method_65096(
            class_2398.field_11204,
            px,
            MIN_ERASE_Y + 1.0,
            pz,
            4,
            5.5,
            1.0,
            5.5,
            0.02
        );
    }

    /**
     * Insertion sort by squared distance from the center chunk. It is stable, so equally distant
     * chunks keep their X-major fill order.
     */
    private void sortOutward(int centerChunkX, int centerChunkZ) {
        for (int i = 1; i < TOTAL_CHUNKS; i++) {
            int cx = chunkOrderX[i];
            int cz = chunkOrderZ[i];
            int dist = distSq(cx, cz, centerChunkX, centerChunkZ);

            int j = i - 1;
            while (j >= 0 && distSq(chunkOrderX[j], chunkOrderZ[j], centerChunkX, centerChunkZ) > dist) {
                chunkOrderX[j + 1] = chunkOrderX[j];
                chunkOrderZ[j + 1] = chunkOrderZ[j];
                j--;
            }

            chunkOrderX[j + 1] = cx;
            chunkOrderZ[j + 1] = cz;
        }
    }

    /**
     * Squared distance in chunk units, used only for ordering; differences stay within ±4 here.
     */
    private static int distSq(int cx, int cz, int originX, int originZ) {
        int dx = cx - originX;
        int dz = cz - originZ;
        return dx * dx + dz * dz;
    }
}
