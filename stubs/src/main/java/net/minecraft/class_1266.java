// Stand-in for Minecraft's LocalDifficulty (class_1266): difficulty at a place and time.
package net.minecraft;

public class class_1266 {
}
