// Stand-in for Minecraft's TrackedDataHandler (class_2941): names a tracked value's kind and copies it.
package net.minecraft;

import java.util.function.UnaryOperator;

public final class class_2941<T> {
	private final String name;
	private final UnaryOperator<T> copier;

	class_2941(String name, UnaryOperator<T> copier) {
		this.name = name;
		this.copier = copier;
	}

	public T copyInternal(T value) { return value == null ? null : copier.apply(value); }
	@Override public String toString() { return name; }
}
