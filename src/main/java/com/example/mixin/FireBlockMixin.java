/*
 * Redirects the class_2530.method_10738(level, pos) call inside class_2358's method_10196,
 * deciding from the captured burned block state. A LauncherTntBlock handles it through
 * igniteCustom; any other block gets the original call.
 */
package com.example.mixin;

import com.example.LauncherTntBlock;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2358;
import net.minecraft.class_2530;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_2358.class)
public abstract class FireBlockMixin {
    // Lets launcher TNT burned by fire use its own ignition instead of the vanilla TNT priming.
    @Redirect(
            method = "method_10196",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_2530;method_10738(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)Z"
            )
    )
    private boolean primeBurnedTnt(class_1937 level, class_2338 pos, @Local(ordinal = 0) class_2680 burnedState) {
        // @Local(ordinal = 0) binds the first class_2680 local in method_10196, so this check
        // relies on that local order.
        if (burnedState.method_26204() instanceof LauncherTntBlock launcherTntBlock) {
            return launcherTntBlock.igniteCustom(level, pos);
        }

        // Non-launcher blocks keep the original call and its boolean result unchanged.
        return class_2530.method_10738(level, pos);
    }
}
