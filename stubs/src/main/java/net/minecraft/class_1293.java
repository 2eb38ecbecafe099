// Stand-in for Minecraft's StatusEffectInstance (class_1293): holds only what new-tnts calls.
package net.minecraft;

public class class_1293 {
	private final class_6880<class_1291> effect;
	private int duration;
	private final int amplifier;
	private final boolean ambient, visible, showIcon;

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public class_6880<class_1291> method_5579() { return effect; }
	public int method_5584() { return duration; }
	public int method_5578() { return amplifier; }

	public class_1293 copyInternal() { return new class_1293(effect, duration, amplifier, ambient, visible, showIcon); }

	// Counts one tick down; false once the effect has run out.
	public boolean tickInternal() { return --duration > 0; }

	@Override
	public String toString() { return effect.comp_349().idInternal() + " " + duration + "t amplifier " + amplifier; }
}
