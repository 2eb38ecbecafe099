// Stand-in for Minecraft's FlyGoal (class_1395): now and then flies to a random free spot nearby.
package net.minecraft;

public class class_1395 extends class_1352 {
	private final class_1308 mob;
	private final double speed;

	public class_1395(class_1308 mob, double speed) {
		this.mob = mob;
		this.speed = speed;
		controls.add(ControlInternal.MOVE);
	}

	@Override
	public boolean canStartInternal() {
		class_5819 r = randomInternal(mob);
		if (r.method_43048(120) != 0) return false;
		class_1937 world = mob.method_73183();
		// Takes the first air block among ten random tries, where Minecraft's FlyGoal picks its
		// spot with its own targeting helpers.
		for (int tries = 0; tries < 10; tries++) {
			double x = mob.method_23317() + r.method_43048(21) - 10;
			double y = mob.method_23318() + r.method_43048(11) - 4;
			double z = mob.method_23321() + r.method_43048(21) - 10;
			if (world.method_8320(class_2338.method_49637(x, y, z)).method_26215()) {
				mob.navigationInternal().moveToInternal(Math.floor(x) + 0.5, Math.floor(y), Math.floor(z) + 0.5, speed);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean shouldContinueInternal() { return !mob.navigationInternal().isIdleInternal(); }

	@Override
	public void stopInternal() { mob.navigationInternal().stopInternal(); }
}
