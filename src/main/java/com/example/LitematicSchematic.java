/*
 * Loads a schematic stored as NBT from a mod's data path and flattens it into parallel coordinate
 * and block-state arrays. loadFromServer looks for the file in the server's resources, then in the
 * mod container, then on the classpath, and hands the first one found to parse. parse decodes each
 * region's bit-packed palette indices, skips empty states, and offsets positions by the region
 * origin. It returns blocks that pass isFragile after all others, so a consumer walking the arrays
 * in order reaches those last.
 */
package com.example;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2505;
import net.minecraft.class_2507;
import net.minecraft.class_2512;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3298;
import net.minecraft.class_7871;

public final class LitematicSchematic {
	/**
	 * Bounding size: the absolute enclosing size from metadata, widened to cover each region's far
	 * corner.
	 */
	public final int sizeX;
	public final int sizeY;
	public final int sizeZ;
	/**
	 * Parallel arrays indexed 0 to count-1, and count equals their length; entries that fail
	 * isFragile come first.
	 */
	public final int[] x;
	public final int[] y;
	public final int[] z;
	public final class_2680[] states;
	public final int count;

	private LitematicSchematic(int sizeX, int sizeY, int sizeZ, int[] x, int[] y, int[] z, class_2680[] states, int count) {
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.sizeZ = sizeZ;
		this.x = x;
		this.y = y;
		this.z = z;
		this.states = states;
		this.count = count;
	}

	/**
	 * Throws IOException when none of the three sources has the file or reading fails; each stream
	 * is closed by try-with-resources.
	 */
	public static LitematicSchematic loadFromServer(class_3218 level, String modId, String relativeDataPath, class_7871<class_2248> blockLookup) throws IOException {
		class_2960 resourceId = class_2960.method_60655(modId, relativeDataPath);
		Optional<class_3298> serverResource = level.method_8503().method_34864().method_14486(resourceId);
		if (serverResource.isPresent()) {
			try (InputStream in = serverResource.get().method_14482()) {
				class_2487 root = class_2507.method_10629(in, class_2505.method_53898());
				return parse(root, blockLookup);
			}
		}

		// Second source: the file inside the mod's own container under data/<modId>/.
		String fullPath = "data/" + modId + "/" + relativeDataPath;
		Optional<Path> modPath = FabricLoader.getInstance().getModContainer(modId)
			.flatMap((container) -> container.findPath(fullPath));
		if (modPath.isPresent()) {
			try (InputStream in = Files.newInputStream(modPath.get())) {
				class_2487 root = class_2507.method_10629(in, class_2505.method_53898());
				return parse(root, blockLookup);
			}
		}

		// Last source: the same path on this class's classpath; a missing resource is reported
		// rather than returned as null.
		try (InputStream in = LitematicSchematic.class.getResourceAsStream("/" + fullPath)) {
			if (in == null) {
				throw new IOException("Schematic resource not found: " + fullPath);
			}
			class_2487 root = class_2507.method_10629(in, class_2505.method_53898());
			return parse(root, blockLookup);
		}
	}

