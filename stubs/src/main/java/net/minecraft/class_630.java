// Stand-in for Minecraft's ModelPart (class_630): a baked part with pose, cuboids and children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;

public final class class_630 {
	// Corner indices (bit 0 = x, bit 1 = y, bit 2 = z) of each face, with its normal.
	private static final int[][] FACES = {{0, 4, 6, 2}, {1, 3, 7, 5}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}};
	private static final float[][] NORMALS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};

	public float pivotXInternal, field_3656, pivotZInternal;
	public float field_3654, field_3675, field_3674;
	public float field_37938 = 1.0F, field_37939 = 1.0F, field_37940 = 1.0F;
	public boolean field_3665 = true;
	private final List<class_5606.CuboidInternal> cuboids;
	private final Map<String, class_630> children;
	private final class_5603 baked;
	private final int texWidth, texHeight;

	class_630(List<class_5606.CuboidInternal> cuboids, Map<String, class_630> children, class_5603 baked, int texWidth, int texHeight) {
		this.cuboids = List.copyOf(cuboids);
		this.children = children;
		this.baked = baked;
		this.texWidth = texWidth;
		this.texHeight = texHeight;
		resetPoseInternal();
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public List<class_5606.CuboidInternal> cuboidsInternal() {
		return cuboids;
	}

	public void resetPoseInternal() {
		pivotXInternal = baked.xInternal;
		field_3656 = baked.yInternal;
		pivotZInternal = baked.zInternal;
		field_3654 = baked.pitchInternal;
		field_3675 = baked.yawInternal;
		field_3674 = baked.rollInternal;
		field_37938 = field_37939 = field_37940 = 1.0F;
		field_3665 = true;
	}

	public void collectInternal(List<class_630> out) {
		out.add(this);
		for (class_630 c : children.values()) c.collectInternal(out);
	}

	public List<class_630> allPartsInternal() {
		List<class_630> out = new ArrayList<>();
		collectInternal(out);
		return out;
	}

	public void applyTransformInternal(class_4587 m) {
		m.translateInternal(pivotXInternal / 16.0F, field_3656 / 16.0F, pivotZInternal / 16.0F);
		if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) m.rotateInternal(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
		if (field_37938 != 1 || field_37939 != 1 || field_37940 != 1) m.method_22905(field_37938, field_37939, field_37940);
	}

	// Emits every visible cuboid as six quads; returns the number of cuboids drawn.
	public int renderInternal(class_4587 m, class_4588 out, int light, int overlay, int color) {
		if (!field_3665) return 0;
		m.pushInternal();
		applyTransformInternal(m);
		class_4587.class_4665 pose = m.peekInternal();
		int drawn = 0;
		for (class_5606.CuboidInternal c : cuboids) {
			float[] lo = {(c.x() - c.grow()) / 16, (c.y() - c.grow()) / 16, (c.z() - c.grow()) / 16};
			float[] hi = {(c.x() + c.sx() + c.grow()) / 16, (c.y() + c.sy() + c.grow()) / 16, (c.z() + c.sz() + c.grow()) / 16};
			// Mirroring only swaps the x bounds, while Minecraft's mirrored cuboid also flips each
			// face's normal and vertex order.
			if (c.mirror()) {
				float t = lo[0];
				lo[0] = hi[0];
				hi[0] = t;
			}
			// Every face samples the same u,v to u+sx,v+sy rectangle, unlike Minecraft's cuboid,
			// which unwraps the box so each face gets its own texture region.
			float u0 = (float) c.u() / texWidth, v0 = (float) c.v() / texHeight;
			float u1 = (c.u() + c.sx()) / texWidth, v1 = (c.v() + c.sy()) / texHeight;
			for (int f = 0; f < 6; f++) {
				for (int k = 0; k < 4; k++) {
					int corner = FACES[f][k];
					out.method_56824(pose, (corner & 1) == 0 ? lo[0] : hi[0], (corner & 2) == 0 ? lo[1] : hi[1], (corner & 4) == 0 ? lo[2] : hi[2])
						.method_1336(color >> 16 & 255, color >> 8 & 255, color & 255, color >>> 24)
						.method_22913(k == 0 || k == 3 ? u0 : u1, k < 2 ? v0 : v1).method_22922(overlay).method_60803(light)
						.method_60831(pose, NORMALS[f][0], NORMALS[f][1], NORMALS[f][2]);
				}
			}
			drawn++;
		}
		for (class_630 child : children.values()) drawn += child.renderInternal(m, out, light, overlay, color);
		m.popInternal();
		return drawn;
	}
}
