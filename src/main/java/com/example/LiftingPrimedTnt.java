/*
 * After launch, levitates a random sample of surface blocks and the entities within a 20-block
 * disc for 300 sequence ticks, then releases them and discards itself. launchPayloads fixes the
 * center, the vertical bounds and the countdown, turns a shuffled 3% of eligible top blocks into
 * falling-block entities with gravity off, and applies the first entity lift. tickPayloadSequence
 * keeps those blocks rising until just below the world top, lifts entities each tick and emits
 * particles. On the last tick it restores gravity to the blocks and applies a final, non-lifting
 * pass.
 */
package com.example;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;

public class LiftingPrimedTnt extends LauncherPrimedTnt {
	private static final int RADIUS = 20;
	private static final int RADIUS_SQ = RADIUS * RADIUS;
	/**
	 * Fraction of eligible columns lifted, rounded and at least 1, e.g. 1000 candidates gives 30
	 * and 10 candidates gives 1.
	 */
	private static final double BLOCK_LIFT_PERCENT = 0.03D;
	private static final int DURATION_TICKS = 300;
	private static final double RISE_SPEED = 0.09D;

	/**
	 * The list gives ordered iteration on each tick, and the set gives fast membership tests in
	 * liftEntities; both always hold the same entities.
	 */
	private final List<class_1540> liftedBlocks = new ArrayList<>();
	private final Set<class_1540> liftedBlockSet = new HashSet<>();
	private int centerX;
	private int centerZ;
	/**
	 * Lower edge of the entity lift box: 20 blocks below the launch height, clamped to the world
	 * bottom.
	 */
	private int minLiftY;
	/**
	 * World bottom plus world height, so the first Y above the buildable range; blocks and
	 * entities stop rising 4 below it.
	 */
	private int maxWorldY;
	private int ticksRemaining;

