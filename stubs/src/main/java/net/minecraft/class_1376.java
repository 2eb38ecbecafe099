// Stand-in for Minecraft's LookAroundGoal (class_1376): now and then looks in a random direction.
package net.minecraft;

public class class_1376 extends class_1352 {
	private final class_1308 mob;
	private double dx, dz;
	private int time;

	public class_1376(class_1308 mob) {
		this.mob = mob;
		controls.add(ControlInternal.MOVE);
		controls.add(ControlInternal.LOOK);
	}

	@Override
	public boolean canStartInternal() { return randomInternal(mob).method_43057() < 0.02F; }

	@Override
	public boolean shouldContinueInternal() { return time >= 0; }

	@Override
	public void startInternal() {
		double a = Math.PI * 2 * randomInternal(mob).method_43058();
		dx = Math.cos(a);
		dz = Math.sin(a);
		time = 20 + randomInternal(mob).method_43048(20);
	}

	@Override
	public void tickInternal() {
		time--;
		class_243 eye = mob.method_33571();
		mob.lookControlInternal().lookAtInternal(eye.field_1352 + dx, eye.field_1350 + dz);
	}
}
