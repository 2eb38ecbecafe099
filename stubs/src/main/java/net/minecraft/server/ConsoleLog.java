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
	/** Per world, packed section position -> the 4096 states before their first change (null: unchanged). */
	private static final Map<class_1937, Map<Long, class_2680[]>> BLOCKS = new IdentityHashMap<>();
	private static class_1937 lastWorld;
	private static long lastKey;
	private static class_2680[] lastBefore;

	private ConsoleLog() {
	}

	public static synchronized void count(String line) {
		COUNTS.merge(line, 1, Integer::sum);
	}

	public static synchronized void blockChanged(class_1937 world, class_2338 pos, class_2680 before, class_2680 after) {
		int x = pos.method_10263(), y = pos.method_10264(), z = pos.method_10260();
		// Section y high, x in the middle, z low.
		long key = ((long) (y >> 4) << 52) | ((long) ((x >> 4) & 0x3FFFFFF) << 26) | ((z >> 4) & 0x3FFFFFF);
		if (world != lastWorld || key != lastKey || lastBefore == null) {
			lastBefore = BLOCKS.computeIfAbsent(world, w -> new HashMap<>()).computeIfAbsent(key, k -> new class_2680[4096]);
			lastWorld = world;
			lastKey = key;
		}
		int i = ((y & 15) << 8) | ((z & 15) << 4) | (x & 15);
		if (lastBefore[i] == null) lastBefore[i] = before;
	}

	/** The summary lines since the last call, one per kind with its count; then clears. */
	public static synchronized List<String> drain() {
		List<String> lines = new ArrayList<>();
		COUNTS.forEach((line, n) -> lines.add(line + (n > 1 ? " x" + n : "")));
		Map<class_2248, Integer> byBlock = new IdentityHashMap<>();
		class_2338.class_2339 pos = new class_2338.class_2339();
		BLOCKS.forEach((world, sections) -> sections.forEach((key, before) -> {
			int sx = (int) (key << 12 >> 38) << 4, sy = (int) (key >> 52) << 4, sz = (int) (key << 38 >> 38) << 4;
			for (int i = 0; i < 4096; i++) {
				if (before[i] == null) continue;
				class_2248 now = world.method_8320(pos.method_10103(sx + (i & 15), sy + (i >> 8), sz + ((i >> 4) & 15))).method_26204();
				if (before[i].method_26204() != now) {
					byBlock.merge(before[i].method_26204(), -1, Integer::sum);
					byBlock.merge(now, 1, Integer::sum);
				}
			}
		}));
		Map<String, Integer> net = new TreeMap<>();
		byBlock.forEach((block, n) -> net.merge(String.valueOf(class_7923.field_41175.method_10221(block)), n, Integer::sum));
		net.forEach((id, n) -> {
			if (n != 0) {
				lines.add("blocks " + id + " " + (n > 0 ? "+" : "") + n);
			}
		});
		COUNTS.clear();
		BLOCKS.clear();
		lastBefore = null;
		return lines;
	}

	public static String blockId(class_2680 state) {
		return String.valueOf(class_7923.field_41175.method_10221(state.method_26204()));
	}
}
