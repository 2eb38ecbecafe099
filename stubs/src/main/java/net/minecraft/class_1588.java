// Stand-in for Minecraft's HostileEntity (class_1588): holds only what new-tnts calls.
package net.minecraft;

public abstract class class_1588 extends class_1308 {
	protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
		super(type, world);
	}

	public static class_5132.class_5133 method_26918() {
		return class_1308.method_26828().addDefaultInternal(class_5134.field_23721);
	}
}
