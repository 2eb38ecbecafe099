/*
 * Clears every non-air block in the 16×16 chunk column containing this entity, all within one
 * launchPayloads call rather than in batches. It reads block states straight from the chunk's
 * section array and turns them into world positions. Null sections and sections that test empty
 * are skipped, and so are layers at or above the world's upper bound. A particle burst then plays
 * at the chunk's centre. createPayload supplies a plain class_1541.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_3218;

public class ChunkDestroyerPrimedTnt extends LauncherPrimedTnt {
    /**
     * The same flag value is passed to every block replacement in launchPayloads.
     */
    private static final int DESTROY_BLOCK_FLAGS = 306;

    public ChunkDestroyerPrimedTnt(net.minecraft.class_1299<? extends LauncherPrimedTnt> entityType, net.minecraft.class_1937 level) {
        super(entityType, level, NEWTNTS.CHUNK_DESTROYER.method_9564());
    }

    @Override
    protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
        return new class_1541(level, x, y, z, null);
    }

    @Override
    protected void launchPayloads(class_3218 level) {
        // The arithmetic shift floors toward negative infinity: x -0.5 floors to -1, giving chunkX
        // -1 and startX -16, so the column spans -16..-1.
        int chunkX = (int) Math.floor(this.method_23317()) >> 4;
        int chunkZ = (int) Math.floor(this.method_23321()) >> 4;
        int startX = chunkX << 4;
        int startZ = chunkZ << 4;
        int minY = level.method_8597().comp_651();
        int maxY = minY + level.method_8597().comp_652();
        net.minecraft.class_2818 chunk = level.method_8497(chunkX, chunkZ);
        net.minecraft.class_2826[] sections = chunk.method_12006();

        net.minecraft.class_2680 airState = net.minecraft.class_2246.field_10124.method_9564();
        net.minecraft.class_2338.class_2339 pos = new net.minecraft.class_2338.class_2339();
        // Walk every non-empty section of the chunk and replace all non-air blocks with air
        for (int sectionIndex = 0; sectionIndex < sections.length; sectionIndex++) {
            net.minecraft.class_2826 section = sections[sectionIndex];
            if (section == null || section.method_38292()) {
                continue;
            }
            // Each section holds 16 layers stacked from minY; with minY -64, section index 5
            // starts at world Y 16.
            int sectionBaseY = minY + (sectionIndex << 4);
            for (int ly = 0; ly < 16; ly++) {
                int worldY = sectionBaseY + ly;
                if (worldY >= maxY) {
                    break;
                }
                for (int lz = 0; lz < 16; lz++) {
                    int worldZ = startZ + lz;
                    for (int lx = 0; lx < 16; lx++) {
                        // States are read from the section with local 0–15 coordinates; only the
                        // write goes through the level with world coordinates.
                        net.minecraft.class_2680 state = section.method_12254(lx, ly, lz);
                        if (state.method_26215()) {
                            continue;
                        }
                        pos.method_10103(startX + lx, worldY, worldZ);
                        if (state.method_31709()) {
                            level.method_8544(pos);
                        }
                        level.method_8652(pos, airState, DESTROY_BLOCK_FLAGS);
                    }
                }
            }
        }
        // Particles are centred on the chunk column at the entity's height.
        level.method_65096(
            net.minecraft.class_2398.field_11221,
            startX + 8.0D,
            this.method_23318(),
            startZ + 8.0D,
            8,
            5.0D,
            4.0D,
            5.0D,
            0.1D
        );
    }
}
