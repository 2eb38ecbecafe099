/*
 * Base throwable entity on class_3857 that the other throwables extend. Each method_5773 call runs
 * the parent tick and then spawnTrailParticles on the class_3218 side. method_7488 runs
 * super.method_7488, calls method_8437 at the hit location with getExplosionPower(), then calls
 * method_31472(). Subclasses change behaviour through method_16942, getExplosionPower and
 * spawnTrailParticles, or replace method_7488 outright.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3857;

public class ThrowableTntEntity extends class_3857 {
	public ThrowableTntEntity(class_1299<? extends ThrowableTntEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	/**
	 * Arguments are reordered for the parent constructor, which takes owner before level.
	 */
	public ThrowableTntEntity(class_1299<? extends ThrowableTntEntity> entityType, class_1937 level,
							  class_1309 owner, class_1799 stack) {
		super(entityType, owner, level, stack);
	}

	public ThrowableTntEntity(class_1299<? extends ThrowableTntEntity> entityType, class_1937 level,
							  double x, double y, double z, class_1799 stack) {
		super(entityType, x, y, z, level, stack);
	}

	/**
	 * Convenience constructors fix the entity type to NEWTNTS.THROWABLE_TNT_ENTITY; subclasses
	 * call the type-taking constructors instead.
	 */
	public ThrowableTntEntity(class_1937 level, class_1309 owner, class_1799 stack) {
		this(NEWTNTS.THROWABLE_TNT_ENTITY, level, owner, stack);
	}

	public ThrowableTntEntity(class_1937 level, double x, double y, double z, class_1799 stack) {
		this(NEWTNTS.THROWABLE_TNT_ENTITY, level, x, y, z, stack);
	}

	protected class_1792 method_16942() {
		return NEWTNTS.THROWABLE_TNT_ITEM;
	}

	protected float getExplosionPower() {
		return 4.0F;
	}

	protected void spawnTrailParticles(class_3218 serverLevel) {
		serverLevel.method_65096(class_2398.field_11251,
			method_23317(), method_23318() + 0.1, method_23321(), 1, 0.04, 0.04, 0.04, 0.005);
		serverLevel.method_65096(class_2398.field_11240,
			method_23317(), method_23318() + 0.1, method_23321(), 1, 0.02, 0.02, 0.02, 0.005);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Particles are only emitted when method_73183() is a class_3218, so other sides tick
		// without them.
		if (method_73183() instanceof class_3218 serverLevel) {
			spawnTrailParticles(serverLevel);
		}
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		super.method_7488(hitResult);
		if (method_73183() instanceof class_3218 serverLevel) {
			class_243 loc = hitResult.method_17784();
			serverLevel.method_8437(this, loc.field_1352, loc.field_1351, loc.field_1350,
				getExplosionPower(), class_1937.class_7867.field_40891);
			method_31472();
		}
	}
}
