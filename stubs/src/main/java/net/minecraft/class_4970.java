// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings (class_2251): holds only what new-tnts calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
	protected final class_2251 settingsInternal;

	protected class_4970(class_2251 settings) {
		this.settingsInternal = settings;
	}

	protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 orientation, boolean notify) {
	}

	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
	}

	protected void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
	}

	public static class class_2251 {
		float hardness;
		boolean air, replaceable, noCollision, partial, seeThrough;
		/** Size of the collision box in sixteenths of a block: x, height, z. */
		int[] box = {16, 16, 16};
		String fluid = "minecraft:empty";
		int slots = -1;
		final List<class_2769<?>> properties = new ArrayList<>();

		public static class_2251 method_9637() {
			return new class_2251();
		}

		public class_2251 method_63500(class_5321<class_2248> key) {
			// The key is ignored here, while Minecraft stores it in the settings.
			return this;
		}

		public class_2251 method_9632(float strength) {
			// Only hardness is kept, while Minecraft's strength also sets blast resistance to the
			// same value.
			this.hardness = strength;
			return this;
		}

		public class_2251 method_9626(class_2498 sounds) {
			// The sound group is ignored here, while Minecraft keeps it for the block.
			return this;
		}

		public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
			// Ignored here, unlike Minecraft, which stores it to give each state its light level.
			return this;
		}

		/** Air: no collision, replaceable, not a block of matter. */
		public class_2251 airInternal() {
			this.air = true;
			return replaceableInternal().noCollisionInternal();
		}

		public class_2251 replaceableInternal() {
			this.replaceable = true;
			return this;
		}

		public class_2251 noCollisionInternal() {
			this.noCollision = true;
			return seeThroughInternal();
		}

		/** Collides but is not a full cube (panes, fences, lanterns...); its collision box is x by y by z sixteenths. */
		public class_2251 partialInternal(int x, int y, int z) {
			this.partial = true;
			this.box = new int[] {x, y, z};
			return seeThroughInternal();
		}

		public class_2251 seeThroughInternal() {
			this.seeThrough = true;
			return this;
		}

		public class_2251 fluidInternal(String fluidId) {
			this.fluid = fluidId;
			return replaceableInternal().noCollisionInternal();
		}

		public class_2251 slotsInternal(int slots) {
			this.slots = slots;
			return this;
		}

		public class_2251 propertiesInternal(class_2769<?>... props) {
			properties.addAll(List.of(props));
			return this;
		}
	}
}
