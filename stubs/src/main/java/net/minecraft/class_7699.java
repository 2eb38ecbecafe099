// Stand-in for Minecraft's FeatureSet (class_7699): holds only what new-tnts calls.
package net.minecraft;

public final class class_7699 {
}
