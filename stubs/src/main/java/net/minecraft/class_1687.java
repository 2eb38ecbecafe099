// Stand-in for Minecraft's WitherSkullEntity (class_1687): holds only what new-tnts calls.
package net.minecraft;

public class class_1687 extends class_1676 {
	public double field_51893 = 0.1;
	private boolean charged;

	public class_1687(class_1299<? extends class_1687> type, class_1937 world) {
		super(type, world);
		method_5875(true);
	}

	public void method_7502(boolean charged) { this.charged = charged; }

	@Override
	protected double dragInternal() { return charged ? 0.73 : 0.95; }

	@Override
	public void method_5773() {
		super.method_5773();
		class_243 v = method_18798();
		if (!method_31481() && v.method_1027() > 0) method_18799(v.method_1019(v.method_1029().method_1021(field_51893)));
		if (field_6012 > 1200) method_31472();
	}

	@Override
	protected void method_7454(class_3966 hit) {
		if (!(method_73183() instanceof class_3218 sw)) return;
		class_1297 target = hit.method_17782();
		// 8 damage from a living owner's skull, else 5 magic; then wither II, longer on hard, none on easy.
		boolean hurt = method_24921() instanceof class_1309
				? target.method_64397(sw, new class_1282("witherSkull", this, method_24921()), 8.0F)
				: target.method_64397(sw, sw.method_48963().method_48831(), 5.0F);
		int seconds = sw.method_8407() == class_1267.field_5807 ? 40 : sw.method_8407() == class_1267.field_5802 ? 10 : 0;
		// A living target killed by the hit does not heal a living owner by 5 here, unlike
		// Minecraft's wither skull.
		if (hurt && seconds > 0 && target instanceof class_1309 living) {
			living.method_37222(new class_1293(class_1294.field_5920, seconds * 20, 1), this);
		}
	}

	@Override
	protected void method_7488(class_239 hit) {
		super.method_7488(hit);
		if (!method_73183().method_8608()) {
			class_243 p = hit.method_17784();
			method_73183().method_8537(this, p.field_1352, p.field_1351, p.field_1350, 1.0F, false, class_1937.class_7867.field_40890);
			method_31472();
		}
	}
}
