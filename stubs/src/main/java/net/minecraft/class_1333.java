// Stand-in for Minecraft's LookControl (class_1333): turns a mob's head toward a point.
package net.minecraft;

public class class_1333 {
	private final class_1308 mob;
	private double x, z;
	private boolean active;

	public class_1333(class_1308 mob) {
		this.mob = mob;
	}

	/**
	 * Only yaw turns and the point's height is dropped, where Minecraft's LookControl also turns
	 * pitch.
	 */
	public void lookAtInternal(double x, double z) {
		this.x = x;
		this.z = z;
		active = true;
	}

	public void lookAtInternal(class_1297 e) {
		class_243 eye = e.method_33571();
		lookAtInternal(eye.field_1352, eye.field_1350);
	}

	// Head yaw moves at most 10 degrees a tick toward the point, or back to the body yaw when idle.
	public void tickInternal() {
		float want = mob.field_6283;
		if (active) {
			double dx = x - mob.method_23317(), dz = z - mob.method_23321();
			if (dx * dx + dz * dz > 1.0E-6) want = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
			active = false;
		}
		float diff = class_3532.method_15393(want - mob.field_6241);
		mob.field_6241 += Math.max(-10.0F, Math.min(10.0F, diff));
		mob.method_5847(mob.field_6241);
	}
}
