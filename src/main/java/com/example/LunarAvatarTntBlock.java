/*
 * createPrimedTnt supplies a LunarAvatarPrimedTnt of the registered lunar entity type, the only
 * behaviour this block adds to LauncherTntBlock.
 */
package com.example;

import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_4970;

public class LunarAvatarTntBlock extends LauncherTntBlock {
    public LunarAvatarTntBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected class_1541 createPrimedTnt(class_1937 level) {
        return new LunarAvatarPrimedTnt(NEWTNTS.LUNAR_AVATAR_TNT_ENTITY, level);
    }
}
