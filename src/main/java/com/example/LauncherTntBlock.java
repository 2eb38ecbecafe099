/*
 * Block base whose ignition routes all lead to igniteCustom: use with the matching item, a
 * neighbour update or placement while method_49803 is true, an explosion, or a projectile whose
 * method_5809 is true. igniteCustom does nothing on the client. On the server it gets the primed
 * entity from the subclass, gives it this block's default state and centres it on the block. It
 * then removes the block, spawns the entity and plays a sound.
 */
package com.example;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2530;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9904;

public abstract class LauncherTntBlock extends class_2530 {
	protected LauncherTntBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	protected abstract class_1541 createPrimedTnt(class_1937 level);

	@Override
	protected class_1269 method_55765(
		class_1799 itemStack,
		class_2680 blockState,
		class_1937 level,
		class_2338 blockPos,
		class_1657 player,
		class_1268 hand,
		class_3965 hitResult
	) {
		// Any other item returns field_5811 and leaves the block as it is.
		if (!itemStack.method_31574(class_1802.field_8884)) {
			return class_1269.field_5811;
		}

		igniteCustom(level, blockPos);
		if (!level.method_8608()) {
			// The stack change runs only on the server, even though the call above already
			// returned early on the client.
			itemStack.method_71012(1, player, hand);
		}
		return class_1269.field_5812;
	}

	@Override
	protected void method_9612(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2248 neighborBlock, class_9904 orientation, boolean movedByPiston) {
		if (level.method_49803(blockPos)) {
			igniteCustom(level, blockPos);
		}
	}

	@Override
	protected void method_9615(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2680 oldState, boolean movedByPiston) {
		// Lights on placement only when the previous state was a different block, so state changes
		// within this block don't relight it.
		if (!oldState.method_27852(this) && level.method_49803(blockPos)) {
			igniteCustom(level, blockPos);
		}
	}

	@Override
	public void method_9586(class_3218 level, class_2338 blockPos, class_1927 explosion) {
		igniteCustom(level, blockPos);
	}

	@Override
	protected void method_19286(class_1937 level, class_2680 blockState, class_3965 hitResult, class_1676 projectile) {
		if (projectile.method_5809()) {
			igniteCustom(level, hitResult.method_17777());
		}
	}

	public final boolean igniteCustom(class_1937 level, class_2338 blockPos) {
		if (level.method_8608()) {
			return false;
		}

		class_1541 primedTnt = createPrimedTnt(level);
		primedTnt.method_54455(method_9564());
		// X and Z are centred on the block, and Y sits at its bottom.
		primedTnt.method_5814(blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D);
		// The block is removed before the entity is spawned.
		level.method_8650(blockPos, false);
		level.method_8649(primedTnt);
		level.method_43128(null, blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D, class_3417.field_15079, class_3419.field_15245, 1.0F, 1.0F);
		return true;
	}
}
