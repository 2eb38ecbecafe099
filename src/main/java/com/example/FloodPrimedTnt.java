/*
 * Floods a 10 by 10 chunk grid around the launch point one horizontal block layer at a time,
 * rising from the launch height for up to 50 layers. launchPayloads fixes the grid origin and
 * start height and resets the layer and chunk cursors. tickPayloadSequence then reads those fields
 * each tick, fills up to ten chunks of the current layer and advances the cursors until it ends
 * the entity.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FloodPrimedTnt extends LauncherPrimedTnt {
	private static final int CHUNK_GRID_SIZE = 10;
	private static final int TOTAL_CHUNKS = CHUNK_GRID_SIZE * CHUNK_GRID_SIZE;
	/**
	 * With a grid of 10 this is -5, so the grid spans the centre chunk -5 through +4 on each axis.
	 */
	private static final int CHUNK_MIN_OFFSET = -(CHUNK_GRID_SIZE / 2);
	private static final int FLOOD_LAYERS = 50;
	/**
	 * Ten of the 100 chunks per tick makes ten ticks per layer, so 50 layers take up to 500 ticks.
	 */
	private static final int CHUNKS_PER_TICK = 10;
	private static final int FLOOD_BLOCK_FLAGS = 306;

	private int minChunkX;
	private int minChunkZ;
	private int startY;
	private int currentLayer;
	/**
	 * Index 0 to 99 within the layer: dx is the index mod 10 and dz the index / 10, so each
	 * ten-chunk tick covers one z row of the grid.
	 */
	private int chunkIndexInLayer;

	public FloodPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 world) {
		super(entityType, world, NEWTNTS.FLOOD_TNT.method_9564());
	}

	@Override
	protected class_1541 createPayload(class_3218 world, double x, double y, double z) {
		return new class_1541(world, x, y, z, null);
	}

	@Override
	protected boolean shouldDiscardAfterPayloads() {
		return false;
	}

	@Override
	protected boolean playDefaultLaunchExplosionSound() {
		return false;
	}

	@Override
	protected void launchPayloads(class_3218 world) {
		this.method_5648(true);
		this.method_5875(true);
		this.method_18799(class_243.field_1353);

		// Shifting the floored coordinate rounds toward negative infinity, so x = -0.5 floors to
		// -1 and falls in chunk -1.
		int centerChunkX = (int) Math.floor(this.method_23317()) >> 4;
		int centerChunkZ = (int) Math.floor(this.method_23321()) >> 4;
		this.minChunkX = centerChunkX + CHUNK_MIN_OFFSET;
		this.minChunkZ = centerChunkZ + CHUNK_MIN_OFFSET;
		this.startY = (int) Math.floor(this.method_23318());
		this.currentLayer = 0;
		this.chunkIndexInLayer = 0;

		world.method_43128(
			null,
			this.method_23317(), this.method_23318(), this.method_23321(),
			class_3417.field_14737,
			class_3419.field_15252,
			4.0F,
			0.7F
		);
		world.method_43128(
			null,
			this.method_23317(), this.method_23318(), this.method_23321(),
			class_3417.field_14756,
			class_3419.field_15252,
			3.5F,
			0.85F
		);
		world.method_65096(
			class_2398.field_11202,
			this.method_23317(), this.method_23318() + 1.0, this.method_23321(),
			80,
			6.0, 2.0, 6.0,
			0.25
		);
	}

	@Override
	protected void tickPayloadSequence(class_3218 world) {
		int minWorldY = world.method_8597().comp_651();
		int maxWorldY = minWorldY + world.method_8597().comp_652();
		// Ends after 50 layers or when the next layer would reach the world top; with startY 300
		// and a top of 320, only 20 layers are filled.
		if (this.currentLayer >= FLOOD_LAYERS || this.startY + this.currentLayer >= maxWorldY) {
			this.method_31472();
			return;
		}

		int worldY = this.startY + this.currentLayer;
		// Height above the world bottom picks section and row: bottom -64 and worldY 70 give 134,
		// so section 8, ly 6. Below the bottom the index is negative and is skipped further down.
		int sectionIndex = (worldY - minWorldY) >> 4;
		int ly = (worldY - minWorldY) & 15;
		class_2680 waterState = class_2246.field_10382.method_9564();
		class_2338.class_2339 pos = new class_2338.class_2339();

		int endChunk = Math.min(TOTAL_CHUNKS, this.chunkIndexInLayer + CHUNKS_PER_TICK);
		for (int i = this.chunkIndexInLayer; i < endChunk; i++) {
			int dx = i % CHUNK_GRID_SIZE;
			int dz = i / CHUNK_GRID_SIZE;
			int chunkX = this.minChunkX + dx;
			int chunkZ = this.minChunkZ + dz;
			if (!world.method_8393(chunkX, chunkZ)) {
				continue;
			}

			int baseX = chunkX << 4;
			int baseZ = chunkZ << 4;
			class_2818 chunk = world.method_8497(chunkX, chunkZ);
			class_2826[] sections = chunk.method_12006();
			if (sectionIndex < 0 || sectionIndex >= sections.length) {
				continue;
			}

			class_2826 section = sections[sectionIndex];
			// A missing or method_38292 section gets water in all 256 columns without reading any
			// state.
			boolean allAir = section == null || section.method_38292();
			for (int lz = 0; lz < 16; lz++) {
				int worldZ = baseZ + lz;
				for (int lx = 0; lx < 16; lx++) {
					if (allAir) {
						pos.method_10103(baseX + lx, worldY, worldZ);
						world.method_8652(pos, waterState, FLOOD_BLOCK_FLAGS);
						continue;
					}

					class_2680 existing = section.method_12254(lx, ly, lz);
					// Otherwise water goes only where the state passes method_26215, or passes
					// method_45474 while not already water.
					if (existing.method_26215() || (existing.method_45474() && !existing.method_27852(class_2246.field_10382))) {
						pos.method_10103(baseX + lx, worldY, worldZ);
						world.method_8652(pos, waterState, FLOOD_BLOCK_FLAGS);
					}
				}
			}

			// Particles only for every fourth index (0, 4, 8 ...), which is 25 chunks per layer.
			if ((i & 3) == 0) {
				double px = baseX + 8.0;
				double pz = baseZ + 8.0;
				world.method_65096(
					class_2398.field_11202,
					px, worldY + 1.1, pz,
					16,
					7.5, 0.6, 7.5,
					0.16
				);
				world.method_65096(
					class_2398.field_11247,
					px, worldY + 0.8, pz,
					8,
					7.0, 0.5, 7.0,
					0.08
				);
				world.method_65096(
					class_2398.field_18306,
					px, worldY + 2.4, pz,
					8,
					7.5, 0.8, 7.5,
					0.05
				);
			}
		}

		this.chunkIndexInLayer = endChunk;
		// After the 100th chunk the cursor wraps to 0 and the next row up begins; sounds use the
		// finished row's y, playing every third layer plus an extra one every sixth.
		if (this.chunkIndexInLayer >= TOTAL_CHUNKS) {
			this.chunkIndexInLayer = 0;
			this.currentLayer++;
			if (this.currentLayer % 3 == 0) {
				world.method_43128(
					null,
					this.method_23317(), worldY, this.method_23321(),
					class_3417.field_14737,
					class_3419.field_15252,
					3.6F,
					0.72F + world.field_9229.method_43057() * 0.22F
				);
				world.method_43128(
					null,
					this.method_23317(), worldY, this.method_23321(),
					class_3417.field_15161,
					class_3419.field_15252,
					3.0F,
					0.8F
				);
			}
			if (this.currentLayer % 6 == 0) {
				world.method_43128(
					null,
					this.method_23317(), worldY, this.method_23321(),
					class_3417.field_15020,
					class_3419.field_15252,
					3.5F,
					0.75F
				);
			}
		}
	}
}
