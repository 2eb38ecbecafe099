// Stand-in for Minecraft's FlyingItemEntityRenderer (class_953): records one submit of the thrown item per frame.
package net.minecraft;

public class class_953<T extends class_3857> extends class_897<T, class_953.StateInternal> {
	public class_953(class_5617.class_5618 context) {
		super(context);
	}

	public static class StateInternal extends class_10017 {
		class_1799 stack;
	}

	@Override
	public StateInternal method_55269() {
		return new StateInternal();
	}

	@Override
	public void method_62355(T entity, StateInternal state, float tickDelta) {
		super.method_62355(entity, state, tickDelta);
		state.stack = entity.method_7495();
	}

	@Override
	public void method_4054(StateInternal state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		// No scaling or turning toward the camera here, unlike Minecraft.
		if (!state.field_53333) queue.submitOtherInternal(matrices, "item " + state.stack.method_7909());
	}
}
