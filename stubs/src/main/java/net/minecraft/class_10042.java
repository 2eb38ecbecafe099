// Stand-in for Minecraft's LivingEntityRenderState (class_10042): holds only what new-tnts calls.
package net.minecraft;

public class class_10042 extends class_10017 {
	public float field_53446, field_53447, field_53448;
}
