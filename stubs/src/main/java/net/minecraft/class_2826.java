// Stand-in for Minecraft's ChunkSection (class_2826): 16x16x16 block states; holds only what new-tnts calls.
package net.minecraft;

public class class_2826 {
	/** Index y*256 + z*16 + x; null entries are air. Shared with other sections until first written. */
	private class_2680[] states;
	private boolean shared;
	private int nonAir;

	public class_2826() {
		this.states = new class_2680[4096];
	}

	/** A section reading from a template array (the superflat layers) until it is written. */
	public class_2826(class_2680[] template, int nonAir) {
		this.states = template;
		this.shared = true;
		this.nonAir = nonAir;
	}

	public class_2680 method_12254(int x, int y, int z) {
		class_2680 s = states[(y << 8) | (z << 4) | x];
		return s == null ? class_2246.field_10124.method_9564() : s;
	}

	/** Stores the state and returns the previous one. */
	public class_2680 setStateInternal(int x, int y, int z, class_2680 state) {
		if (shared) {
			states = states.clone();
			shared = false;
		}
		int i = (y << 8) | (z << 4) | x;
		class_2680 old = states[i];
		if (state == class_2246.field_10124.method_9564()) state = null;
		states[i] = state;
		nonAir += (state != null && !state.method_26215() ? 1 : 0) - (old != null && !old.method_26215() ? 1 : 0);
		return old == null ? class_2246.field_10124.method_9564() : old;
	}

	public boolean method_38292() {
		return nonAir == 0;
	}
}
