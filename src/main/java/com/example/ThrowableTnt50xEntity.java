/*
 * On a hit on the class_3218 side, carves terrain with TntEngine.carveShockwaveShell around the
 * floored hit block, then calls method_8437 at power 6.0 with field_40888. It goes on to play
 * TntEngine.playMegaDetonation, spawn particles and apply TntEngine.applyRadialBlast before
 * calling method_31472(). Ticking and trail particles come unchanged from ThrowableTntEntity. Its
 * method_7488 does not call super, and its power is passed directly rather than through
 * getExplosionPower().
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

public class ThrowableTnt50xEntity extends ThrowableTntEntity {
	/**
	 * CRATER_RADIUS and MAX_OUTER_RADIUS are both handed to carveShockwaveShell, the latter twice.
	 */
	private static final int CRATER_RADIUS = 18;
	private static final int MAX_OUTER_RADIUS = 20;
	private static final int BLAST_ENTITY_RADIUS = 26;
	private static final float MAX_ENTITY_DAMAGE = 140.0F;

	public ThrowableTnt50xEntity(class_1299<? extends ThrowableTnt50xEntity> entityType, class_1937 level) {
		super(entityType, level);
	}

	public ThrowableTnt50xEntity(class_1937 level, class_1309 owner, class_1799 stack) {
		super(NEWTNTS.THROWABLE_TNT_50X_ENTITY, level, owner, stack);
	}

	public ThrowableTnt50xEntity(class_1937 level, double x, double y, double z, class_1799 stack) {
		super(NEWTNTS.THROWABLE_TNT_50X_ENTITY, level, x, y, z, stack);
	}

	@Override
	protected class_1792 method_16942() {
		return NEWTNTS.THROWABLE_TNT_50X_ITEM;
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		if (!(method_73183() instanceof class_3218 serverLevel)) {
			return;
		}
		class_243 loc = hitResult.method_17784();
		int cx = (int) Math.floor(loc.field_1352);
		int cy = (int) Math.floor(loc.field_1351);
		int cz = (int) Math.floor(loc.field_1350);
		TntEngine.carveShockwaveShell(
			serverLevel, cx, cy, cz,
			CRATER_RADIUS, MAX_OUTER_RADIUS,
			0.88, 0.22,
			-1, 400,
			MAX_OUTER_RADIUS, null);
		serverLevel.method_8437(this, loc.field_1352, loc.field_1351, loc.field_1350,
			6.0F, class_1937.class_7867.field_40888);
		TntEngine.playMegaDetonation(serverLevel, loc.field_1352, loc.field_1351, loc.field_1350, 1.25F, 0.62F);
		serverLevel.method_65096(class_2398.field_11221, loc.field_1352, loc.field_1351, loc.field_1350,
			18, 8.0, 6.0, 8.0, 0.12);
		// The owner argument is method_24921() when that is a class_1309 and null otherwise,
		// including when method_24921() returns null.
		TntEngine.applyRadialBlast(
			serverLevel, this,
			method_24921() instanceof class_1309 living ? living : null,
			loc.field_1352, loc.field_1351, loc.field_1350,
			BLAST_ENTITY_RADIUS, MAX_ENTITY_DAMAGE,
			3.0, 2.2, 1.0, 0, null);
		method_31472();
	}
}
