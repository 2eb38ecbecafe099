// Stand-in for Minecraft's VertexConsumer (class_4588): records vertices instead of drawing them.
package net.minecraft;

import org.joml.Vector3f;

public class class_4588 {
	private int vertices;
	private final float[] min = {Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY};
	private final float[] max = {Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY};
	private final Vector3f lastPos = new Vector3f(), lastNormal = new Vector3f();
	private int lastColor, lastLight, lastOverlay;
	private float lastU, lastV;

	public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
		pose.pose.transformPosition(x, y, z, lastPos);
		vertices++;
		min[0] = Math.min(min[0], lastPos.x);
		min[1] = Math.min(min[1], lastPos.y);
		min[2] = Math.min(min[2], lastPos.z);
		max[0] = Math.max(max[0], lastPos.x);
		max[1] = Math.max(max[1], lastPos.y);
		max[2] = Math.max(max[2], lastPos.z);
		return this;
	}

	public class_4588 method_1336(int r, int g, int b, int a) {
		lastColor = (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255;
		return this;
	}

	public class_4588 method_22913(float u, float v) {
		lastU = u;
		lastV = v;
		return this;
	}

	public class_4588 method_22922(int overlay) {
		lastOverlay = overlay;
		return this;
	}

	public class_4588 method_60803(int light) {
		lastLight = light;
		return this;
	}

	public class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) {
		pose.normal.transform(x, y, z, lastNormal);
		if (lastNormal.lengthSquared() > 0) lastNormal.normalize();
		return this;
	}

	public int verticesInternal() {
		return vertices;
	}

	public Vector3f lastPosInternal() {
		return lastPos;
	}

	public Vector3f lastNormalInternal() {
		return lastNormal;
	}

	public int lastColorInternal() {
		return lastColor;
	}

	public int lastLightInternal() {
		return lastLight;
	}

	public int lastOverlayInternal() {
		return lastOverlay;
	}

	public float[] lastUvInternal() {
		return new float[] {lastU, lastV};
	}

	public float[] boundsInternal() {
		return new float[] {min[0], min[1], min[2], max[0], max[1], max[2]};
	}
}
