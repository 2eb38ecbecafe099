// Stand-in for Minecraft's SimpleParticleType (class_2400): holds only what new-tnts calls.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
	class_2400(String name) { super(name); }
}
