/*
 * Changes only the item hook and the power of ThrowableTntEntity: the inherited method_7488 passes
 * getExplosionPower() to method_8437, so this entity's hit uses 20.0F instead of 4.0F, with the
 * parent's trail particles and ticking.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class ThrowableTnt5xEntity extends ThrowableTntEntity {
	private static final float EXPLOSION_POWER = 20.0F;

	public ThrowableTnt5xEntity(class_1299<? extends ThrowableTnt5xEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	public ThrowableTnt5xEntity(class_1937 level, class_1309 owner, class_1799 stack) {
		super(NEWTNTS.THROWABLE_TNT_5X_ENTITY, level, owner, stack);
	}

	public ThrowableTnt5xEntity(class_1937 level, double x, double y, double z, class_1799 stack) {
		super(NEWTNTS.THROWABLE_TNT_5X_ENTITY, level, x, y, z, stack);
	}

	@Override
	protected class_1792 method_16942() {
		return NEWTNTS.THROWABLE_TNT_5X_ITEM;
	}

	@Override
	protected float getExplosionPower() {
		return EXPLOSION_POWER;
	}
}
