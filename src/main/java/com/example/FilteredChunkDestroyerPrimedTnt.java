/*
 * Base for launcher TNT that, instead of firing a payload, clears a square of chunks around
 * itself, setting to air every block the subclass's shouldDestroy accepts. launchPayloads fixes
 * the start corner and resets progress. The entity stays alive because shouldDiscardAfterPayloads
 * returns false. tickPayloadSequence then clears up to chunksPerTick chunks per tick in row order,
 * and once all areaChunks squared chunks are done it discards itself.
 */
package com.example;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3218;

public abstract class FilteredChunkDestroyerPrimedTnt extends LauncherPrimedTnt {
	private static final int DEFAULT_AREA_CHUNKS = 4;
	private static final int DEFAULT_CHUNKS_PER_TICK = 4;
	private static final int DESTROY_BLOCK_FLAGS = 306;

	private final int areaChunks;
	/**
	 * areaChunks squared; the defaults give 16 chunks, cleared over 4 ticks at 4 per tick.
	 */
	private final int totalChunks;
	private final int chunksPerTick;

	private int startChunkX;
	private int startChunkZ;
	/**
	 * Index of the next chunk to clear; it runs from 0 to totalChunks.
	 */
	private int processedChunks;

	protected FilteredChunkDestroyerPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level, class_2680 blockState) {
		this(entityType, level, blockState, DEFAULT_AREA_CHUNKS, DEFAULT_CHUNKS_PER_TICK);
	}

	protected FilteredChunkDestroyerPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 level, class_2680 blockState, int areaChunks, int chunksPerTick) {
		super(entityType, level, blockState);
		this.areaChunks = areaChunks;
		this.totalChunks = areaChunks * areaChunks;
		this.chunksPerTick = chunksPerTick;
	}

	protected abstract boolean shouldDestroy(class_2680 state);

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
		this.method_5648(true);
		// Start chunk is the TNT's chunk minus half the width. With width 4 and block x 37 (chunk
		// 2), the area spans chunks 0 to 3, so for even widths the TNT sits off-centre.
		this.startChunkX = ((int) Math.floor(this.method_23317()) >> 4) - this.areaChunks / 2;
		this.startChunkZ = ((int) Math.floor(this.method_23321()) >> 4) - this.areaChunks / 2;
		this.processedChunks = 0;
		level.method_65096(class_2398.field_11221, this.method_23317(), this.method_23318(), this.method_23321(), 12, 12.0, 6.0, 12.0, 0.1);
	}

	@Override
	protected void tickPayloadSequence(class_3218 level) {
		int minY = level.method_8597().comp_651();
		int maxY = minY + level.method_8597().comp_652();
		class_2680 airState = class_2246.field_10124.method_9564();
		class_2338.class_2339 pos = new class_2338.class_2339();
		// Clamped so the last batch stops exactly at totalChunks.
		int end = Math.min(totalChunks, processedChunks + chunksPerTick);

		for (int idx = processedChunks; idx < end; idx++) {
			// Maps the index row by row: idx / areaChunks gives the x offset and idx % areaChunks
			// the z offset, so idx 5 at width 4 is (+1, +1).
			int chunkX = startChunkX + idx / areaChunks;
			int chunkZ = startChunkZ + idx % areaChunks;
			clearChunk(level, chunkX, chunkZ, minY, maxY, airState, pos);
		}

		processedChunks = end;
		if (processedChunks >= totalChunks) {
			this.method_31472();
		}
	}

	private void clearChunk(class_3218 level, int chunkX, int chunkZ, int minY, int maxY, class_2680 airState, class_2338.class_2339 pos) {
		int baseX = chunkX << 4;
		int baseZ = chunkZ << 4;
		class_2818 chunk = level.method_8497(chunkX, chunkZ);
		class_2826[] sections = chunk.method_12006();

		for (int sectionIndex = 0; sectionIndex < sections.length; sectionIndex++) {
			class_2826 section = sections[sectionIndex];
			// Null or empty sections hold nothing to filter and are skipped without reading
			// blocks.
			if (section == null || section.method_38292()) {
				continue;
			}
			// Section 0 starts at the world's minimum Y, and each section covers 16 rows.
			int sectionBaseY = minY + (sectionIndex << 4);

			for (int ly = 0; ly < 16; ly++) {
				int worldY = sectionBaseY + ly;
				// Rows at or above the world top are never touched.
				if (worldY >= maxY) {
					break;
				}
				for (int lz = 0; lz < 16; lz++) {
					int worldZ = baseZ + lz;
					for (int lx = 0; lx < 16; lx++) {
						class_2680 state = section.method_12254(lx, ly, lz);
						// Air is skipped before the filter, so shouldDestroy is never asked about
						// air.
						if (state.method_26215() || !shouldDestroy(state)) {
							continue;
						}
						// Blocks are read straight from the section, but each removal is written
						// through the level with DESTROY_BLOCK_FLAGS.
						pos.method_10103(baseX + lx, worldY, worldZ);
						level.method_8652(pos, airState, DESTROY_BLOCK_FLAGS);
					}
				}
			}
		}
	}
}
