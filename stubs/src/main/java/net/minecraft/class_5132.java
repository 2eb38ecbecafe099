// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): holds only what new-tnts calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
	private final Map<class_1320, Double> values;

	private class_5132(Map<class_1320, Double> values) {
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	public double valueInternal(class_6880<?> attribute, double fallback) {
		Double v = values.get(attribute.comp_349());
		// A missing attribute gives the fallback here, while Minecraft's container throws instead.
		return v == null ? fallback : v;
	}

	public static class class_5133 {
		private final Map<class_1320, Double> values = new LinkedHashMap<>();

		public class_5133 method_26868(class_6880<class_1320> attribute, double base) {
			values.put(attribute.comp_349(), base);
			return this;
		}

		public class_5133 addDefaultInternal(class_6880<class_1320> attribute) {
			return method_26868(attribute, attribute.comp_349().defaultInternal());
		}

		public class_5132 method_26866() { return new class_5132(values); }
	}
}
