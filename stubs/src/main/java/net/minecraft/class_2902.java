// Stand-in for Minecraft's Heightmap (class_2902): per column, one above the highest matching block.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class class_2902 {
	private static final Map<class_2248, Boolean> LEAVES = new IdentityHashMap<>();
	private final class_2818 chunk;
	private final class_2903 type;
	private final int[] tops = new int[256];

	public class_2902(class_2818 chunk, class_2903 type) {
		this.chunk = chunk;
		this.type = type;
		int minY = chunk.worldInternal().method_8597().comp_651();
		for (int i = 0; i < 256; i++) tops[i] = scanInternal(i & 15, i >> 4, minY + chunk.worldInternal().method_8597().comp_652() - 1);
	}

	public int topInternal(int x, int z) {
		return tops[(z << 4) | x];
	}

	/** Keeps the column current after the block at (x, y, z) became state. */
	public void updateInternal(int x, int y, int z, class_2680 state) {
		int i = (z << 4) | x;
		if (type.matches.test(state)) {
			if (y >= tops[i]) tops[i] = y + 1;
		} else if (y == tops[i] - 1) {
			tops[i] = scanInternal(x, z, y - 1);
		}
	}

	private int scanInternal(int x, int z, int fromY) {
		int minY = chunk.worldInternal().method_8597().comp_651();
		for (int y = fromY; y >= minY; y--) {
			if (type.matches.test(chunk.stateInternal(x, y, z))) return y + 1;
		}
		return minY;
	}

	/** Blocks movement: a collision box full height or of average side at least 0.7292; or holds a fluid. */
	private static boolean blocksMotion(class_2680 s) {
		class_4970.class_2251 b = s.method_26204().settingsInternal;
		return !b.noCollision && (b.box[1] >= 16 || (b.box[0] + b.box[1] + b.box[2]) / 48.0 >= 0.7292) || !s.method_26227().method_15769();
	}

	public enum class_2903 {
		field_13202(s -> !s.method_26215()),
		field_13197(class_2902::blocksMotion),
		/**
		 * Leaves are found by an id path ending in _leaves, cached per block, unlike Minecraft,
		 * which tests for its leaves block class.
		 */
		field_13203(s -> blocksMotion(s) && !LEAVES.computeIfAbsent(s.method_26204(), b -> class_7923.field_41175.method_10221(b).method_12832().endsWith("_leaves"))),
		field_13200(class_2680::isSolidInternal);

		final Predicate<class_2680> matches;

		class_2903(Predicate<class_2680> matches) {
			this.matches = matches;
		}
	}
}
