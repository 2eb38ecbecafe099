// Stand-in for Minecraft's ServerWorldAccess (class_5425): marks the server world for mob spawn hooks.
package net.minecraft;

public interface class_5425 extends class_1922 {
}
