// Stand-in for Minecraft's LookAtEntityGoal (class_1361): now and then looks at the target or a nearby entity.
package net.minecraft;

public class class_1361 extends class_1352 {
	private final class_1308 mob;
	private final Class<? extends class_1309> type;
	private final float range;
	private class_1297 lookAt;
	private int time;

	public class_1361(class_1308 mob, Class<? extends class_1309> type, float range) {
		this.mob = mob;
		this.type = type;
		this.range = range;
		controls.add(ControlInternal.LOOK);
	}

	@Override
	public boolean canStartInternal() {
		if (randomInternal(mob).method_43057() >= 0.02F) return false;
		lookAt = mob.method_5968();
		if (lookAt == null) lookAt = mob.nearestInternal(type, range, e -> !e.method_7325());
		return lookAt != null;
	}

	@Override
	public boolean shouldContinueInternal() {
		return lookAt.method_5805() && mob.method_5858(lookAt) <= range * range && time > 0;
	}

	@Override
	public void startInternal() { time = 40 + randomInternal(mob).method_43048(40); }

	@Override
	public void stopInternal() { lookAt = null; }

	@Override
	public void tickInternal() {
		mob.lookControlInternal().lookAtInternal(lookAt);
		time--;
	}
}
