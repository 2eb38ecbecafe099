// Stand-in for Minecraft's LivingEntityRenderer (class_922): poses its model and submits it.
package net.minecraft;

import org.joml.Quaternionf;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
	protected final M modelInternal;

	public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		this.modelInternal = model;
	}

	@Override
	public void method_62355(T entity, S state, float tickDelta) {
		super.method_62355(entity, state, tickDelta);
		// Uses current angles and ignores tickDelta, where Minecraft interpolates from the
		// previous tick.
		state.field_53446 = entity.field_6283;
		float head = (entity.field_6241 - entity.field_6283) % 360.0F;
		if (head >= 180.0F) head -= 360.0F;
		if (head < -180.0F) head += 360.0F;
		state.field_53447 = head;
		state.field_53448 = entity.method_36455();
	}

	@Override
	public void method_4054(S state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		matrices.pushInternal();
		matrices.rotateInternal(new Quaternionf().rotationY((float) Math.toRadians(180.0F - state.field_53446)));
		method_4042(state, matrices);
		matrices.method_22905(-1.0F, -1.0F, 1.0F);
		matrices.translateInternal(0.0, -1.501, 0.0);
		modelInternal.method_2819(state);
		if (!state.field_53333) {
			// The overlay is fixed at the default, so there is no hurt flash, unlike Minecraft.
			queue.submitModelInternal(modelInternal, state, matrices, class_1921.ofInternal("entity_cutout_no_cull", method_3885(state)), state.lightInternal, class_4608.field_21444);
		}
		matrices.popInternal();
		super.method_4054(state, matrices, queue, camera);
	}

	protected void method_4042(S state, class_4587 matrices) {
	}

	public abstract class_2960 method_3885(S state);
}
