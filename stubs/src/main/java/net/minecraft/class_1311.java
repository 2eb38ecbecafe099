// Stand-in for Minecraft's SpawnGroup (class_1311): holds only what new-tnts calls.
package net.minecraft;

/**
 * Only three constants, where Minecraft's SpawnGroup has more.
 */
public enum class_1311 {
	field_6302, field_6294, field_17715;
}
