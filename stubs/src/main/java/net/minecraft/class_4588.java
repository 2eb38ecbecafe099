// Stand-in for Minecraft's VertexConsumer (class_4588): counts vertices instead of drawing them.
package net.minecraft;

public class class_4588 {
	private int vertices;

	public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
		vertices++;
		return this;
	}

	/**
	 * Ignores these attributes, while Minecraft's VertexConsumer writes them into the vertex.
	 */
	public class_4588 method_1336(int r, int g, int b, int a) {
		return this;
	}

	public class_4588 method_22913(float u, float v) {
		return this;
	}

	public class_4588 method_22922(int overlay) {
		return this;
	}

	public class_4588 method_60803(int light) {
		return this;
	}

	public class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) {
		return this;
	}

	public int verticesInternal() {
		return vertices;
	}
}
