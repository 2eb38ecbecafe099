// Stand-in for Minecraft's MatrixStack (class_4587): a stack of joml pose and normal matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
	private final Deque<class_4665> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new class_4665(new Matrix4f(), new Matrix3f()));
	}

	/**
	 * Normals are scaled by the inverse even for uniform factors, which Minecraft skips apart from
	 * sign flips; any zero factor leaves the normal matrix unchanged here.
	 */
	public void method_22905(float x, float y, float z) {
		class_4665 e = stack.peek();
		e.pose.scale(x, y, z);
		if (x != 0 && y != 0 && z != 0) e.normal.scale(1 / x, 1 / y, 1 / z);
	}

	public void translateInternal(double x, double y, double z) {
		stack.peek().pose.translate((float) x, (float) y, (float) z);
	}

	public void rotateInternal(Quaternionf q) {
		class_4665 e = stack.peek();
		e.pose.rotate(q);
		e.normal.rotate(q);
	}

	public void pushInternal() {
		class_4665 e = stack.peek();
		stack.push(new class_4665(new Matrix4f(e.pose), new Matrix3f(e.normal)));
	}

	public void popInternal() {
		if (stack.size() < 2) throw new IllegalStateException("pop on an empty matrix stack");
		stack.pop();
	}

	public class_4665 peekInternal() {
		return stack.peek();
	}

	public int depthInternal() {
		return stack.size();
	}

	public static final class class_4665 {
		final Matrix4f pose;
		final Matrix3f normal;

		class_4665(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		public class_4665 copyInternal() {
			return new class_4665(new Matrix4f(pose), new Matrix3f(normal));
		}
	}
}
