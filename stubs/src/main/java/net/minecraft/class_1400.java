// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest valid entity of a type within follow range.
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> type;

	/**
	 * checkVisibility is ignored, where Minecraft's ActiveTargetGoal with it set only targets
	 * entities the mob can see.
	 */
	public class_1400(class_1308 mob, Class<T> type, boolean checkVisibility) {
		this.mob = mob;
		this.type = type;
		controls.add(ControlInternal.TARGET);
	}

	@Override
	public boolean canStartInternal() {
		return randomInternal(mob).method_43048(10) == 0 && find() != null;
	}

	@Override
	public boolean shouldContinueInternal() { return mob.targetStillValidInternal(); }

	@Override
	public void startInternal() { mob.setTargetInternal(find()); }

	@Override
	public void stopInternal() { mob.setTargetInternal(null); }

	private T find() {
		return mob.nearestInternal(type, mob.attributeInternal(class_5134.field_23717), e -> validTargetInternal(mob, e));
	}
}
