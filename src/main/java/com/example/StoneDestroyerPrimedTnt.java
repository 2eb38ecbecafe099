/*
 * Supplies the block filter for FilteredChunkDestroyerPrimedTnt. shouldDestroy accepts a state
 * that is in the class_3481.field_25806 tag or that matches any of six listed class_2246 blocks.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

public class StoneDestroyerPrimedTnt extends FilteredChunkDestroyerPrimedTnt {
    public StoneDestroyerPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
        super(entityType, level, NEWTNTS.STONE_DESTROYER_TNT.method_9564());
    }

    @Override
    protected boolean shouldDestroy(class_2680 state) {
        // The tag check runs first, then the identity checks. A state that fails all seven tests
        // returns false and is not selected.
        return state.method_26164(class_3481.field_25806)
            || state.method_27852(class_2246.field_10445)
            || state.method_27852(class_2246.field_29031)
            || state.method_27852(class_2246.field_9989)
            || state.method_27852(class_2246.field_10277)
            || state.method_27852(class_2246.field_29224)
            || state.method_27852(class_2246.field_10492);
    }

}
