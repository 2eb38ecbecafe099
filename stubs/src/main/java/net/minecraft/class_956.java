// Stand-in for Minecraft's TntEntityRenderer (class_956): records one submit of the TNT's block per frame.
package net.minecraft;

import net.minecraft.server.ConsoleLog;

public class class_956 extends class_897<class_1541, class_956.StateInternal> {
	public class_956(class_5617.class_5618 context) {
		super(context);
	}

	public static class StateInternal extends class_10017 {
		class_2680 blockState;
	}

	@Override
	public StateInternal method_55269() {
		return new StateInternal();
	}

	@Override
	public void method_62355(class_1541 entity, StateInternal state, float tickDelta) {
		super.method_62355(entity, state, tickDelta);
		state.blockState = entity.method_54456();
	}

	@Override
	public void method_4054(StateInternal state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		matrices.pushInternal();
		matrices.translateInternal(0.0, 0.5, 0.0);
		// No swelling, rotation or white flashing near the fuse's end here, unlike Minecraft.
		if (!state.field_53333) queue.submitOtherInternal(matrices, "block " + ConsoleLog.blockId(state.blockState));
		matrices.popInternal();
	}
}
