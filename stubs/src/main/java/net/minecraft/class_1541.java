// Stand-in for Minecraft's TntEntity / PrimedTnt (class_1541): holds only what new-tnts calls.
package net.minecraft;

public class class_1541 extends class_1297 {
	private int fuse = 80;
	private class_1309 owner;
	private class_2680 blockState = class_2246.field_10375.method_9564();

	public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
		super(type, world);
	}

	public class_1541(class_1937 world, double x, double y, double z, class_1309 owner) {
		this(class_1299.field_6063, world);
		method_5814(x, y, z);
		double angle = world.field_9229.method_43058() * Math.PI * 2.0;
		method_18800(-Math.sin(angle) * 0.02, 0.2, -Math.cos(angle) * 0.02);
		this.owner = owner;
	}

	public void method_6967(int fuse) { this.fuse = fuse; }
	public int method_6969() { return fuse; }
	public void method_54455(class_2680 state) { this.blockState = state; }
	public class_2680 method_54456() { return blockState; }
	// Generic only so that `method_6970() instanceof class_1309 x` (legal on Java 21) also compiles on Java 17.
	@SuppressWarnings("unchecked")
	public <T extends class_1297> T method_6970() { return (T) owner; }

	/**
	 * Only the fuse is written here and read back below. Minecraft's TNT also saves its block
	 * state, so a TNT reloaded in this stub returns to the default TNT block.
	 */
	@Override
	protected void method_5652(class_11372 output) {
		super.method_5652(output);
		output.putInternal("fuse", fuse);
	}

	@Override
	protected void method_5749(class_11368 input) {
		super.method_5749(input);
		fuse = input.nbtInternal().method_68083("fuse", 80);
	}

	@Override
	public void syncFromInternal(class_1297 from) {
		super.syncFromInternal(from);
		fuse = ((class_1541) from).fuse;
		blockState = ((class_1541) from).blockState;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		int left = fuse - 1;
		fuse = left;
		if (left <= 0) {
			method_31472();
			if (!method_73183().method_8608()) {
				method_73183().method_8437(this, method_23317(), method_23323(0.0625), method_23321(), 4.0F, class_1937.class_7867.field_40891);
			}
		}
	}
}
