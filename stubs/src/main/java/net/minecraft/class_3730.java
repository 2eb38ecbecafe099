// Stand-in for Minecraft's SpawnReason (class_3730): holds only what new-tnts calls.
package net.minecraft;

public enum class_3730 {
	field_16467;
}
