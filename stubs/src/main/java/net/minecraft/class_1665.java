// Stand-in for Minecraft's PersistentProjectileEntity / AbstractArrow (class_1665): holds only what new-tnts calls.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
	private boolean critical, inGround;
	private int groundTicks;
	protected double damageInternal = 2.0;

	protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * stack and weapon are ignored here, unlike Minecraft, where the stack is what a player picks
	 * back up.
	 */
	protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world, class_1799 stack, class_1799 weapon) {
		this(type, world);
		method_5814(x, y, z);
	}

	public void method_7439(boolean critical) { this.critical = critical; }

	@Override
	protected double gravityInternal() { return 0.05; }

	@Override
	protected boolean stuckInternal() { return inGround; }

	@Override
	public void method_5773() {
		if (inGround) {
			baseTickInternal();
			if (++groundTicks >= 1200) method_31472();
			return;
		}
		super.method_5773();
	}

	@Override
	protected void method_7454(class_3966 hit) {
		if (!(method_73183() instanceof class_3218 sw)) return;
		class_1297 target = hit.method_17782();
		float dmg = (float) Math.ceil(Math.max(0.0, method_18798().method_1033() * damageInternal));
		if (critical) dmg += sw.field_9229.method_43048((int) dmg / 2 + 2);
		if (method_5809()) target.method_5639(5.0F);
		if (target.method_64397(sw, new class_1282("arrow", this, method_24921()), dmg) && target instanceof class_1309 living) {
			onHitLivingInternal(living);
		}
		// Removed even when the damage is refused, where Minecraft's arrow bounces back.
		method_31472();
	}

	protected void onHitLivingInternal(class_1309 target) {
	}

	@Override
	protected void method_24920(class_3965 hit) {
		super.method_24920(hit);
		inGround = true;
		critical = false;
		method_18799(class_243.field_1353);
	}
}
