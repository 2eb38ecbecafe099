// Stand-in for Minecraft's Block (class_2248): holds only what new-tnts calls, plus the contract's internals.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
	private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();
	private final class_2680 defaultState;

	public class_2248(class_2251 settings) {
		super(settings);
		Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (class_2769<?> p : settings.properties) {
			values.put(p, p.valuesInternal().get(0));
		}
		this.defaultState = stateInternal(values);
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	public void method_9586(class_3218 world, class_2338 pos, class_1927 explosion) {
	}

	/** The one state of this block with these property values (states are shared, so == compares them). */
	class_2680 stateInternal(Map<class_2769<?>, Comparable<?>> values) {
		return states.computeIfAbsent(values, v -> new class_2680(this, v));
	}

	public class_2586 createBlockEntityInternal(class_2338 pos, class_2680 state) {
		return settingsInternal.slots >= 0 ? new class_2586(pos, state, settingsInternal.slots) : null;
	}

	public boolean hasBlockEntityInternal() {
		return settingsInternal.slots >= 0;
	}

	public class_2960 idInternal() {
		return class_7923.field_41175.method_10221(this);
	}

	@Override
	public String toString() {
		class_2960 id = idInternal();
		// Gives the bare id here, where Minecraft's Block wraps it as Block{id}.
		return id == null ? "Block{unregistered}" : id.toString();
	}
}
