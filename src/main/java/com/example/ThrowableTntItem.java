/*
 * Item that throws ThrowableTntEntity instances. method_7836 plays two sounds, builds the
 * projectile through ownerFactory on the class_3218 side, passes the player's method_36455 and
 * method_36454 values with THROW_POWER to method_24919, and adds the projectile with method_8649.
 * It then calls method_7259, sets a cooldown of 6 through method_62835 and reduces the stack by
 * one. method_58648 builds an entity at a given position through posFactory. The two factories let
 * one item class produce any subclass.
 */
package com.example;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_9463;

public class ThrowableTntItem extends class_1792 implements class_9463 {
	private static final float THROW_POWER = 1.55F;

	private final OwnerFactory ownerFactory;
	private final PosFactory posFactory;

	public ThrowableTntItem(class_1792.class_1793 properties) {
		// Both method references resolve to ThrowableTntEntity's own convenience constructors, so
		// this form always produces the plain entity.
		this(properties, ThrowableTntEntity::new, ThrowableTntEntity::new);
	}

	public ThrowableTntItem(class_1792.class_1793 properties, OwnerFactory ownerFactory, PosFactory posFactory) {
		super(properties);
		this.ownerFactory = ownerFactory;
		this.posFactory = posFactory;
	}

	@FunctionalInterface
	public interface OwnerFactory {
		ThrowableTntEntity create(class_1937 level, class_1309 owner, class_1799 stack);
	}

	@FunctionalInterface
	public interface PosFactory {
		ThrowableTntEntity create(class_1937 level, double x, double y, double z, class_1799 stack);
	}

	public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		// Pitch is 0.4 / (r * 0.4 + 0.8) for the draw r: r = 0 gives 0.5, r = 0.5 gives 0.4.
		level.method_43128(
			null,
			player.method_23317(),
			player.method_23318(),
			player.method_23321(),
			class_3417.field_14873,
			class_3419.field_15254,
			0.6F,
			0.4F / (level.method_8409().method_43057() * 0.4F + 0.8F)
		);
		level.method_43128(
			null,
			player.method_23317(),
			player.method_23318(),
			player.method_23321(),
			class_3417.field_15079,
			class_3419.field_15254,
			0.45F,
			1.3F
		);

		if (level instanceof class_3218 serverLevel) {
			// The factory receives stack before the method_57008 call below reduces it by one.
			ThrowableTntEntity projectile = ownerFactory.create(serverLevel, player, stack);
			projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, THROW_POWER, 1.0F);
			serverLevel.method_8649(projectile);
		}

		player.method_7259(class_3468.field_15372.method_14956(this));
		player.method_7357().method_62835(stack, 6);
		stack.method_57008(1, player);
		return class_1269.field_5812;
	}

	@Override
	public class_1676 method_58648(class_1937 level, class_2374 pos, class_1799 stack, class_2350 direction) {
		// This method only builds the entity; it does not call method_8649.
		return posFactory.create(level, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack);
	}

}
