// Stand-in for Minecraft's TeleportTarget (class_5454): holds only what new-tnts calls.
package net.minecraft;

public final class class_5454 {
	public static final class_9823 field_52246 = e -> { };
	public static final class_9823 field_52247 = e -> { };
	final class_3218 world;
	final class_243 pos, velocity;
	final float yaw, pitch;
	final class_9823 post;

	public class_5454(class_3218 world, class_243 pos, class_243 velocity, float yaw, float pitch, class_9823 post) {
		this.world = world;
		this.pos = pos;
		this.velocity = velocity;
		this.yaw = yaw;
		this.pitch = pitch;
		this.post = post;
	}

	@FunctionalInterface
	public interface class_9823 {
		void onTransitionInternal(class_1297 entity);

		default class_9823 then(class_9823 next) {
			return e -> {
				onTransitionInternal(e);
				next.onTransitionInternal(e);
			};
		}
	}
}
