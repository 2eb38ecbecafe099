// Stand-in for Minecraft's TitleScreen (class_442): holds only what new-tnts calls.
package net.minecraft;

public class class_442 extends class_437 {
}
