// Stand-in for Minecraft's TagKey (class_6862): a tag id with its members (tags are fixed here).
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class class_6862<T> {
	private final String id;
	private final Set<T> members;

	public class_6862(String id, List<T> members) {
		this.id = id;
		this.members = new LinkedHashSet<>(members);
	}

	/**
	 * Members are fixed here, while Minecraft's tag keys hold none.
	 */
	public boolean containsInternal(Object value) {
		return members.contains(value);
	}

	@Override
	public String toString() {
		return "#" + id;
	}
}
