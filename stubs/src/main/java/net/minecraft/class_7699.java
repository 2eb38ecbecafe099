// Stand-in for Minecraft's FeatureSet (class_7699): the enabled feature flag names.
package net.minecraft;

import java.util.Set;

public final class class_7699 {
	private final Set<String> flags;

	public class_7699(Set<String> flags) {
		this.flags = Set.copyOf(flags);
	}
}