	private static LitematicSchematic parse(class_2487 root, class_7871<class_2248> blockLookup) {
		class_2487 metadata = root.method_68568("Metadata");
		class_2487 enclosing = metadata.method_68568("EnclosingSize");
		// Negative enclosing sizes are turned into positive extents; a missing value counts as 0.
		int totalSizeX = Math.abs(enclosing.method_68083("x", 0));
		int totalSizeY = Math.abs(enclosing.method_68083("y", 0));
		int totalSizeZ = Math.abs(enclosing.method_68083("z", 0));

		// The metadata block count sizes the first buffer, with a floor of 1024 and a default of
		// 4096; the buffer grows if it is exceeded.
		int initialCap = Math.max(1024, metadata.method_68083("TotalBlocks", 4096));
		int[] solidX = new int[initialCap];
		int[] solidY = new int[initialCap];
		int[] solidZ = new int[initialCap];
		class_2680[] solidStates = new class_2680[initialCap];
		int solidCount = 0;

		// Blocks that pass isFragile go to separate buffers so they can be appended after all
		// others.
		int[] fragileX = new int[1024];
		int[] fragileY = new int[1024];
		int[] fragileZ = new int[1024];
		class_2680[] fragileStates = new class_2680[1024];
		int fragileCount = 0;

		class_2487 regions = root.method_68568("Regions");
		for (String regionName : regions.method_10541()) {
			class_2487 region = regions.method_68568(regionName);
			class_2487 posTag = region.method_68568("Position");
			class_2487 sizeTag = region.method_68568("Size");

			int posX = posTag.method_68083("x", 0);
			int posY = posTag.method_68083("y", 0);
			int posZ = posTag.method_68083("z", 0);

			int rawSizeX = sizeTag.method_68083("x", 0);
			int rawSizeY = sizeTag.method_68083("y", 0);
			int rawSizeZ = sizeTag.method_68083("z", 0);

			int absX = Math.abs(rawSizeX);
			int absY = Math.abs(rawSizeY);
			int absZ = Math.abs(rawSizeZ);

			// A negative size means the region extends backward from its position, e.g. position 5
			// with size -3 starts at 3 and covers 3 to 5.
			int baseX = (rawSizeX < 0) ? (posX + rawSizeX + 1) : posX;
			int baseY = (rawSizeY < 0) ? (posY + rawSizeY + 1) : posY;
			int baseZ = (rawSizeZ < 0) ? (posZ + rawSizeZ + 1) : posZ;

			// Grows the totals so the result covers each region's far edge, even beyond the
			// enclosing size.
			totalSizeX = Math.max(totalSizeX, baseX + absX);
			totalSizeY = Math.max(totalSizeY, baseY + absY);
			totalSizeZ = Math.max(totalSizeZ, baseZ + absZ);

			class_2499 paletteTag = region.method_68569("BlockStatePalette");
			int paletteSize = paletteTag.size();
			// A region with an empty palette contributes to the size totals but no blocks.
			if (paletteSize == 0) {
				continue;
			}

			class_2680[] palette = new class_2680[paletteSize];
			for (int i = 0; i < paletteSize; i++) {
				class_2487 entry = paletteTag.method_68582(i);
				palette[i] = readModernBlockState(blockLookup, entry);
			}

			long[] packed = region.method_10565("BlockStates").orElse(new long[0]);
			// Uses the bits needed for the largest palette index, with a minimum of 2, e.g. 5
			// entries give index 4, 3 bits and mask 7, while 1 or 2 entries give 2.
			int bitsPerEntry = Math.max(2, 32 - Integer.numberOfLeadingZeros(paletteSize - 1));
			long mask = (1L << bitsPerEntry) - 1L;
			int volume = absX * absY * absZ;

			for (int index = 0; index < volume; index++) {
				int paletteIndex = unpack(packed, index, bitsPerEntry, mask);
				// Indices outside the palette, such as those from leftover bits, are skipped
				// rather than mapped.
				if (paletteIndex < 0 || paletteIndex >= paletteSize) {
					continue;
				}

				class_2680 state = palette[paletteIndex];
				if (state == null || state.method_26215()) {
					continue;
				}

				// X varies fastest, then Z, then Y: with absX 4 and absZ 3, index 17 gives lx 1,
				// tmp 4, lz 1, ly 1.
				int lx = index % absX;
				int tmp = index / absX;
				int lz = tmp % absZ;
				int ly = tmp / absZ;

				int wx = baseX + lx;
				int wy = baseY + ly;
				int wz = baseZ + lz;

				if (isFragile(state)) {
					// Buffers double when full, and all four arrays grow together to stay
					// parallel.
					if (fragileCount >= fragileX.length) {
						int next = fragileX.length * 2;
						fragileX = Arrays.copyOf(fragileX, next);
						fragileY = Arrays.copyOf(fragileY, next);
						fragileZ = Arrays.copyOf(fragileZ, next);
						fragileStates = Arrays.copyOf(fragileStates, next);
					}
					fragileX[fragileCount] = wx;
					fragileY[fragileCount] = wy;
					fragileZ[fragileCount] = wz;
					fragileStates[fragileCount] = state;
					fragileCount++;
				} else {
					if (solidCount >= solidX.length) {
						int next = solidX.length * 2;
						solidX = Arrays.copyOf(solidX, next);
						solidY = Arrays.copyOf(solidY, next);
						solidZ = Arrays.copyOf(solidZ, next);
						solidStates = Arrays.copyOf(solidStates, next);
					}
					solidX[solidCount] = wx;
					solidY[solidCount] = wy;
					solidZ[solidCount] = wz;
					solidStates[solidCount] = state;
					solidCount++;
				}
			}
		}

		// Concatenates the two groups into exactly sized arrays, so the trailing slack in the
		// buffers is dropped.
		int totalCount = solidCount + fragileCount;
		int[] allX = new int[totalCount];
		int[] allY = new int[totalCount];
		int[] allZ = new int[totalCount];
		class_2680[] allStates = new class_2680[totalCount];

		// Solid blocks first, then fragile blocks.
		System.arraycopy(solidX, 0, allX, 0, solidCount);
		System.arraycopy(solidY, 0, allY, 0, solidCount);
		System.arraycopy(solidZ, 0, allZ, 0, solidCount);
		System.arraycopy(solidStates, 0, allStates, 0, solidCount);

		System.arraycopy(fragileX, 0, allX, solidCount, fragileCount);
		System.arraycopy(fragileY, 0, allY, solidCount, fragileCount);
		System.arraycopy(fragileZ, 0, allZ, solidCount, fragileCount);
		System.arraycopy(fragileStates, 0, allStates, solidCount, fragileCount);

		return new LitematicSchematic(totalSizeX, totalSizeY, totalSizeZ, allX, allY, allZ, allStates, totalCount);
	}

