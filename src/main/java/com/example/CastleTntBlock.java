/*
 * Block variant of LauncherTntBlock whose createPrimedTnt returns a CastlePrimedTnt built with
 * NEWTNTS.CASTLE_TNT_ENTITY and the given level.
 */
package com.example;

public class CastleTntBlock extends LauncherTntBlock {
    public CastleTntBlock(net.minecraft.class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected net.minecraft.class_1541 createPrimedTnt(net.minecraft.class_1937 level) {
        return new CastlePrimedTnt(NEWTNTS.CASTLE_TNT_ENTITY, level);
    }
}
