// Part of the stand-in server console: collects what happens between two `wait` summaries.
package net.minecraft.server;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_7923;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ConsoleLog {
	private static final Map<String, Integer> COUNTS = new LinkedHashMap<>();
	/** Per world, packed position -> {state before the first change, state now}. */
	private static final Map<class_1937, Map<Long, class_2680[]>> BLOCKS = new IdentityHashMap<>();

	private ConsoleLog() {
	}

	public static synchronized void count(String line) {
		COUNTS.merge(line, 1, Integer::sum);
	}

	public static synchronized void blockChanged(class_1937 world, class_2338 pos, class_2680 before, class_2680 after) {
		// y high, x in the middle, z low: Long's hash (high ^ low) then mixes all three.
		long key = ((long) (pos.method_10264() & 0xFFF) << 52) | ((long) (pos.method_10263() & 0x3FFFFFF) << 26) | (pos.method_10260() & 0x3FFFFFF);
		BLOCKS.computeIfAbsent(world, w -> new HashMap<>()).computeIfAbsent(key, k -> new class_2680[] {before, null})[1] = after;
	}

	/** The summary lines since the last call, one per kind with its count; then clears. */
	public static synchronized List<String> drain() {
		List<String> lines = new ArrayList<>();
		COUNTS.forEach((line, n) -> lines.add(line + (n > 1 ? " x" + n : "")));
		Map<class_2248, Integer> byBlock = new IdentityHashMap<>();
		for (Map<Long, class_2680[]> changes : BLOCKS.values()) {
			for (class_2680[] change : changes.values()) {
				if (change[0].method_26204() != change[1].method_26204()) {
					byBlock.merge(change[0].method_26204(), -1, Integer::sum);
					byBlock.merge(change[1].method_26204(), 1, Integer::sum);
				}
			}
		}
		Map<String, Integer> net = new TreeMap<>();
		byBlock.forEach((block, n) -> net.merge(String.valueOf(class_7923.field_41175.method_10221(block)), n, Integer::sum));
		net.forEach((id, n) -> {
			if (n != 0) {
				lines.add("blocks " + id + " " + (n > 0 ? "+" : "") + n);
			}
		});
		COUNTS.clear();
		BLOCKS.clear();
		return lines;
	}

	public static String blockId(class_2680 state) {
		return String.valueOf(class_7923.field_41175.method_10221(state.method_26204()));
	}
}
