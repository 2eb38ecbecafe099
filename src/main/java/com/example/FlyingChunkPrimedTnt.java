/*
 * Lifts a square of areaChunks by areaChunks chunks, six by default, straight up so its highest
 * non-air block ends 30 below the world top. moveChunk records every non-air state with its
 * position and any block entity data, then collects the entities over the area. It clears all
 * recorded positions to air, places the states at the shifted height, reloads the block entity
 * data there and moves the entities by the same offset, all in one pass during launch.
 */
package com.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_11352;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3218;
import net.minecraft.class_8942;

public class FlyingChunkPrimedTnt extends LauncherPrimedTnt {
	private static final int DEFAULT_AREA_CHUNKS = 6;
	private static final int MOVE_BLOCK_FLAGS = 306;
	private final int areaChunks;

	/**
	 * Block entity data copied before the source blocks are cleared, kept with its original
	 * position.
	 */
	private record BlockEntitySnapshot(int x, int y, int z, class_2487 data) {}

	public FlyingChunkPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 world) {
		this(entityType, world, NEWTNTS.FLYING_CHUNK_TNT.method_9564(), DEFAULT_AREA_CHUNKS);
	}

	/**
	 * Lets subclasses reuse the lift with their own block state and area size.
	 */
	protected FlyingChunkPrimedTnt(class_1299<? extends LauncherPrimedTnt> entityType, class_1937 world, class_2680 blockState, int areaChunks) {
		super(entityType, world, blockState);
		this.areaChunks = areaChunks;
	}

	@Override
	protected class_1541 createPayload(class_3218 world, double x, double y, double z) {
		return new class_1541(world, x, y, z, null);
	}

	@Override
	protected void launchPayloads(class_3218 world) {
		moveChunk(world);
	}

	private void moveChunk(class_3218 world) {
		// Starts areaChunks/2 chunks before the centre chunk, so with 6 the square covers the
		// centre -3 through +2.
		int startChunkX = ((int) Math.floor(this.method_23317()) >> 4) - (this.areaChunks / 2);
		int startChunkZ = ((int) Math.floor(this.method_23321()) >> 4) - (this.areaChunks / 2);
		int startX = startChunkX << 4;
		int startZ = startChunkZ << 4;
		int areaWidth = this.areaChunks << 4;
		int minY = world.method_8597().comp_651();
		int maxY = minY + world.method_8597().comp_652();
		// Initial room for recorded blocks, 6 × 6 × 8192 = 294912 by default; the arrays double
		// whenever they fill.
		int capacity = Math.max(4096, this.areaChunks * this.areaChunks * 8192);
		int[] savedX = new int[capacity];
		int[] savedY = new int[capacity];
		int[] savedZ = new int[capacity];
		class_2680[] savedStates = new class_2680[capacity];
		int count = 0;
		List<BlockEntitySnapshot> blockEntities = new ArrayList<>();
		// Starts one below the bottom so that any recorded block raises it; it ends as the highest
		// recorded y.
		int sourceTop = minY - 1;
		class_2338.class_2339 pos = new class_2338.class_2339();

		for (int cx = 0; cx < this.areaChunks; cx++) {
			int chunkX = startChunkX + cx;
			int chunkBaseX = chunkX << 4;
			for (int cz = 0; cz < this.areaChunks; cz++) {
				int chunkZ = startChunkZ + cz;
				int chunkBaseZ = chunkZ << 4;
				class_2818 chunk = world.method_8497(chunkX, chunkZ);
				class_2826[] sections = chunk.method_12006();
				for (int sectionIndex = 0; sectionIndex < sections.length; sectionIndex++) {
					class_2826 section = sections[sectionIndex];
					// Missing or method_38292 sections are skipped whole and contribute no blocks.
					if (section == null || section.method_38292()) {
						continue;
					}

					int sectionBaseY = minY + (sectionIndex << 4);
					for (int ly = 0; ly < 16; ly++) {
						int worldY = sectionBaseY + ly;
						if (worldY >= maxY) {
							break;
						}
						for (int lz = 0; lz < 16; lz++) {
							int worldZ = chunkBaseZ + lz;
							for (int lx = 0; lx < 16; lx++) {
								class_2680 state = section.method_12254(lx, ly, lz);
								if (state.method_26215()) {
									continue;
								}

								int worldX = chunkBaseX + lx;
								// All four parallel arrays grow together, so index count stays
								// valid in each.
								if (count >= capacity) {
									capacity <<= 1;
									savedX = Arrays.copyOf(savedX, capacity);
									savedY = Arrays.copyOf(savedY, capacity);
									savedZ = Arrays.copyOf(savedZ, capacity);
									savedStates = Arrays.copyOf(savedStates, capacity);
								}

								savedX[count] = worldX;
								savedY[count] = worldY;
								savedZ[count] = worldZ;
								savedStates[count] = state;
								count++;
								if (worldY > sourceTop) {
									sourceTop = worldY;
								}
								if (state.method_31709()) {
									pos.method_10103(worldX, worldY, worldZ);
									class_2586 blockEntity = chunk.method_8321(pos);
									if (blockEntity != null) {
										// Saved now, while the source still holds it, because the
										// passes below overwrite that position with air.
										blockEntities.add(new BlockEntitySnapshot(worldX, worldY, worldZ, blockEntity.method_38242(world.method_30349())));
									}
								}
							}
						}
					}
				}
			}
		}

		if (count == 0 || sourceTop < minY) {
			return;
		}

		// This shift puts the highest recorded block 30 below the top: a top of 320 and sourceTop
		// 100 give 190. A source already within 30 of the top gives 0, and nothing moves.
		int verticalOffset = Math.max(0, maxY - 30 - sourceTop);
		if (verticalOffset == 0) {
			return;
		}

		// Entities are gathered over the full column of the area, excluding this one, before any
		// block changes.
		List<class_1297> entities = world.method_8335(this, new class_238(startX, minY, startZ, startX + areaWidth, maxY, startZ + areaWidth));
		class_2680 airState = class_2246.field_10124.method_9564();
		// Every source is cleared before any state is placed. A destination can sit on another
		// source position when the offset is smaller than the stack height, and placing first
		// would let the clear erase blocks that were already moved.
		for (int i = 0; i < count; i++) {
			pos.method_10103(savedX[i], savedY[i], savedZ[i]);
			if (savedStates[i].method_31709()) {
				world.method_8544(pos);
			}
			world.method_8652(pos, airState, MOVE_BLOCK_FLAGS);
		}

		for (int i = 0; i < count; i++) {
			int destinationY = savedY[i] + verticalOffset;
			if (destinationY < maxY) {
				pos.method_10103(savedX[i], destinationY, savedZ[i]);
				world.method_8652(pos, savedStates[i], MOVE_BLOCK_FLAGS);
			}
		}

		for (int i = 0; i < blockEntities.size(); i++) {
			BlockEntitySnapshot blockEntitySnapshot = blockEntities.get(i);
			int destinationY = blockEntitySnapshot.y + verticalOffset;
			if (destinationY < maxY) {
				pos.method_10103(blockEntitySnapshot.x, destinationY, blockEntitySnapshot.z);
				// The block entity at the destination is looked up after placement and loaded from
				// a copy of the snapshot whose x, y and z are rewritten to the new position;
				// method_5431 is then called on it.
				class_2586 blockEntity = world.method_8321(pos);
				if (blockEntity != null) {
					class_2487 data = blockEntitySnapshot.data().method_10553();
					data.method_10569("x", pos.method_10263());
					data.method_10569("y", pos.method_10264());
					data.method_10569("z", pos.method_10260());
					blockEntity.method_58690(class_11352.method_71417(class_8942.field_60348, world.method_30349(), data));
					blockEntity.method_5431();
				}
			}
		}

		// Entities rise by the same offset, so they keep their place relative to the lifted
		// blocks.
		for (int i = 0; i < entities.size(); i++) {
			class_1297 entity = entities.get(i);
			entity.method_5859(entity.method_23317(), entity.method_23318() + verticalOffset, entity.method_23321());
		}
	}
}
