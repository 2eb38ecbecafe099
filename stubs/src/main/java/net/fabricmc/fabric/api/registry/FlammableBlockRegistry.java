// Stand-in for the Fabric API's FlammableBlockRegistry: holds only what new-tnts calls.
package net.fabricmc.fabric.api.registry;

import net.minecraft.class_2248;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlammableBlockRegistry {
	private static final FlammableBlockRegistry DEFAULT = new FlammableBlockRegistry();
	/** Block -> {burn chance, spread chance}. */
	private final Map<class_2248, int[]> entries = new LinkedHashMap<>();

	public static FlammableBlockRegistry getDefaultInstance() {
		return DEFAULT;
	}

	public void add(class_2248 block, int burn, int spread) {
		entries.put(block, new int[] {burn, spread});
	}

	public Map<class_2248, int[]> entriesInternal() {
		return entries;
	}
}
