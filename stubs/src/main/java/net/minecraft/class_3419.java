// Stand-in for Minecraft's SoundCategory (class_3419): holds only what new-tnts calls.
package net.minecraft;

public enum class_3419 {
	field_15245, // blocks
	field_15248, // players
	field_15251, // hostile
	field_15252, // weather
	field_15254, // neutral
	field_15256 // ambient
}
