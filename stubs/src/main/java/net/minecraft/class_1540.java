// Stand-in for Minecraft's FallingBlockEntity (class_1540): holds only what new-tnts calls.
package net.minecraft;

public class class_1540 extends class_1297 {
	public int field_7192;
	private class_2680 state = class_2246.field_10102.method_9564();
	private boolean destroyedOnLanding, hurtEntities;
	private float fallHurtAmount;
	private int fallHurtMax = 40;

	public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
		super(type, world);
	}

	public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
		class_1540 e = new class_1540(class_1299.field_6089, world);
		e.state = state;
		e.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		// Always leaves air behind, where Minecraft's spawnFromBlock leaves the fluid of a
		// waterlogged block.
		world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
		world.method_8649(e);
		return e;
	}

	public void method_49181() { destroyedOnLanding = true; }
	public void method_6965(float amount, int max) {
		hurtEntities = true;
		fallHurtAmount = amount;
		fallHurtMax = max;
	}

	@Override
	public void method_5773() {
		if (state.method_26215()) {
			method_31472();
			return;
		}
		field_7192++;
		super.method_5773();
		if (method_31481() || method_73183().method_8608()) return;
		if (method_24828()) {
			method_31472();
			class_2338 pos = method_24515();
			// No item drops when the block can't be placed, unlike Minecraft's FallingBlockEntity.
			if (!destroyedOnLanding && method_73183().method_8320(pos).method_45474()) {
				method_73183().method_8652(pos, state, 3);
			}
		} else if (field_7192 > 600) {
			method_31472();
		}
	}

	@Override
	protected void onLandedInternal(double fallDistance) {
		int d = (int) Math.ceil(fallDistance - 1.0);
		if (!hurtEntities || d <= 0 || !(method_73183() instanceof class_3218 sw)) return;
		float dmg = Math.min((float) Math.floor(d * fallHurtAmount), fallHurtMax);
		class_1282 src = sw.method_48963().method_48798(this);
		for (class_1297 e : sw.method_8335(this, method_5829().method_1014(0.1))) {
			if (e instanceof class_1309) e.method_64397(sw, src, dmg);
		}
	}
}
