// Stand-in for Minecraft's StatType (class_3448): holds only what new-tnts calls.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_3448<T> {
	private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

	public class_3445<T> method_14956(T value) { return stats.computeIfAbsent(value, class_3445::new); }
}
