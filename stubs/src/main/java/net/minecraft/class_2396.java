// Stand-in for Minecraft's ParticleType (class_2396): holds only what new-tnts calls.
package net.minecraft;

public class class_2396<T extends class_2394> {
	private final class_2960 id;

	protected class_2396(String name) { id = class_2960.method_60656(name); }

	@Override
	public String toString() { return id.toString(); }
}
