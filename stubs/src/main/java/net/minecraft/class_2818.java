// Stand-in for Minecraft's WorldChunk (class_2818): 24 sections, block entities and heightmaps of one chunk.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_2818 {
	private final class_1937 world;
	private final int minY;
	private final class_2826[] sections;
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final Map<class_2902.class_2903, class_2902> heightmaps = new EnumMap<>(class_2902.class_2903.class);

	public class_2818(class_1937 world) {
		this.world = world;
		this.minY = world.method_8597().comp_651();
		this.sections = new class_2826[world.method_8597().comp_652() >> 4];
		for (int s = 0; s < sections.length; s++) sections[s] = world.templateSectionInternal(s);
	}

	public class_1937 worldInternal() { return world; }

	/**
	 * Entries can be null here, and a null section reads as air, unlike Minecraft, which fills
	 * every slot with a section even when it is empty.
	 */
	public class_2826[] method_12006() { return sections; }

	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

	public Map<class_2338, class_2586> blockEntitiesInternal() { return blockEntities; }

	public class_2902 heightmapInternal(class_2902.class_2903 type) {
		return heightmaps.computeIfAbsent(type, t -> new class_2902(this, t));
	}

	/** State at local x/z and world y. */
	public class_2680 stateInternal(int x, int y, int z) {
		class_2826 s = sections[(y - minY) >> 4];
		return s == null ? class_2246.field_10124.method_9564() : s.method_12254(x, (y - minY) & 15, z);
	}

	/** Stores the state at a world position and returns the previous state. */
	public class_2680 setStateInternal(class_2338 pos, class_2680 state) {
		int x = pos.method_10263() & 15, y = pos.method_10264(), z = pos.method_10260() & 15;
		int si = (y - minY) >> 4;
		if (sections[si] == null) {
			if (state.method_26215()) return state;
			sections[si] = new class_2826();
		}
		class_2680 old = sections[si].setStateInternal(x, (y - minY) & 15, z, state);
		if (old != state) for (class_2902 h : heightmaps.values()) h.updateInternal(x, y, z, state);
		return old;
	}
}
