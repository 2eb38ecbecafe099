// Stand-in for Minecraft's ModelTransform (class_5603): a part's pivot and angles.
package net.minecraft;

public final class class_5603 {
	public static final class_5603 field_27701 = new class_5603(0, 0, 0, 0, 0, 0);
	public final float xInternal, yInternal, zInternal, pitchInternal, yawInternal, rollInternal;

	private class_5603(float x, float y, float z, float pitch, float yaw, float roll) {
		xInternal = x;
		yInternal = y;
		zInternal = z;
		pitchInternal = pitch;
		yawInternal = yaw;
		rollInternal = roll;
	}

	public static class_5603 method_32090(float x, float y, float z) {
		return new class_5603(x, y, z, 0, 0, 0);
	}

	public static class_5603 method_32091(float x, float y, float z, float pitch, float yaw, float roll) {
		return new class_5603(x, y, z, pitch, yaw, roll);
	}
}
