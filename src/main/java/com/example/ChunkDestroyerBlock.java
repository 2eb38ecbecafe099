/*
 * Block variant of LauncherTntBlock whose createPrimedTnt returns a ChunkDestroyerPrimedTnt built
 * with NEWTNTS.CHUNK_DESTROYER_ENTITY and the given level.
 */
package com.example;

public class ChunkDestroyerBlock extends LauncherTntBlock {
    public ChunkDestroyerBlock(net.minecraft.class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected net.minecraft.class_1541 createPrimedTnt(net.minecraft.class_1937 level) {
        return new ChunkDestroyerPrimedTnt(NEWTNTS.CHUNK_DESTROYER_ENTITY, level);
    }
}
