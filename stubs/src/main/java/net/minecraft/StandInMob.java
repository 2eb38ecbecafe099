// Stand-in for Minecraft's vanilla mobs (zombie, warden, snow golem ...): one plain living entity for every
// vanilla mob type new-tnts names or can pick; its health comes from its type.
package net.minecraft;

public class StandInMob extends class_1308 {
	public StandInMob(class_1299<? extends StandInMob> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected double defaultMaxHealthInternal() {
		return method_5864().maxHealthInternal();
	}
}
