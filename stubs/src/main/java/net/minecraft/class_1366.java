// Stand-in for Minecraft's MeleeAttackGoal (class_1366): chases the target and hits it when in reach.
package net.minecraft;

public class class_1366 extends class_1352 {
	private final class_1308 mob;
	private final double speed;
	private final boolean pauseWhenIdle;
	private int cooldown, repath;

	public class_1366(class_1308 mob, double speed, boolean pauseWhenIdle) {
		this.mob = mob;
		this.speed = speed;
		this.pauseWhenIdle = pauseWhenIdle;
		controls.add(ControlInternal.MOVE);
		controls.add(ControlInternal.LOOK);
	}

	@Override
	public boolean canStartInternal() {
		return validTargetInternal(mob, mob.method_5968());
	}

	@Override
	public boolean shouldContinueInternal() {
		class_1309 t = mob.method_5968();
		if (!validTargetInternal(mob, t)) return false;
		return pauseWhenIdle || !mob.navigationInternal().isIdleInternal();
	}

	@Override
	public void startInternal() {
		mob.navigationInternal().moveToInternal(mob.method_5968(), speed);
		cooldown = 0;
		repath = 0;
	}

	@Override
	public void stopInternal() {
		mob.navigationInternal().stopInternal();
	}

	@Override
	public void tickInternal() {
		class_1309 t = mob.method_5968();
		if (t == null) return;
		mob.lookControlInternal().lookAtInternal(t);
		if (--repath <= 0) {
			repath = 4 + randomInternal(mob).method_43048(7);
			mob.navigationInternal().moveToInternal(t, speed);
		}
		cooldown = Math.max(cooldown - 1, 0);
		double w = mob.widthInternal() * 2.0;
		// Reach is a plain squared-distance test here, where Minecraft's MeleeAttackGoal checks
		// the mob's attack box.
		if (cooldown == 0 && mob.method_5858(t) <= w * w + t.widthInternal() && mob.method_73183() instanceof class_3218 world) {
			cooldown = 20;
			mob.attackInternal(world, t);
		}
	}
}
