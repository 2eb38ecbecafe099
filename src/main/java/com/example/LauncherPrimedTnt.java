/*
 * Primed entity base that takes over from the parent tick once method_6969 reports 1 or less.
 * Before that, each tick runs the parent tick and, on the server, tickFuseEffects. After that, on
 * the server, launchPayloads runs once, guarded by payloadsLaunched. The entity is then removed,
 * or, when shouldDiscardAfterPayloads returns false, it calls tickPayloadSequence on every later
 * tick. Off the server it is simply removed.
 */
package com.example;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public abstract class LauncherPrimedTnt extends class_1541 {
	private boolean payloadsLaunched;
	/**
	 * The default launchPayloads spawns one payload per entry.
	 */
	private static final class_2350[] DIRECTIONS = {
		class_2350.field_11043,
		class_2350.field_11035,
		class_2350.field_11034,
		class_2350.field_11039
	};

	protected LauncherPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level, class_2680 blockState) {
		super(entityType, level);
		this.method_6967(70);
		this.method_54455(blockState);
	}

	protected abstract class_1541 createPayload(class_3218 level, double x, double y, double z);

	protected boolean playDefaultLaunchExplosionSound() {
		return true;
	}

	protected void tickFuseEffects(class_3218 serverLevel) {
		int fuse = this.method_6969();
		// Particles on every third fuse value.
		if (fuse % 3 == 0) {
			serverLevel.method_65096(class_2398.field_11251, this.method_23317(), this.method_23318() + 0.35D, this.method_23321(), 1, 0.12D, 0.12D, 0.12D, 0.005D);
			serverLevel.method_65096(class_2398.field_11240, this.method_23317(), this.method_23318() + 0.35D, this.method_23321(), 1, 0.08D, 0.08D, 0.08D, 0.005D);
		}

		// Two warning sounds, the one at 10 pitched higher.
		if (fuse == 20 || fuse == 10) {
			float pitch = fuse == 10 ? 1.45F : 1.15F;
			serverLevel.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15079, class_3419.field_15245, 0.7F, pitch);
		}
	}

	@Override
	public void method_5773() {
		if (this.method_6969() <= 1) {
			if (this.method_73183() instanceof class_3218 serverLevel) {
				if (!payloadsLaunched) {
					launchPayloads(serverLevel);
					if (playDefaultLaunchExplosionSound()) {
						serverLevel.method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15152, class_3419.field_15245, 1.6F, 0.92F + serverLevel.field_9229.method_43057() * 0.16F);
					}
					// Set only after the first launch, so later ticks go straight to removal or to
					// the sequence.
					payloadsLaunched = true;
				}

				if (shouldDiscardAfterPayloads()) {
					this.method_31472();
				} else {
					tickPayloadSequence(serverLevel);
				}
			} else {
				this.method_31472();
			}
			return;
		}

		super.method_5773();
		if (this.method_73183() instanceof class_3218 serverLevel) {
			this.tickFuseEffects(serverLevel);
		}
	}

	protected boolean shouldDiscardAfterPayloads() {
		return true;
	}

	protected void tickPayloadSequence(class_3218 level) {
	}

	protected void launchPayloads(class_3218 level) {
		for (class_2350 direction : DIRECTIONS) {
			// Payloads start 0.85 out along the direction and 0.1 up, moving outward at 0.5 with
			// 0.15 lift.
			double x = this.method_23317() + direction.method_10148() * 0.85D;
			double y = this.method_23318() + 0.1D;
			double z = this.method_23321() + direction.method_10165() * 0.85D;

			class_1541 payload = createPayload(level, x, y, z);
			payload.method_5814(x, y, z);
			payload.method_18800(direction.method_10148() * 0.5D, 0.15D, direction.method_10165() * 0.5D);
			level.method_8649(payload);
		}
	}

	@Nullable
	public class_1297 method_24921() {
		return super.method_6970();
	}
}
