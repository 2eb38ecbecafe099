// Stand-in for Minecraft's FlyingItemEntityRenderer (class_953): records one item submit per frame.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T, class_10017> {
	public class_953(class_5617.class_5618 context) {
		super(context, 0.15F);
	}

	@Override
	public class_10017 method_55269() {
		return new class_10017();
	}

	@Override
	public void method_4054(class_10017 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
		if (!state.field_53333) queue.submitOtherInternal(matrices, "item");
	}
}
