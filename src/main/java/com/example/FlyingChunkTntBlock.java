/*
 * Block for the flying chunk launcher; priming creates a FlyingChunkPrimedTnt with the
 * FLYING_CHUNK_TNT_ENTITY type and the default six-chunk area.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class FlyingChunkTntBlock extends LauncherTntBlock {
    public FlyingChunkTntBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 world) {
        return new FlyingChunkPrimedTnt(NEWTNTS.FLYING_CHUNK_TNT_ENTITY, world);
    }
}
