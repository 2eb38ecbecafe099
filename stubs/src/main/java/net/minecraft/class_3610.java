// Stand-in for Minecraft's FluidState (class_3610): which fluid a block state holds.
package net.minecraft;

public final class class_3610 {
	private final String fluidIdInternal;

	public class_3610(String fluidIdInternal) {
		this.fluidIdInternal = fluidIdInternal;
	}

	public boolean method_15769() { return fluidIdInternal.equals("minecraft:empty"); }
}
