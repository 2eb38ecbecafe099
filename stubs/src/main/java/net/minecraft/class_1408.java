// Stand-in for Minecraft's EntityNavigation (class_1408): no path finding, heads straight for its destination.
package net.minecraft;

public class class_1408 {
	protected final class_1308 mob;
	private class_1297 followed;
	private double x, y, z, speed;
	private boolean active;

	public class_1408(class_1308 mob, class_1937 world) {
		this.mob = mob;
	}

	// Nothing here swims or opens doors; the mod's settings change no path.
	public void method_6354(boolean canSwim) { }
	// Newer than the mappings (the mod passes false, as for doors).
	public void method_70687(boolean canOpenDoors) { }
	public boolean moveToInternal(double x, double y, double z, double speed) {
		this.followed = null;
		this.x = x;
		this.y = y;
		this.z = z;
		this.speed = speed;
		active = true;
		return true;
	}

	/**
	 * Always returns true and heads for the entity's current position every tick, where
	 * Minecraft's EntityNavigation returns false when it finds no path and paths to where the
	 * entity was.
	 */
	public boolean moveToInternal(class_1297 e, double speed) {
		moveToInternal(e.method_23317(), e.method_23318(), e.method_23321(), speed);
		followed = e;
		return true;
	}

	public boolean isIdleInternal() { return !active; }

	public void stopInternal() {
		active = false;
		followed = null;
		mob.field_6207.stopInternal();
	}

	protected double arrivalDistanceInternal() { return 1.0; }

	public void tickInternal() {
		if (!active) return;
		if (followed != null) {
			if (!followed.method_5805()) {
				stopInternal();
				return;
			}
			x = followed.method_23317();
			y = followed.method_23318();
			z = followed.method_23321();
		}
		double dx = x - mob.method_23317(), dy = y - mob.method_23318(), dz = z - mob.method_23321();
		double r = arrivalDistanceInternal();
		if (dx * dx + dz * dz + (isFlyingInternal() ? dy * dy : 0) <= r * r) {
			stopInternal();
			return;
		}
		mob.field_6207.moveToInternal(x, y, z, speed);
	}

	protected boolean isFlyingInternal() { return false; }
}
