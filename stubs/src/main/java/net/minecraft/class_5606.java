// Stand-in for Minecraft's ModelPartBuilder (class_5606): the cuboids of one part.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
	public record CuboidInternal(float x, float y, float z, float sx, float sy, float sz, float grow, int u, int v, boolean mirror) {}

	final List<CuboidInternal> cuboids = new ArrayList<>();
	private int u, v;
	private boolean mirror;

	public static class_5606 method_32108() {
		return new class_5606();
	}

	public class_5606 method_32101(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public class_5606 method_32096() {
		return method_32106(true);
	}

	public class_5606 method_32106(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	public class_5606 method_32098(float x, float y, float z, float sx, float sy, float sz, class_5605 dilation) {
		cuboids.add(new CuboidInternal(x, y, z, sx, sy, sz, dilation.radiusInternal, u, v, mirror));
		return this;
	}
}
