// Stand-in for Minecraft's GameRules (class_1928): holds only what new-tnts calls.
package net.minecraft;

public class class_1928 {
	public class_1928(class_7699 features) {
	}
}
