// Stand-in for Minecraft's MoveControl (class_1335): steers a mob straight toward a point on the ground.
package net.minecraft;

public class class_1335 {
	protected final class_1308 mob;
	protected double targetX, targetY, targetZ, speed;
	protected boolean moving;

	public class_1335(class_1308 mob) {
		this.mob = mob;
	}

	public void moveToInternal(double x, double y, double z, double speed) {
		targetX = x;
		targetY = y;
		targetZ = z;
		this.speed = speed;
		moving = true;
	}

	public void stopInternal() { moving = false; }
	/**
	 * Ignores targetY and never jumps, where Minecraft's MoveControl jumps toward a higher target;
	 * it also steers velocity directly rather than setting forward speed.
	 */
	public void tickInternal() {
		if (!moving) return;
		double dx = targetX - mob.method_23317(), dz = targetZ - mob.method_23321();
		double d = Math.sqrt(dx * dx + dz * dz);
		if (d < 0.25) {
			moving = false;
			return;
		}
		faceInternal(dx, dz, 90.0F);
		double s = mob.attributeInternal(class_5134.field_23719) * speed * 0.5;
		class_243 v = mob.method_18798();
		mob.method_18800(v.field_1352 + (dx / d * s - v.field_1352) * 0.3, v.field_1351, v.field_1350 + (dz / d * s - v.field_1350) * 0.3);
	}

	// Turns yaw (body and head along) toward the direction (dx, dz), by at most maxTurn degrees.
	protected void faceInternal(double dx, double dz, float maxTurn) {
		float want = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
		float yaw = mob.method_36454();
		float diff = class_3532.method_15393(want - yaw);
		yaw += Math.max(-maxTurn, Math.min(maxTurn, diff));
		mob.method_36456(yaw);
		mob.method_5636(yaw);
	}
}
