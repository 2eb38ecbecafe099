// Stand-in for Minecraft's TntEntityRenderer (class_956): records one TNT block submit per frame.
package net.minecraft;

public class class_956 extends class_897<class_1541, class_10017> {
	public class_956(class_5617.class_5618 context) {
		super(context, 0.5F);
	}

	@Override
	public class_10017 method_55269() {
		return new class_10017();
	}

	@Override
	public void method_4054(class_10017 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		matrices.pushInternal();
		matrices.translateInternal(0.0, 0.5, 0.0);
		if (!state.field_53333) queue.submitOtherInternal(matrices, "block minecraft:tnt");
		matrices.popInternal();
	}
}
