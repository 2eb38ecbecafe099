/*
 * Drives a primed charge with a 70-tick fuse. On a server level, once the fuse is 1 or less, it
 * starts the mod's time stop and plays its sound before the normal tick runs.
 */
package com.example;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class ZaWarudoPrimedTnt extends class_1541 {
	public ZaWarudoPrimedTnt(class_1299<? extends class_1541> entityType, class_1937 level) {
		super(entityType, level);
		method_6967(70);
		method_54455(NEWTNTS.ZA_WARUDO_TNT.method_9564());
	}

	@Override
	public void method_5773() {
		// The check runs before the base tick, on the fuse value left by the previous tick.
		if (method_6969() <= 1 && method_73183() instanceof class_3218 serverLevel) {
			NEWTNTS.activateTimeStop(serverLevel.method_8503());
			serverLevel.method_43128(null, method_23317(), method_23318(), method_23321(), NEWTNTS.ZA_WARUDO_SOUND, class_3419.field_15245, 1.0f, 1.0f);
		}
		super.method_5773();
	}

	@Nullable
	public class_1297 method_24921() {
		// Answers with whatever the base method_6970 returns.
		return super.method_6970();
	}
}
