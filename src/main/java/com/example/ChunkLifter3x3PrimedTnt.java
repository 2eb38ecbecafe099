/*
 * A FlyingChunkPrimedTnt configured with the CHUNK_LIFTER_3X3 block state and the AREA_CHUNKS
 * value of 3.
 */
package com.example;

public class ChunkLifter3x3PrimedTnt extends FlyingChunkPrimedTnt {
    private static final int AREA_CHUNKS = 3;

    public ChunkLifter3x3PrimedTnt(net.minecraft.class_1299<? extends LauncherPrimedTnt> entityType, net.minecraft.class_1937 level) {
        super(entityType, level, NEWTNTS.CHUNK_LIFTER_3X3.method_9564(), AREA_CHUNKS);
    }
}