	/**
	 * Reads one entry of a packed long array in which an entry may span two longs. If the start
	 * lies past the data, it returns 0; a missing second long contributes zero bits.
	 */
	private static int unpack(long[] data, int index, int bitsPerEntry, long mask) {
		long startBit = ((long) index) * bitsPerEntry;
		int startLong = (int) (startBit >>> 6);
		int bitOffset = (int) (startBit & 63L);

		if (startLong >= data.length) {
			return 0;
		}

		if (bitOffset + bitsPerEntry <= 64) {
			return (int) ((data[startLong] >>> bitOffset) & mask);
		}

		// Spanning case, e.g. 3 bits at index 21 starts at bit 63: one bit comes from data[0] and
		// two from data[1] shifted left by 1.
		int bitsInFirst = 64 - bitOffset;
		long low = data[startLong] >>> bitOffset;
		long high = (startLong + 1 < data.length) ? data[startLong + 1] << bitsInFirst : 0L;
		return (int) ((low | high) & mask);
	}

	/**
	 * class_2246.field_10124 is never fragile; any other state counts as fragile when method_26216
	 * is false.
	 */
	private static boolean isFragile(class_2680 state) {
		if (state.method_27852(class_2246.field_10124)) {
			return false;
		}
		return !state.method_26216();
	}

	/**
	 * Two block names are rewritten on a copy of the entry before lookup, so the palette tag
	 * itself is left unchanged.
	 */
	private static class_2680 readModernBlockState(class_7871<class_2248> blockLookup, class_2487 entry) {
		String name = entry.method_68564("Name", "");
		if (name.equals("minecraft:grass")) {
			class_2487 fixed = entry.method_10553();
			fixed.method_10582("Name", "minecraft:short_grass");
			return class_2512.method_10681(blockLookup, fixed);
		}
		if (name.equals("minecraft:chain")) {
			class_2487 fixed = entry.method_10553();
			fixed.method_10582("Name", "minecraft:iron_chain");
			return class_2512.method_10681(blockLookup, fixed);
		}
		return class_2512.method_10681(blockLookup, entry);
	}
}
