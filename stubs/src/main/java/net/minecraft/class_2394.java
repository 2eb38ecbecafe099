// Stand-in for Minecraft's ParticleEffect (class_2394): holds only what new-tnts calls.
package net.minecraft;

public interface class_2394 {
}
