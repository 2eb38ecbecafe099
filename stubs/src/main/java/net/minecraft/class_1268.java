// Stand-in for Minecraft's Hand (class_1268): holds only what new-tnts calls.
package net.minecraft;

public enum class_1268 {
	field_5808, // main hand
	field_5810 // off hand
}
