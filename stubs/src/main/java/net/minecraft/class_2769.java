// Stand-in for Minecraft's block state Property (class_2769): a name and its allowed values.
package net.minecraft;

import java.util.List;

public class class_2769<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	public class_2769(String name, List<T> values) {
		this.name = name;
		this.values = List.copyOf(values);
	}

	public String nameInternal() {
		return name;
	}

	public List<T> valuesInternal() {
		return values;
	}

	public T parseInternal(String text) {
		for (T v : values) {
			if (v.toString().equals(text)) {
				return v;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return name;
	}
}
