// Stand-in for Minecraft's EntityAttribute (class_1320): an id and a default value, for new-tnts' attribute sets.
package net.minecraft;

public class class_1320 {
	private final String id;
	private final double fallback;

	public class_1320(String id, double fallback) {
		this.id = id;
		this.fallback = fallback;
	}

	public double defaultInternal() { return fallback; }
	@Override public String toString() { return id; }
}
