// Stand-in for Minecraft's ItemCooldownManager (class_1796): holds only what new-tnts calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, Integer> remaining = new HashMap<>();

	public class_1796() {}

	/**
	 * Cooldowns are keyed by item here, unlike Minecraft, which keys them by the stack's cooldown
	 * group.
	 */
	public void method_62835(class_1799 stack, int ticks) {
		if (!stack.method_7960() && ticks > 0) remaining.put(stack.method_7909(), ticks);
	}

	public boolean isCoolingDownInternal(class_1799 stack) { return !stack.method_7960() && remaining.containsKey(stack.method_7909()); }

	public void tickInternal() { remaining.replaceAll((k, v) -> v - 1); remaining.values().removeIf(v -> v <= 0); }
}
