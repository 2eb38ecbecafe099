// Stand-in for Minecraft's DispenserBlock (class_2315): throws registered projectile items when it becomes powered.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2315 extends class_2248 {
	public static final class_2754<class_2350> FACING_INTERNAL = new class_2754<>("facing", class_2350.field_11043, class_2350.field_11034,
			class_2350.field_11035, class_2350.field_11039, class_2350.field_11036, class_2350.field_11033);
	private static final Set<class_1792> PROJECTILES = new HashSet<>();

	public class_2315(class_4970.class_2251 settings) {
		super(settings.propertiesInternal(FACING_INTERNAL).slotsInternal(9));
	}

	/** Registers the item's projectile behaviour (class_9463.method_58648). */
	public static void method_58681(class_1792 item) {
		PROJECTILES.add(item);
	}

	/** Fires once on each rising edge of redstone power. */
	@Override
	protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 orientation, boolean notify) {
		class_2586 be = world.method_8321(pos);
		if (be == null) {
			return;
		}
		boolean powered = world.method_49803(pos);
		if (powered && !be.triggeredInternal && !world.method_8608()) {
			// Dispenses at once here, where Minecraft's dispenser schedules a block tick and
			// dispenses when it runs.
			dispenseInternal(world, pos, state, be);
		}
		be.triggeredInternal = powered;
	}

	/** Takes one item from slot 0; a registered projectile item is thrown from the front face. */
	public void dispenseInternal(class_1937 world, class_2338 pos, class_2680 state, class_2586 be) {
		// Only slot 0 is read, where Minecraft picks a random filled slot; unregistered items stay
		// put rather than being dropped.
		class_1799 stack = be.getStackInternal(0);
		if (stack == null || !(stack.itemInternal() instanceof class_9463 projectileItem) || !PROJECTILES.contains(stack.itemInternal())) {
			return;
		}
		class_2350 f = state.method_11654(FACING_INTERNAL);
		class_243 front = new class_243(pos.method_10263() + 0.5D + 0.7D * f.method_10148(), pos.method_10264() + 0.5D + 0.7D * f.method_10164(),
				pos.method_10260() + 0.5D + 0.7D * f.method_10165());
		class_1676 projectile = projectileItem.method_58648(world, front, new class_1799(stack.itemInternal(), 1), f);
		class_9463.class_9464 settings = projectileItem.settingsInternal();
		projectile.method_5814(front.field_1352, front.field_1351, front.field_1350);
		projectile.method_7485(f.method_10148(), f.method_10164() + 0.1D, f.method_10165(), settings.power(), settings.uncertainty());
		world.method_8649(projectile);
		stack.setCountInternal(stack.countInternal() - 1);
		be.setStackInternal(0, stack.countInternal() > 0 ? stack : null);
	}
}
