// Stand-in for Minecraft's RevengeGoal (class_1399): targets whoever last hurt the mob.
package net.minecraft;

public class class_1399 extends class_1352 {
	private final class_1308 mob;
	private class_1309 handled;

	/**
	 * noRevengeTypes is ignored here, where Minecraft's RevengeGoal never takes revenge on those
	 * types.
	 */
	public class_1399(class_1308 mob, Class<?>... noRevengeTypes) {
		this.mob = mob;
		controls.add(ControlInternal.TARGET);
	}

	@Override
	public boolean canStartInternal() {
		class_1309 a = mob.attackerInternal();
		return a != handled && validTargetInternal(mob, a);
	}

	@Override
	public boolean shouldContinueInternal() { return mob.targetStillValidInternal(); }

	@Override
	public void startInternal() {
		handled = mob.attackerInternal();
		mob.setTargetInternal(handled);
	}

	@Override
	public void stopInternal() { mob.setTargetInternal(null); }
}
