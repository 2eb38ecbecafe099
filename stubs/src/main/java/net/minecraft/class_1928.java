// Stand-in for Minecraft's GameRules (class_1928): holds only what new-tnts calls.
package net.minecraft;

public class class_1928 {
	private final class_7699 features;

	public class_1928(class_7699 features) {
		this.features = features;
	}

	public class_7699 featuresInternal() {
		return features;
	}
}
