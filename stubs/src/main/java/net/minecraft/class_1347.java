// Stand-in for Minecraft's SwimGoal (class_1347): keeps a mob afloat in water or lava.
package net.minecraft;

public class class_1347 extends class_1352 {
	private final class_1308 mob;

	public class_1347(class_1308 mob) {
		this.mob = mob;
		controls.add(ControlInternal.JUMP);
	}

	@Override
	public boolean canStartInternal() {
		return !mob.method_73183().method_8320(mob.method_24515()).method_26227().method_15769();
	}

	@Override
	public void tickInternal() {
		// Pushes the mob up directly, where Minecraft's SwimGoal makes it jump.
		if (randomInternal(mob).method_43057() < 0.8F) mob.method_5762(0.0, 0.04, 0.0);
	}
}