	public LiftingPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level) {
		super(entityType, level, NEWTNTS.LIFTING_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 level, double x, double y, double z) {
		return new class_1541(level, x, y, z, null);
	}

	@Override
	protected boolean shouldDiscardAfterPayloads() {
		return false;
	}

	@Override
	protected void launchPayloads(class_3218 level) {
		method_5648(true);
		// Both collections are cleared so a repeated launch does not keep references from an
		// earlier run.
		this.liftedBlocks.clear();
		this.liftedBlockSet.clear();

		this.centerX = (int) Math.floor(this.method_23317());
		int centerY = (int) Math.floor(this.method_23318());
		this.centerZ = (int) Math.floor(this.method_23321());

		int minWorldY = level.method_8597().comp_651();
		this.maxWorldY = minWorldY + level.method_8597().comp_652();
		this.minLiftY = Math.max(minWorldY, centerY - RADIUS);
		this.ticksRemaining = DURATION_TICKS;

		List<class_2338> surfaceCandidates = new ArrayList<>();
		class_2338.class_2339 pos = new class_2338.class_2339();
		for (int dx = -RADIUS; dx <= RADIUS; dx++) {
			int dxSq = dx * dx;
			int x = this.centerX + dx;
			for (int dz = -RADIUS; dz <= RADIUS; dz++) {
				// The square loop is cut down to a disc by this squared-distance test, e.g. dx =
				// 12, dz = 16 gives 400 and is kept.
				if (dxSq + (dz * dz) > RADIUS_SQ) {
					continue;
				}
				int z = this.centerZ + dz;
				// The heightmap value minus one addresses the topmost block of the column; columns
				// with no block at or above the world bottom are skipped.
				int surfaceY = level.method_8624(class_2902.class_2903.field_13197, x, z) - 1;
				if (surfaceY < minWorldY) {
					continue;
				}
				pos.method_10103(x, surfaceY, z);
				class_2680 state = level.method_8320(pos);
				if (state.method_26215()) {
					continue;
				}
				// Blocks that contain fluid, carry a block entity or have negative hardness are
				// never lifted.
				if (!state.method_26227().method_15769()) {
					continue;
				}
				if (state.method_31709()) {
					continue;
				}
				if (state.method_26214(level, pos) < 0.0F) {
					continue;
				}
				surfaceCandidates.add(pos.method_10062());
			}
		}

		if (!surfaceCandidates.isEmpty()) {
			Collections.shuffle(surfaceCandidates);
			int liftCount = Math.max(1, (int) Math.round(surfaceCandidates.size() * BLOCK_LIFT_PERCENT));
			for (int i = 0; i < liftCount && i < surfaceCandidates.size(); i++) {
				class_2338 targetPos = surfaceCandidates.get(i);
				// The state is read again at lift time and air is skipped; the candidate positions
				// are copied out of the shared mutable position.
				class_2680 state = level.method_8320(targetPos);
				if (state.method_26215()) {
					continue;
				}
				class_1540 fallingBlock = class_1540.method_40005(level, targetPos, state);
				fallingBlock.method_5814(targetPos.method_10263() + 0.5D, targetPos.method_10264() + 0.1D,
					targetPos.method_10260() + 0.5D);
				// Gravity off plus a constant upward velocity makes the block rise instead of
				// fall; both are reapplied on every tick.
				fallingBlock.method_5875(true);
				fallingBlock.method_18800(0.0D, RISE_SPEED, 0.0D);
				fallingBlock.field_6037 = true;
				this.liftedBlocks.add(fallingBlock);
				this.liftedBlockSet.add(fallingBlock);
			}
		}

		liftEntities(level, false);
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		// Cleanup runs on the call after the 300th tick: blocks get gravity back, entities get a
		// final pass without upward push, and tracking is dropped before discarding.
		if (this.ticksRemaining <= 0) {
			releaseLiftedBlocks();
			liftEntities(level, true);
			this.liftedBlocks.clear();
			this.liftedBlockSet.clear();
			this.method_31472();
			return;
		}

		for (int i = 0; i < this.liftedBlocks.size(); i++) {
			class_1540 fallingBlock = this.liftedBlocks.get(i);
			if (fallingBlock.method_31481()) {
				continue;
			}
			// field_7192 is set back to 1 on every tick while the block is held in the air.
			fallingBlock.field_7192 = 1;
			// Blocks rise at 0.09 per tick until they are 4 below the world top, then they are
			// held still.
			if (fallingBlock.method_23318() < this.maxWorldY - 4) {
				fallingBlock.method_18800(0.0D, RISE_SPEED, 0.0D);
			} else {
				fallingBlock.method_18800(0.0D, 0.0D, 0.0D);
			}
			fallingBlock.field_6037 = true;
		}

		liftEntities(level, false);

		if ((this.ticksRemaining % 2) == 0) {
			// Progress grows from 0 toward 1, so the particle layer climbs up to 27 blocks, e.g.
			// 150 ticks left gives 0.5 and 13.5 blocks up.
			double progress = 1.0D - ((double) this.ticksRemaining / DURATION_TICKS);
			double particleY = this.method_23318() + (progress * 27.0D);
			level.method_65096(class_2398.field_23190, this.centerX + 0.5D, particleY, this.centerZ + 0.5D,
				18, 13.0D, 2.0D, 13.0D, 0.06D);
			level.method_65096(class_2398.field_11204, this.centerX + 0.5D, particleY, this.centerZ + 0.5D,
				8, 13.0D, 1.0D, 13.0D, 0.02D);
		}

		--this.ticksRemaining;
	}

	private void releaseLiftedBlocks() {
		for (int i = 0; i < this.liftedBlocks.size(); i++) {
			class_1540 fallingBlock = this.liftedBlocks.get(i);
			if (fallingBlock.method_31481()) {
				continue;
			}
			fallingBlock.method_5875(false);
			fallingBlock.field_6037 = true;
		}
	}

	/**
	 * Finds entities in a box from minLiftY to the world top and filters them to the disc. Living
	 * entities get two status effects, with the short effect only on non-final passes. Other
	 * entities get a 0.15 upward velocity with horizontal speed damped by 0.9, except on the final
	 * pass or near the top.
	 */
	private void liftEntities(class_3218 level, boolean isFinalTick) {
		class_238 area = new class_238(this.centerX - RADIUS, this.minLiftY, this.centerZ - RADIUS,
			this.centerX + RADIUS + 1.0D, this.maxWorldY, this.centerZ + RADIUS + 1.0D);
		List<class_1297> entities = level.method_8335(this, area);

		for (int i = 0; i < entities.size(); i++) {
			class_1297 entity = entities.get(i);
			// Blocks lifted by this entity are skipped because their motion is set in
			// tickPayloadSequence.
			if (entity instanceof class_1540 && this.liftedBlockSet.contains(entity)) {
				continue;
			}
			double dx = entity.method_23317() - (this.centerX + 0.5D);
			double dz = entity.method_23321() - (this.centerZ + 0.5D);
			// The query box is square, so this squared horizontal distance from the center trims
			// it to the disc.
			if ((dx * dx) + (dz * dz) > RADIUS_SQ) {
				continue;
			}
			entity.method_38785();
			if (entity instanceof class_1309 living) {
				if (!isFinalTick) {
					living.method_6092(new class_1293(class_1294.field_5902, 15, 1, false, true));
				}
				living.method_6092(new class_1293(class_1294.field_5906, 160, 0, false, false));
			} else if (!isFinalTick && entity.method_23318() < this.maxWorldY - 4) {
				entity.method_18800(entity.method_18798().field_1352 * 0.9D, 0.15D,
					entity.method_18798().field_1350 * 0.9D);
				entity.field_6037 = true;
			}
		}
	}
}
