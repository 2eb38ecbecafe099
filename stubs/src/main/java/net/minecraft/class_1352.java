// Stand-in for Minecraft's Goal (class_1352): the base of the AI goals new-tnts adds.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
	public enum ControlInternal { MOVE, LOOK, JUMP, TARGET }

	protected final EnumSet<ControlInternal> controls = EnumSet.noneOf(ControlInternal.class);

	public abstract boolean canStartInternal();
	public boolean shouldContinueInternal() { return canStartInternal(); }
	public void startInternal() {}
	public void stopInternal() {}
	public void tickInternal() {}

	protected static class_5819 randomInternal(class_1308 mob) { return mob.method_73183().field_9229; }

	// Players in creative or spectator mode, dead or removed entities and the mob itself are never targets.
	protected static boolean validTargetInternal(class_1308 mob, class_1309 e) {
		return e != null && e != mob && e.method_5805() && e.method_5732() && !e.method_7325()
			&& !(e instanceof class_1657 p && p.method_68878());
	}
}
