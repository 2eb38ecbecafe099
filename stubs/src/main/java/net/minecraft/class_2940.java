// Stand-in for Minecraft's TrackedData (class_2940): an id within its entity class and a handler.
package net.minecraft;

public final class class_2940<T> {
	private final int id;
	private final class_2941<T> handler;

	class_2940(int id, class_2941<T> handler) {
		this.id = id;
		this.handler = handler;
	}

	public int idInternal() { return id; }
	public class_2941<T> handlerInternal() { return handler; }
	@Override public String toString() { return "TrackedData#" + id + "(" + handler + ")"; }
}
