// Stand-in for Minecraft's Frustum (class_4604): the render-distance box around the camera.
package net.minecraft;

public class class_4604 {
	private final double x, y, z, range;

	public class_4604(double x, double y, double z, double range) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.range = range;
	}

	/**
	 * Checks a cube around the camera, not view-frustum planes.
	 */
	public boolean method_23093(class_238 b) {
		return b.field_1320 >= x - range && b.field_1323 <= x + range && b.field_1325 >= y - range && b.field_1322 <= y + range
			&& b.field_1324 >= z - range && b.field_1321 <= z + range;
	}
}
