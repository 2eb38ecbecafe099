/*
 * Block variant of LauncherTntBlock whose createPrimedTnt returns a ChunkLifter3x3PrimedTnt built
 * with NEWTNTS.CHUNK_LIFTER_3X3_ENTITY and the given level.
 */
package com.example;

public class ChunkLifter3x3Block extends LauncherTntBlock {
    public ChunkLifter3x3Block(net.minecraft.class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected net.minecraft.class_1541 createPrimedTnt(net.minecraft.class_1937 level) {
        return new ChunkLifter3x3PrimedTnt(NEWTNTS.CHUNK_LIFTER_3X3_ENTITY, level);
    }
}
