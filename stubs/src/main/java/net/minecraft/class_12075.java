// Stand-in for Minecraft's CameraRenderState (class_12075): holds only the camera position.
package net.minecraft;

public class class_12075 {
	public double xInternal, yInternal, zInternal;

	public class_12075(double x, double y, double z) {
		xInternal = x;
		yInternal = y;
		zInternal = z;
	}
}
