// Stand-in for Minecraft's ThrownItemEntity (class_3857): holds only what new-tnts calls.
package net.minecraft;

public abstract class class_3857 extends class_1676 {
	/**
	 * Holds the item in a plain field, unlike Minecraft, which keeps it in the entity's tracked
	 * data.
	 */
	private class_1799 stack = class_1799.field_8037;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world, class_1799 stack) {
		this(type, world);
		method_5814(x, y, z);
		this.stack = stack.method_7960() ? class_1799.field_8037 : new class_1799(stack.method_7909(), 1);
	}

	public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
		this(type, owner.method_23317(), owner.method_23323(0.85) - 0.1, owner.method_23321(), world, stack);
		method_7432(owner);
	}

	@Override
	public void syncFromInternal(class_1297 from) {
		super.syncFromInternal(from);
		stack = ((class_3857) from).stack;
	}

	protected abstract class_1792 method_16942();

	public class_1799 method_7495() {
		return stack.method_7960() ? new class_1799(method_16942()) : stack;
	}
}
