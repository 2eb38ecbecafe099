// Stand-in for Minecraft's FlightMoveControl (class_1331): steers a flying mob straight toward a point in 3D.
package net.minecraft;

public class class_1331 extends class_1335 {
	private final int maxPitchChange;
	private final boolean noGravity;

	public class_1331(class_1308 mob, int maxPitchChange, boolean noGravity) {
		super(mob);
		this.maxPitchChange = maxPitchChange;
		this.noGravity = noGravity;
	}

	@Override
	public void tickInternal() {
		if (!moving) {
			if (!noGravity) mob.method_5875(false);
			return;
		}
		mob.method_5875(true);
		double dx = targetX - mob.method_23317(), dy = targetY - mob.method_23318(), dz = targetZ - mob.method_23321();
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d < 0.25) {
			moving = false;
			return;
		}
		// This stub pulls velocity 30% of the way toward the wanted speed each tick, where
		// Minecraft's FlightMoveControl sets the mob's forward and upward speed instead.
		if (dx * dx + dz * dz > 1.0E-4) faceInternal(dx, dz, 90.0F);
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		mob.method_36457(mob.method_36455() + Math.max(-maxPitchChange, Math.min(maxPitchChange, class_3532.method_15393(pitch - mob.method_36455()))));
		double s = mob.attributeInternal(class_5134.field_23720) * speed * 0.5;
		class_243 v = mob.method_18798();
		mob.method_18800(v.field_1352 + (dx / d * s - v.field_1352) * 0.3, v.field_1351 + (dy / d * s - v.field_1351) * 0.3, v.field_1350 + (dz / d * s - v.field_1350) * 0.3);
	}
}
