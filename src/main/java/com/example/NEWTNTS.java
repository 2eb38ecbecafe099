/*
 * Builds the mod's blocks, items, entity types and one sound as static fields, then wires them
 * into Fabric services when the loader calls onInitialize. Static initializers run top to bottom
 * when the class is first initialized: the sound, then identifier keys for blocks, items and
 * entity types, then the blocks built with their keys, the items built around those blocks plus
 * six throwable items, and last the entity types. onInitialize can only run on an instance, so by
 * then every field below already holds its object; it adds flammability, dispenser handling, a
 * network payload type, default entity attributes and three item groups. It also installs a tick
 * listener that ends the time stop started by activateTimeStop. The countdown behind that is the
 * only mutable field, and every caller shares it through static access.
 */
package com.example;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/**
 * Every public static final field takes the value returned by a class_2378 call in its own
 * initializer, so other classes reach these objects through the fields and need no lookups.
 * Reading any of them first runs the whole static initializer, in textual order.
 */
public class NEWTNTS implements ModInitializer {
	/**
	 * Namespace for every identifier built in this class. The item group translation keys in
	 * onInitialize spell "new-tnts" out literally. If this value changes, those strings must change
	 * with it, or they end up in a different namespace from everything else.
	 */
	public static final String MOD_ID = "new-tnts";

	/**
	 * Both class_2960.method_60655 calls use the same namespace and path, so the class_3414 object
	 * carries the same identifier it is stored under in class_7923.field_41172. Rename one without
	 * the other and the two drift apart.
	 */
	public static final class_3414 ZA_WARUDO_SOUND = class_2378.method_10230(class_7923.field_41172,
			class_2960.method_60655(MOD_ID, "za_warudo"), class_3414.method_47908(class_2960.method_60655(MOD_ID, "za_warudo")));

	/**
	 * Counts the END_SERVER_TICK callbacks left before the time stop is lifted. 0 means no stop is
	 * running, and the tick listener then does nothing. Because the field is static, one countdown
	 * serves the whole JVM, shared by every MinecraftServer that calls activateTimeStop or fires
	 * the listener.
	 */
	private static int remainingTimeStopTicks = 0;
	/**
	 * Starts or restarts a time stop by setting the countdown and passing true to method_54675 on
	 * the object from server.method_54833(). A second call while a stop is running does not stack;
	 * it only resets the countdown, so the stop ends 180 callbacks after the latest call. The
	 * matching false comes from the listener in onInitialize, never from here.
	 */
	public static void activateTimeStop(MinecraftServer server) {
		// Worked count: if this runs during a tick before that tick's END_SERVER_TICK, the
		// listener lowers 180 to 179 at the end of that same tick. false is then passed at the end
		// of the 180th tick, counting from and including this one.
		remainingTimeStopTicks = 180;
		// method_54675 gets true only here and false only from the tick listener. Nothing in this
		// class reads the flag back, so the counter alone decides when the stop ends.
		server.method_54833().method_54675(true);
	}

	/**
	 * All blocks, items and entity types already exist when this runs. The only new objects built
	 * here are the tick listener and the three item groups. Everything else just attaches existing
	 * fields to Fabric services, and each call touches a different object, so reordering these
	 * steps changes nothing among them.
	 */
	@Override
	public void onInitialize() {
		// Runs after every server tick. The outer test keeps the counter from going below 0. The
		// == 0 test after the decrement makes the false call happen exactly once per stop, because
		// on later ticks the outer test fails. Example: a counter of 1 at a tick's end becomes 0
		// and false is passed; the next tick sees 0 and skips the whole block.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			if (remainingTimeStopTicks > 0) {
				remainingTimeStopTicks--;
				if (remainingTimeStopTicks == 0) {
					// The flag is turned off on whichever server fires the callback that brings
					// the counter to 0. That server is the callback's own argument and is not tied
					// to the server given to activateTimeStop.
					server.method_54833().method_54675(false);
				}
			}
		});

		// Every block field in this class is added with the same pair of numbers, burn 15 and
		// spread 100, through FlammableBlockRegistry.add(block, burn, spread). The 49 calls match
		// the 49 block fields one for one, so a new block gets no flammability entry unless a call
		// is added. Each call names a different block, so their order does not matter.
		FlammableBlockRegistry.getDefaultInstance().add(FOUR_SIDE_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(FOUR_BY_FOUR_SIDE_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(ORBITAL_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(BIG_ORBITAL_STRIKE, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(MEGA_ORBITAL_STRIKE, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(HOLE_STRIKE_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(FLYING_CHUNK_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(FROZEN_SNOW_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(WITHERING_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(X_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(ARROW_RAINING_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(HURRICANE_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(Z_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(ZA_WARUDO_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(TNT_10X, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(LIFTING_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(TNT_30X, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(TNT_75X, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(TNT_1000X, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(CHUNK_LIFTER_3X3, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(SIXTEEN_BY_SIXTEEN_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(SMILE_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(CHUNK_DESTROYER, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(STONE_DESTROYER_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(DIRT_DESTROYER_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(GRASS_DESTROYER_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(UP_AND_DOWN_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(REACTIVE_TNT_3000X, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(TNT_UNDERGROUND, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(ERASER_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(CASTLE_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(LAVA_RAIN_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(ANCIENT_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(FLOOD_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(EARTHQUAKE_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(BLACK_HOLE_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(VOLCANO_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(TSUNAMI_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(LANDSLIDE_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(FALLING_SUN_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(NUCLEAR_BOMB, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(DRIPSTONE_RAIN_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(WITHER_CANNON_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(NEW_WORLD_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(LUNAR_AVATAR_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(RANDOM_MOB_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(COSMIC_HERALD_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(CRIMSON_WEAVER_TNT, 15, 100);
		FlammableBlockRegistry.getDefaultInstance().add(WORLD_DEVOURER_TNT, 15, 100);

		// Lets a powered dispenser throw each throwable through the item's method_58648, the
		// dispensing half of class_9463.
		class_2315.method_58681(THROWABLE_TNT_ITEM);
		class_2315.method_58681(THROWABLE_TNT_5X_ITEM);
		class_2315.method_58681(THROWABLE_TNT_50X_ITEM);
		class_2315.method_58681(ENDER_THROWABLE_TNT_ITEM);
		class_2315.method_58681(THROWABLE_LAVA_TNT_ITEM);
		// The six calls cover exactly the six ThrowableTntItem fields and none of the class_1747
		// block items. A throwable added later gets the same dispenser handling only through its
		// own call here.
		class_2315.method_58681(THROWABLE_WATER_TNT_ITEM);

		// Registers OpenNewWorldPayload.TYPE with its CODEC for server-to-client play traffic,
		// which must happen before any OpenNewWorldPayload is sent. This runs in the common
		// ModInitializer entry point, which Fabric calls on both the client and the dedicated
		// server, so both ends know the type.
		PayloadTypeRegistry.playS2C().register(OpenNewWorldPayload.TYPE, OpenNewWorldPayload.CODEC);

		// FabricDefaultAttributeRegistry.register only accepts entity types whose entity class is
		// a living entity, so these six classes must stay living entities for this to compile.
		// Each createAttributes runs once, here. These six are the only entity types given
		// attributes; the primed and throwable types below get none.
		FabricDefaultAttributeRegistry.register(FLYING_WARDEN_ENTITY, FlyingWardenEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(FALLING_SUN_ENTITY, FallingSunEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(FALLING_NUCLEAR_BOMB_ENTITY, FallingNuclearBombEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(COSMIC_HERALD_ENTITY, CosmicHeraldEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(CRIMSON_WEAVER_ENTITY, CrimsonWeaverEntity.createAttributes());
		FabricDefaultAttributeRegistry.register(WORLD_DEVOURER_ENTITY, WorldDevourerEntity.createAttributes());

		// First of three groups passed to class_2378.method_10230 with class_7923.field_44687. Its
		// path four_side_tnt equals the block's path, but it is stored under a different
		// class_7923 field, so the two do not collide. The icon supplier builds a new class_1799
		// of FOUR_SIDE_TNT_ITEM each time it is called instead of sharing one instance.
		class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "four_side_tnt"), FabricItemGroup.builder()
				.method_47321(class_2561.method_43471("itemGroup.new-tnts.four_side_tnt"))
				.method_47320(() -> new class_1799(FOUR_SIDE_TNT_ITEM))
				.method_47317((itemDisplayContext, entries) -> {
					// These 34 items are all the class_1747 block items except the 15 placed in
					// crazy_tnts. Together the two lists name each of the 49 block items exactly
					// once, so a new block item has to be added to one of them to appear in any
					// group.
					entries.method_45421(FOUR_SIDE_TNT_ITEM);
					entries.method_45421(FOUR_BY_FOUR_SIDE_TNT_ITEM);
					entries.method_45421(SIXTEEN_BY_SIXTEEN_TNT_ITEM);
					entries.method_45421(ORBITAL_TNT_ITEM);
					entries.method_45421(BIG_ORBITAL_STRIKE_ITEM);
					entries.method_45421(MEGA_ORBITAL_STRIKE_ITEM);
					entries.method_45421(HOLE_STRIKE_TNT_ITEM);
					entries.method_45421(FLYING_CHUNK_TNT_ITEM);
					entries.method_45421(CHUNK_LIFTER_3X3_ITEM);
					entries.method_45421(CHUNK_DESTROYER_ITEM);
					entries.method_45421(ERASER_TNT_ITEM);
					entries.method_45421(STONE_DESTROYER_TNT_ITEM);
					entries.method_45421(DIRT_DESTROYER_TNT_ITEM);
					entries.method_45421(GRASS_DESTROYER_TNT_ITEM);
					entries.method_45421(FROZEN_SNOW_TNT_ITEM);
					entries.method_45421(WITHERING_TNT_ITEM);
					entries.method_45421(X_TNT_ITEM);
					entries.method_45421(ARROW_RAINING_TNT_ITEM);
					entries.method_45421(HURRICANE_TNT_ITEM);
					entries.method_45421(Z_TNT_ITEM);
					entries.method_45421(ZA_WARUDO_TNT_ITEM);
					entries.method_45421(LIFTING_TNT_ITEM);
					entries.method_45421(TNT_10X_ITEM);
					entries.method_45421(TNT_30X_ITEM);
					entries.method_45421(TNT_75X_ITEM);
					entries.method_45421(TNT_UNDERGROUND_ITEM);
					entries.method_45421(TNT_1000X_ITEM);
					entries.method_45421(REACTIVE_TNT_3000X_ITEM);
					entries.method_45421(SMILE_TNT_ITEM);
					entries.method_45421(UP_AND_DOWN_TNT_ITEM);
					entries.method_45421(CASTLE_TNT_ITEM);
					entries.method_45421(LAVA_RAIN_TNT_ITEM);
					entries.method_45421(DRIPSTONE_RAIN_TNT_ITEM);
					entries.method_45421(ANCIENT_TNT_ITEM);
				}).method_47324());
		// Holds the same six ThrowableTntItem fields that got dispenser handling above. Its icon
		// is a new class_1799 of THROWABLE_TNT_ITEM each time the supplier runs.
		class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "throwable_tnts"), FabricItemGroup.builder()
				.method_47321(class_2561.method_43471("itemGroup.new-tnts.throwable_tnts"))
				.method_47320(() -> new class_1799(THROWABLE_TNT_ITEM))
				.method_47317((itemDisplayContext, entries) -> {
					entries.method_45421(THROWABLE_TNT_ITEM);
					entries.method_45421(THROWABLE_TNT_5X_ITEM);
					entries.method_45421(THROWABLE_TNT_50X_ITEM);
					entries.method_45421(ENDER_THROWABLE_TNT_ITEM);
					entries.method_45421(THROWABLE_LAVA_TNT_ITEM);
					entries.method_45421(THROWABLE_WATER_TNT_ITEM);
				}).method_47324());
		// Its 15 items are the class_1747 block items declared from FLOOD_TNT_ITEM onward, except
		// DRIPSTONE_RAIN_TNT_ITEM, which is listed in the first group. The icon is a new
		// class_1799 of FLOOD_TNT_ITEM per call.
		class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(MOD_ID, "crazy_tnts"), FabricItemGroup.builder()
				.method_47321(class_2561.method_43471("itemGroup.new-tnts.crazy_tnts"))
				.method_47320(() -> new class_1799(FLOOD_TNT_ITEM))
				.method_47317((itemDisplayContext, entries) -> {
					entries.method_45421(FLOOD_TNT_ITEM);
					entries.method_45421(EARTHQUAKE_TNT_ITEM);
					entries.method_45421(BLACK_HOLE_TNT_ITEM);
					entries.method_45421(VOLCANO_TNT_ITEM);
					entries.method_45421(TSUNAMI_TNT_ITEM);
					entries.method_45421(LANDSLIDE_TNT_ITEM);
					entries.method_45421(FALLING_SUN_TNT_ITEM);
					entries.method_45421(NUCLEAR_BOMB_ITEM);
					entries.method_45421(WITHER_CANNON_TNT_ITEM);
					entries.method_45421(NEW_WORLD_TNT_ITEM);
					entries.method_45421(LUNAR_AVATAR_TNT_ITEM);
					entries.method_45421(RANDOM_MOB_TNT_ITEM);
					entries.method_45421(COSMIC_HERALD_TNT_ITEM);
					entries.method_45421(CRIMSON_WEAVER_TNT_ITEM);
					entries.method_45421(WORLD_DEVOURER_TNT_ITEM);
				}).method_47324());
	}

	/**
	 * Block keys, one per block, each built from class_7924.field_41254 and a path under MOD_ID.
	 * Every path is the field name lowercased without the _KEY suffix. These fields must stay
	 * above the block fields: static initializers run in textual order, and a block initializer
	 * that named a key declared further down by its simple name would not compile.
	 */
	private static final class_5321<class_2248> FOUR_SIDE_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "four_side_tnt"));
	private static final class_5321<class_2248> FOUR_BY_FOUR_SIDE_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "four_by_four_side_tnt"));
	private static final class_5321<class_2248> ORBITAL_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "orbital_tnt"));
	private static final class_5321<class_2248> BIG_ORBITAL_STRIKE_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "big_orbital_strike"));
	private static final class_5321<class_2248> MEGA_ORBITAL_STRIKE_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "mega_orbital_strike"));
	private static final class_5321<class_2248> HOLE_STRIKE_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "hole_strike_tnt"));
	private static final class_5321<class_2248> FLYING_CHUNK_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "flying_chunk_tnt"));
	private static final class_5321<class_2248> FROZEN_SNOW_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "frozen_snow_tnt"));
	private static final class_5321<class_2248> WITHERING_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "withering_tnt"));
	private static final class_5321<class_2248> X_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "x_tnt"));
	private static final class_5321<class_2248> ARROW_RAINING_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "arrow_raining_tnt"));
	private static final class_5321<class_2248> HURRICANE_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "hurricane_tnt"));
	private static final class_5321<class_2248> Z_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "z_tnt"));
	private static final class_5321<class_2248> ZA_WARUDO_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "za_warudo_tnt"));
	private static final class_5321<class_2248> TNT_10X_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_10x"));
	private static final class_5321<class_2248> LIFTING_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "lifting_tnt"));
	private static final class_5321<class_2248> TNT_30X_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_30x"));
	private static final class_5321<class_2248> TNT_75X_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_75x"));
	private static final class_5321<class_2248> TNT_1000X_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_1000x"));
	private static final class_5321<class_2248> CHUNK_LIFTER_3X3_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "chunk_lifter_3x3"));
	private static final class_5321<class_2248> SIXTEEN_BY_SIXTEEN_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "sixteen_by_sixteen_tnt"));
	private static final class_5321<class_2248> SMILE_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "smile_tnt"));
	private static final class_5321<class_2248> CHUNK_DESTROYER_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "chunk_destroyer"));
	private static final class_5321<class_2248> STONE_DESTROYER_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "stone_destroyer_tnt"));
	private static final class_5321<class_2248> DIRT_DESTROYER_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "dirt_destroyer_tnt"));
	private static final class_5321<class_2248> GRASS_DESTROYER_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "grass_destroyer_tnt"));
	private static final class_5321<class_2248> UP_AND_DOWN_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "up_and_down_tnt"));
	private static final class_5321<class_2248> REACTIVE_TNT_3000X_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "reactive_tnt_3000x"));
	private static final class_5321<class_2248> TNT_UNDERGROUND_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_underground"));
	private static final class_5321<class_2248> ERASER_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "eraser_tnt"));
	private static final class_5321<class_2248> CASTLE_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "castle_tnt"));
	private static final class_5321<class_2248> LAVA_RAIN_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "lava_rain_tnt"));
	private static final class_5321<class_2248> ANCIENT_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "ancient_tnt"));
	private static final class_5321<class_2248> FLOOD_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "flood_tnt"));
	private static final class_5321<class_2248> EARTHQUAKE_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "earthquake_tnt"));
	private static final class_5321<class_2248> BLACK_HOLE_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "black_hole_tnt"));
	private static final class_5321<class_2248> VOLCANO_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "volcano_tnt"));
	private static final class_5321<class_2248> TSUNAMI_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tsunami_tnt"));
	private static final class_5321<class_2248> LANDSLIDE_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "landslide_tnt"));
	private static final class_5321<class_2248> FALLING_SUN_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "falling_sun_tnt"));
	private static final class_5321<class_2248> NUCLEAR_BOMB_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "nuclear_bomb"));
	private static final class_5321<class_2248> DRIPSTONE_RAIN_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "dripstone_rain_tnt"));
	private static final class_5321<class_2248> WITHER_CANNON_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "wither_cannon_tnt"));
	private static final class_5321<class_2248> NEW_WORLD_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "new_world_tnt"));
	private static final class_5321<class_2248> LUNAR_AVATAR_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "lunar_avatar_tnt"));
	private static final class_5321<class_2248> RANDOM_MOB_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "random_mob_tnt"));
	private static final class_5321<class_2248> COSMIC_HERALD_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "cosmic_herald_tnt"));
	private static final class_5321<class_2248> CRIMSON_WEAVER_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "crimson_weaver_tnt"));
	/**
	 * Last of the 49 block keys. Each of these paths reappears in an item key below. All but
	 * world_devourer_tnt also reappear in an entity key.
	 */
	private static final class_5321<class_2248> WORLD_DEVOURER_TNT_KEY = class_5321.method_29179(class_7924.field_41254,
			class_2960.method_60655(NEWTNTS.MOD_ID, "world_devourer_tnt"));

	/**
	 * Item keys, built the same way but from class_7924.field_41197. For the 49 block items the
	 * path equals the block key's path, so a block and its item share one identifier. The six
	 * throwable items use paths that have no block key, because they have no block.
	 */
	private static final class_5321<class_1792> FOUR_SIDE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "four_side_tnt"));
	private static final class_5321<class_1792> FOUR_BY_FOUR_SIDE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "four_by_four_side_tnt"));
	private static final class_5321<class_1792> ORBITAL_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "orbital_tnt"));
	private static final class_5321<class_1792> BIG_ORBITAL_STRIKE_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "big_orbital_strike"));
	private static final class_5321<class_1792> MEGA_ORBITAL_STRIKE_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "mega_orbital_strike"));
	private static final class_5321<class_1792> HOLE_STRIKE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "hole_strike_tnt"));
	private static final class_5321<class_1792> FLYING_CHUNK_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "flying_chunk_tnt"));
	private static final class_5321<class_1792> FROZEN_SNOW_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "frozen_snow_tnt"));
	private static final class_5321<class_1792> WITHERING_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "withering_tnt"));
	private static final class_5321<class_1792> X_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "x_tnt"));
	private static final class_5321<class_1792> ARROW_RAINING_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "arrow_raining_tnt"));
	private static final class_5321<class_1792> HURRICANE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "hurricane_tnt"));
	private static final class_5321<class_1792> Z_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "z_tnt"));
	private static final class_5321<class_1792> ZA_WARUDO_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "za_warudo_tnt"));
	private static final class_5321<class_1792> TNT_10X_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_10x"));
	private static final class_5321<class_1792> LIFTING_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "lifting_tnt"));
	private static final class_5321<class_1792> TNT_30X_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_30x"));
	private static final class_5321<class_1792> TNT_75X_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_75x"));
	private static final class_5321<class_1792> TNT_1000X_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_1000x"));
	private static final class_5321<class_1792> CHUNK_LIFTER_3X3_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "chunk_lifter_3x3"));
	private static final class_5321<class_1792> SIXTEEN_BY_SIXTEEN_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "sixteen_by_sixteen_tnt"));
	private static final class_5321<class_1792> SMILE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "smile_tnt"));
	private static final class_5321<class_1792> CHUNK_DESTROYER_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "chunk_destroyer"));
	private static final class_5321<class_1792> STONE_DESTROYER_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "stone_destroyer_tnt"));
	private static final class_5321<class_1792> DIRT_DESTROYER_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "dirt_destroyer_tnt"));
	private static final class_5321<class_1792> GRASS_DESTROYER_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "grass_destroyer_tnt"));
	private static final class_5321<class_1792> UP_AND_DOWN_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "up_and_down_tnt"));
	private static final class_5321<class_1792> REACTIVE_TNT_3000X_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "reactive_tnt_3000x"));
	private static final class_5321<class_1792> TNT_UNDERGROUND_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_underground"));
	private static final class_5321<class_1792> ERASER_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "eraser_tnt"));
	/**
	 * First item key with no block counterpart. Its path, throwable_tnt, is reused by
	 * THROWABLE_TNT_ENTITY_KEY below.
	 */
	private static final class_5321<class_1792> THROWABLE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_tnt"));
	private static final class_5321<class_1792> CASTLE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "castle_tnt"));
	private static final class_5321<class_1792> LAVA_RAIN_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "lava_rain_tnt"));
	private static final class_5321<class_1792> ANCIENT_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "ancient_tnt"));
	private static final class_5321<class_1792> THROWABLE_TNT_5X_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_tnt_5x"));
	private static final class_5321<class_1792> THROWABLE_TNT_50X_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_tnt_50x"));
	private static final class_5321<class_1792> FLOOD_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "flood_tnt"));
	private static final class_5321<class_1792> EARTHQUAKE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "earthquake_tnt"));
	private static final class_5321<class_1792> ENDER_THROWABLE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "ender_throwable_tnt"));
	private static final class_5321<class_1792> BLACK_HOLE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "black_hole_tnt"));
	private static final class_5321<class_1792> VOLCANO_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "volcano_tnt"));
	private static final class_5321<class_1792> TSUNAMI_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tsunami_tnt"));
	private static final class_5321<class_1792> LANDSLIDE_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "landslide_tnt"));
	private static final class_5321<class_1792> FALLING_SUN_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "falling_sun_tnt"));
	private static final class_5321<class_1792> NUCLEAR_BOMB_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "nuclear_bomb"));
	private static final class_5321<class_1792> DRIPSTONE_RAIN_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "dripstone_rain_tnt"));
	private static final class_5321<class_1792> THROWABLE_LAVA_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_lava_tnt"));
	private static final class_5321<class_1792> THROWABLE_WATER_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_water_tnt"));
	private static final class_5321<class_1792> WITHER_CANNON_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "wither_cannon_tnt"));
	private static final class_5321<class_1792> NEW_WORLD_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "new_world_tnt"));
	private static final class_5321<class_1792> LUNAR_AVATAR_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "lunar_avatar_tnt"));
	private static final class_5321<class_1792> RANDOM_MOB_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "random_mob_tnt"));
	private static final class_5321<class_1792> COSMIC_HERALD_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "cosmic_herald_tnt"));
	private static final class_5321<class_1792> CRIMSON_WEAVER_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "crimson_weaver_tnt"));
	private static final class_5321<class_1792> WORLD_DEVOURER_TNT_ITEM_KEY = class_5321.method_29179(class_7924.field_41197,
			class_2960.method_60655(NEWTNTS.MOD_ID, "world_devourer_tnt"));

	/**
	 * Entity type keys, built from class_7924.field_41266. Primed types mostly reuse their block's
	 * path and throwables reuse their item's path. Six more keys name entity types that have
	 * neither a block nor an item.
	 */
	private static final class_5321<class_1299<?>> FOUR_SIDE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "four_side_tnt"));
	private static final class_5321<class_1299<?>> FOUR_BY_FOUR_SIDE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "four_by_four_side_tnt"));
	private static final class_5321<class_1299<?>> ORBITAL_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "orbital_tnt"));
	private static final class_5321<class_1299<?>> BIG_ORBITAL_STRIKE_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "big_orbital_strike"));
	private static final class_5321<class_1299<?>> MEGA_ORBITAL_STRIKE_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "mega_orbital_strike"));
	private static final class_5321<class_1299<?>> HOLE_STRIKE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "hole_strike_tnt"));
	private static final class_5321<class_1299<?>> FLYING_CHUNK_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "flying_chunk_tnt"));
	private static final class_5321<class_1299<?>> FROZEN_SNOW_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "frozen_snow_tnt"));
	private static final class_5321<class_1299<?>> WITHERING_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "withering_tnt"));
	private static final class_5321<class_1299<?>> X_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "x_tnt"));
	private static final class_5321<class_1299<?>> ARROW_RAINING_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "arrow_raining_tnt"));
	private static final class_5321<class_1299<?>> HURRICANE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "hurricane_tnt"));
	private static final class_5321<class_1299<?>> Z_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "z_tnt"));
	private static final class_5321<class_1299<?>> ZA_WARUDO_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "za_warudo_tnt"));
	private static final class_5321<class_1299<?>> TNT_10X_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_10x"));
	private static final class_5321<class_1299<?>> LIFTING_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "lifting_tnt"));
	private static final class_5321<class_1299<?>> TNT_30X_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_30x"));
	private static final class_5321<class_1299<?>> TNT_75X_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_75x"));
	private static final class_5321<class_1299<?>> TNT_1000X_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_1000x"));
	private static final class_5321<class_1299<?>> CHUNK_LIFTER_3X3_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "chunk_lifter_3x3"));
	private static final class_5321<class_1299<?>> SIXTEEN_BY_SIXTEEN_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "sixteen_by_sixteen_tnt"));
	private static final class_5321<class_1299<?>> SMILE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "smile_tnt"));
	private static final class_5321<class_1299<?>> CHUNK_DESTROYER_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "chunk_destroyer"));
	private static final class_5321<class_1299<?>> STONE_DESTROYER_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "stone_destroyer_tnt"));
	private static final class_5321<class_1299<?>> DIRT_DESTROYER_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "dirt_destroyer_tnt"));
	private static final class_5321<class_1299<?>> GRASS_DESTROYER_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "grass_destroyer_tnt"));
	private static final class_5321<class_1299<?>> UP_AND_DOWN_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "up_and_down_tnt"));
	private static final class_5321<class_1299<?>> REACTIVE_TNT_3000X_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "reactive_tnt_3000x"));
	private static final class_5321<class_1299<?>> TNT_UNDERGROUND_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tnt_underground"));
	private static final class_5321<class_1299<?>> ERASER_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "eraser_tnt"));
	/**
	 * Same path as THROWABLE_TNT_ITEM_KEY. They are still separate keys because each is built from
	 * a different class_7924 field.
	 */
	private static final class_5321<class_1299<?>> THROWABLE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_tnt"));
	private static final class_5321<class_1299<?>> CASTLE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "castle_tnt"));
	private static final class_5321<class_1299<?>> LAVA_RAIN_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "lava_rain_tnt"));
	private static final class_5321<class_1299<?>> ANCIENT_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "ancient_tnt"));
	/**
	 * One of the six paths that match no block or item. Its entity type is also one of the six
	 * given default attributes in onInitialize.
	 */
	private static final class_5321<class_1299<?>> FLYING_WARDEN_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "flying_warden"));
	private static final class_5321<class_1299<?>> THROWABLE_TNT_5X_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_tnt_5x"));
	private static final class_5321<class_1299<?>> THROWABLE_TNT_50X_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_tnt_50x"));
	private static final class_5321<class_1299<?>> FLOOD_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "flood_tnt"));
	private static final class_5321<class_1299<?>> EARTHQUAKE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "earthquake_tnt"));
	private static final class_5321<class_1299<?>> ENDER_THROWABLE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "ender_throwable_tnt"));
	private static final class_5321<class_1299<?>> BLACK_HOLE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "black_hole_tnt"));
	private static final class_5321<class_1299<?>> VOLCANO_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "volcano_tnt"));
	private static final class_5321<class_1299<?>> TSUNAMI_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "tsunami_tnt"));
	private static final class_5321<class_1299<?>> LANDSLIDE_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "landslide_tnt"));
	private static final class_5321<class_1299<?>> FALLING_SUN_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "falling_sun_tnt"));
	/**
	 * falling_sun_tnt and falling_sun are separate paths for separate entity types. The key above
	 * goes with the block's primed entity, and this one goes with FallingSunEntity, which gets
	 * attributes in onInitialize.
	 */
	private static final class_5321<class_1299<?>> FALLING_SUN_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "falling_sun"));
	private static final class_5321<class_1299<?>> NUCLEAR_BOMB_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "nuclear_bomb"));
	/**
	 * Belongs to FallingNuclearBombEntity. It is distinct from NUCLEAR_BOMB_ENTITY_KEY above,
	 * which keeps the block's nuclear_bomb path.
	 */
	private static final class_5321<class_1299<?>> FALLING_NUCLEAR_BOMB_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "falling_nuclear_bomb"));
	private static final class_5321<class_1299<?>> DRIPSTONE_RAIN_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "dripstone_rain_tnt"));
	private static final class_5321<class_1299<?>> THROWABLE_LAVA_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_lava_tnt"));
	private static final class_5321<class_1299<?>> THROWABLE_WATER_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "throwable_water_tnt"));
	private static final class_5321<class_1299<?>> WITHER_CANNON_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "wither_cannon_tnt"));
	private static final class_5321<class_1299<?>> NEW_WORLD_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "new_world_tnt"));
	private static final class_5321<class_1299<?>> LUNAR_AVATAR_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "lunar_avatar_tnt"));
	private static final class_5321<class_1299<?>> RANDOM_MOB_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "random_mob_tnt"));
	private static final class_5321<class_1299<?>> COSMIC_HERALD_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "cosmic_herald_tnt"));
	/**
	 * cosmic_herald here and cosmic_herald_tnt above are two different entity types. Only this one
	 * is given default attributes.
	 */
	private static final class_5321<class_1299<?>> COSMIC_HERALD_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "cosmic_herald"));
	private static final class_5321<class_1299<?>> CRIMSON_WEAVER_TNT_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "crimson_weaver_tnt"));
	private static final class_5321<class_1299<?>> CRIMSON_WEAVER_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "crimson_weaver"));
	/**
	 * Unlike every other primed entity key, this path is not the block's path: the block key uses
	 * world_devourer_tnt and this one uses world_devourer_primed_tnt. The field name also drops
	 * the _ENTITY part the other entity keys carry.
	 */
	private static final class_5321<class_1299<?>> WORLD_DEVOURER_PRIMED_TNT_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "world_devourer_primed_tnt"));
	private static final class_5321<class_1299<?>> WORLD_DEVOURER_ENTITY_KEY = class_5321.method_29179(class_7924.field_41266,
			class_2960.method_60655(NEWTNTS.MOD_ID, "world_devourer"));

	/**
	 * Each block's settings receive the same key object that is then passed to method_39197, so
	 * the settings and the storage call cannot name different identifiers. All 49 blocks pass 4.0F
	 * to method_9632. They differ only in the class constructed, the class_2498 field given to
	 * method_9626, and whether method_9631 is chained.
	 */
	public static final class_2248 FOUR_SIDE_TNT = class_2378.method_39197(class_7923.field_41175, FOUR_SIDE_TNT_KEY,
			new FourSideTntBlock(class_4970.class_2251.method_9637().method_63500(FOUR_SIDE_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 FOUR_BY_FOUR_SIDE_TNT = class_2378.method_39197(class_7923.field_41175, FOUR_BY_FOUR_SIDE_TNT_KEY,
			new FourByFourSideTntBlock(class_4970.class_2251.method_9637().method_63500(FOUR_BY_FOUR_SIDE_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 ORBITAL_TNT = class_2378.method_39197(class_7923.field_41175, ORBITAL_TNT_KEY,
			new OrbitalTntBlock(class_4970.class_2251.method_9637().method_63500(ORBITAL_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 BIG_ORBITAL_STRIKE = class_2378.method_39197(class_7923.field_41175, BIG_ORBITAL_STRIKE_KEY,
			new BigOrbitalStrikeBlock(class_4970.class_2251.method_9637().method_63500(BIG_ORBITAL_STRIKE_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 MEGA_ORBITAL_STRIKE = class_2378.method_39197(class_7923.field_41175, MEGA_ORBITAL_STRIKE_KEY,
			new MegaOrbitalStrikeBlock(class_4970.class_2251.method_9637().method_63500(MEGA_ORBITAL_STRIKE_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 HOLE_STRIKE_TNT = class_2378.method_39197(class_7923.field_41175, HOLE_STRIKE_TNT_KEY,
			new HoleStrikeTntBlock(class_4970.class_2251.method_9637().method_63500(HOLE_STRIKE_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 FLYING_CHUNK_TNT = class_2378.method_39197(class_7923.field_41175, FLYING_CHUNK_TNT_KEY,
			new FlyingChunkTntBlock(class_4970.class_2251.method_9637().method_63500(FLYING_CHUNK_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	/**
	 * One of the blocks whose class_2498 argument differs from field_11535, the value most blocks
	 * here pass. Otherwise it follows the same pattern.
	 */
	public static final class_2248 FROZEN_SNOW_TNT = class_2378.method_39197(class_7923.field_41175, FROZEN_SNOW_TNT_KEY,
			new FrozenSnowTntBlock(class_4970.class_2251.method_9637().method_63500(FROZEN_SNOW_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11548)));
	public static final class_2248 WITHERING_TNT = class_2378.method_39197(class_7923.field_41175, WITHERING_TNT_KEY,
			new WitheringTntBlock(class_4970.class_2251.method_9637().method_63500(WITHERING_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_22149)));
	public static final class_2248 X_TNT = class_2378.method_39197(class_7923.field_41175, X_TNT_KEY,
			new XTntBlock(class_4970.class_2251.method_9637().method_63500(X_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 ARROW_RAINING_TNT = class_2378.method_39197(class_7923.field_41175, ARROW_RAINING_TNT_KEY,
			new ArrowRainingTntBlock(class_4970.class_2251.method_9637().method_63500(ARROW_RAINING_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 HURRICANE_TNT = class_2378.method_39197(class_7923.field_41175, HURRICANE_TNT_KEY,
			new HurricaneTntBlock(class_4970.class_2251.method_9637().method_63500(HURRICANE_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 Z_TNT = class_2378.method_39197(class_7923.field_41175, Z_TNT_KEY,
			new ZTntBlock(class_4970.class_2251.method_9637().method_63500(Z_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 ZA_WARUDO_TNT = class_2378.method_39197(class_7923.field_41175, ZA_WARUDO_TNT_KEY,
			new ZaWarudoTntBlock(class_4970.class_2251.method_9637().method_63500(ZA_WARUDO_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11544)));
	public static final class_2248 TNT_10X = class_2378.method_39197(class_7923.field_41175, TNT_10X_KEY,
			new Tnt10xBlock(class_4970.class_2251.method_9637().method_63500(TNT_10X_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 LIFTING_TNT = class_2378.method_39197(class_7923.field_41175, LIFTING_TNT_KEY,
			new LiftingTntBlock(class_4970.class_2251.method_9637().method_63500(LIFTING_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 TNT_30X = class_2378.method_39197(class_7923.field_41175, TNT_30X_KEY,
			new Tnt30xBlock(class_4970.class_2251.method_9637().method_63500(TNT_30X_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 TNT_75X = class_2378.method_39197(class_7923.field_41175, TNT_75X_KEY,
			new Tnt75xBlock(class_4970.class_2251.method_9637().method_63500(TNT_75X_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 TNT_1000X = class_2378.method_39197(class_7923.field_41175, TNT_1000X_KEY,
			new Tnt1000xBlock(class_4970.class_2251.method_9637().method_63500(TNT_1000X_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 CHUNK_LIFTER_3X3 = class_2378.method_39197(class_7923.field_41175, CHUNK_LIFTER_3X3_KEY,
			new ChunkLifter3x3Block(class_4970.class_2251.method_9637().method_63500(CHUNK_LIFTER_3X3_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 SIXTEEN_BY_SIXTEEN_TNT = class_2378.method_39197(class_7923.field_41175, SIXTEEN_BY_SIXTEEN_TNT_KEY,
			new SixteenBySixteenTntBlock(class_4970.class_2251.method_9637().method_63500(SIXTEEN_BY_SIXTEEN_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 SMILE_TNT = class_2378.method_39197(class_7923.field_41175, SMILE_TNT_KEY,
			new SmileTntBlock(class_4970.class_2251.method_9637().method_63500(SMILE_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 CHUNK_DESTROYER = class_2378.method_39197(class_7923.field_41175, CHUNK_DESTROYER_KEY,
			new ChunkDestroyerBlock(class_4970.class_2251.method_9637().method_63500(CHUNK_DESTROYER_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 STONE_DESTROYER_TNT = class_2378.method_39197(class_7923.field_41175, STONE_DESTROYER_TNT_KEY,
			new StoneDestroyerTntBlock(class_4970.class_2251.method_9637().method_63500(STONE_DESTROYER_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11544)));
	public static final class_2248 DIRT_DESTROYER_TNT = class_2378.method_39197(class_7923.field_41175, DIRT_DESTROYER_TNT_KEY,
			new DirtDestroyerTntBlock(class_4970.class_2251.method_9637().method_63500(DIRT_DESTROYER_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11529)));
	public static final class_2248 GRASS_DESTROYER_TNT = class_2378.method_39197(class_7923.field_41175, GRASS_DESTROYER_TNT_KEY,
			new GrassDestroyerTntBlock(class_4970.class_2251.method_9637().method_63500(GRASS_DESTROYER_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 UP_AND_DOWN_TNT = class_2378.method_39197(class_7923.field_41175, UP_AND_DOWN_TNT_KEY,
			new UpAndDownTntBlock(class_4970.class_2251.method_9637().method_63500(UP_AND_DOWN_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	/**
	 * The lambda ignores its state argument and returns 7, so every state of this block gets the
	 * same value. Ten blocks chain method_9631, with constants from 6 to 15; the rest leave it
	 * unset.
	 */
	public static final class_2248 REACTIVE_TNT_3000X = class_2378.method_39197(class_7923.field_41175, REACTIVE_TNT_3000X_KEY,
			new ReactiveTnt3000xBlock(class_4970.class_2251.method_9637().method_63500(REACTIVE_TNT_3000X_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11533).method_9631(state -> 7)));
	public static final class_2248 TNT_UNDERGROUND = class_2378.method_39197(class_7923.field_41175, TNT_UNDERGROUND_KEY,
			new TntUndergroundBlock(class_4970.class_2251.method_9637().method_63500(TNT_UNDERGROUND_KEY).method_9632(4.0F).method_9626(
					class_2498.field_29033)));
	public static final class_2248 ERASER_TNT = class_2378.method_39197(class_7923.field_41175, ERASER_TNT_KEY,
			new EraserTntBlock(class_4970.class_2251.method_9637().method_63500(ERASER_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11543)));
	public static final class_2248 CASTLE_TNT = class_2378.method_39197(class_7923.field_41175, CASTLE_TNT_KEY,
			new CastleTntBlock(class_4970.class_2251.method_9637().method_63500(CASTLE_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11544)));
	public static final class_2248 LAVA_RAIN_TNT = class_2378.method_39197(class_7923.field_41175, LAVA_RAIN_TNT_KEY,
			new LavaRainTntBlock(class_4970.class_2251.method_9637().method_63500(LAVA_RAIN_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11544).method_9631(state -> 8)));
	/**
	 * Built the same way as the blocks around it, only wrapped onto fewer lines. It is the only
	 * block passing class_2498.field_37644.
	 */
	public static final class_2248 ANCIENT_TNT = class_2378.method_39197(class_7923.field_41175, ANCIENT_TNT_KEY,
			new AncientTntBlock(class_4970.class_2251.method_9637().method_63500(ANCIENT_TNT_KEY).method_9632(4.0F).method_9626(class_2498.field_37644)));
	public static final class_2248 FLOOD_TNT = class_2378.method_39197(class_7923.field_41175, FLOOD_TNT_KEY,
			new FloodTntBlock(class_4970.class_2251.method_9637().method_63500(FLOOD_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11534)));
	public static final class_2248 EARTHQUAKE_TNT = class_2378.method_39197(class_7923.field_41175, EARTHQUAKE_TNT_KEY,
			new EarthquakeTntBlock(class_4970.class_2251.method_9637().method_63500(EARTHQUAKE_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11544)));
	/**
	 * Smallest method_9631 constant among the blocks, 6, and like the others fixed for every
	 * state.
	 */
	public static final class_2248 BLACK_HOLE_TNT = class_2378.method_39197(class_7923.field_41175, BLACK_HOLE_TNT_KEY,
			new BlackHoleTntBlock(class_4970.class_2251.method_9637().method_63500(BLACK_HOLE_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11544).method_9631(state -> 6)));
	public static final class_2248 VOLCANO_TNT = class_2378.method_39197(class_7923.field_41175, VOLCANO_TNT_KEY,
			new VolcanoTntBlock(class_4970.class_2251.method_9637().method_63500(VOLCANO_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_22143).method_9631(state -> 7)));
	public static final class_2248 TSUNAMI_TNT = class_2378.method_39197(class_7923.field_41175, TSUNAMI_TNT_KEY,
			new TsunamiTntBlock(class_4970.class_2251.method_9637().method_63500(TSUNAMI_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11534)));
	public static final class_2248 LANDSLIDE_TNT = class_2378.method_39197(class_7923.field_41175, LANDSLIDE_TNT_KEY,
			new LandslideTntBlock(class_4970.class_2251.method_9637().method_63500(LANDSLIDE_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11529)));
	/**
	 * Largest method_9631 constant among the blocks, 15, again independent of state.
	 */
	public static final class_2248 FALLING_SUN_TNT = class_2378.method_39197(class_7923.field_41175, FALLING_SUN_TNT_KEY,
			new FallingSunTntBlock(class_4970.class_2251.method_9637().method_63500(FALLING_SUN_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11537).method_9631(state -> 15)));
	public static final class_2248 NUCLEAR_BOMB = class_2378.method_39197(class_7923.field_41175, NUCLEAR_BOMB_KEY,
			new NuclearBombBlock(class_4970.class_2251.method_9637().method_63500(NUCLEAR_BOMB_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11533).method_9631(state -> 9)));
	public static final class_2248 DRIPSTONE_RAIN_TNT = class_2378.method_39197(class_7923.field_41175, DRIPSTONE_RAIN_TNT_KEY,
			new DripstoneRainTntBlock(class_4970.class_2251.method_9637().method_63500(DRIPSTONE_RAIN_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_28060)));
	public static final class_2248 WITHER_CANNON_TNT = class_2378.method_39197(class_7923.field_41175, WITHER_CANNON_TNT_KEY,
			new WitherCannonTntBlock(class_4970.class_2251.method_9637().method_63500(WITHER_CANNON_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_22143).method_9631(state -> 7)));
	/**
	 * NEW_WORLD_TNT and WORLD_DEVOURER_TNT both pass class_2498.field_27197 with the constant 12.
	 * COSMIC_HERALD_TNT shares the class_2498 field but chains no method_9631.
	 */
	public static final class_2248 NEW_WORLD_TNT = class_2378.method_39197(class_7923.field_41175, NEW_WORLD_TNT_KEY,
			new NewWorldTntBlock(class_4970.class_2251.method_9637().method_63500(NEW_WORLD_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_27197).method_9631(state -> 12)));
	public static final class_2248 LUNAR_AVATAR_TNT = class_2378.method_39197(class_7923.field_41175, LUNAR_AVATAR_TNT_KEY,
			new LunarAvatarTntBlock(class_4970.class_2251.method_9637().method_63500(LUNAR_AVATAR_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11544).method_9631(state -> 11)));
	public static final class_2248 RANDOM_MOB_TNT = class_2378.method_39197(class_7923.field_41175, RANDOM_MOB_TNT_KEY,
			new RandomMobTntBlock(class_4970.class_2251.method_9637().method_63500(RANDOM_MOB_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11535)));
	public static final class_2248 COSMIC_HERALD_TNT = class_2378.method_39197(class_7923.field_41175, COSMIC_HERALD_TNT_KEY,
			new CosmicHeraldTntBlock(class_4970.class_2251.method_9637().method_63500(COSMIC_HERALD_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_27197)));
	public static final class_2248 CRIMSON_WEAVER_TNT = class_2378.method_39197(class_7923.field_41175, CRIMSON_WEAVER_TNT_KEY,
			new CrimsonWeaverTntBlock(class_4970.class_2251.method_9637().method_63500(CRIMSON_WEAVER_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_11543)));
	/**
	 * Last block field. Adding a block-backed entry means a block key, an item key, an entity key,
	 * this block field, a class_1747 item, an entity type, a flammability call and an item group
	 * entry. Any one left out leaves that piece unset for the new block.
	 */
	public static final class_2248 WORLD_DEVOURER_TNT = class_2378.method_39197(class_7923.field_41175, WORLD_DEVOURER_TNT_KEY,
			new WorldDevourerTntBlock(class_4970.class_2251.method_9637().method_63500(WORLD_DEVOURER_TNT_KEY).method_9632(4.0F).method_9626(
					class_2498.field_27197).method_9631(state -> 12)));

	/**
	 * Each class_1747 takes the block field declared above it and settings keyed by the item key.
	 * These fields must stay below the blocks, because naming a later static field by its simple
	 * name in an initializer is a compile error.
	 */
	public static final class_1792 FOUR_SIDE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, FOUR_SIDE_TNT_ITEM_KEY,
			new class_1747(FOUR_SIDE_TNT, new class_1792.class_1793().method_63686(FOUR_SIDE_TNT_ITEM_KEY)));
	public static final class_1792 FOUR_BY_FOUR_SIDE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, FOUR_BY_FOUR_SIDE_TNT_ITEM_KEY,
			new class_1747(FOUR_BY_FOUR_SIDE_TNT, new class_1792.class_1793().method_63686(FOUR_BY_FOUR_SIDE_TNT_ITEM_KEY)));
	public static final class_1792 ORBITAL_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, ORBITAL_TNT_ITEM_KEY,
			new class_1747(ORBITAL_TNT, new class_1792.class_1793().method_63686(ORBITAL_TNT_ITEM_KEY)));
	public static final class_1792 BIG_ORBITAL_STRIKE_ITEM = class_2378.method_39197(class_7923.field_41178, BIG_ORBITAL_STRIKE_ITEM_KEY,
			new class_1747(BIG_ORBITAL_STRIKE, new class_1792.class_1793().method_63686(BIG_ORBITAL_STRIKE_ITEM_KEY)));
	public static final class_1792 MEGA_ORBITAL_STRIKE_ITEM = class_2378.method_39197(class_7923.field_41178, MEGA_ORBITAL_STRIKE_ITEM_KEY,
			new class_1747(MEGA_ORBITAL_STRIKE, new class_1792.class_1793().method_63686(MEGA_ORBITAL_STRIKE_ITEM_KEY)));
	public static final class_1792 HOLE_STRIKE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, HOLE_STRIKE_TNT_ITEM_KEY,
			new class_1747(HOLE_STRIKE_TNT, new class_1792.class_1793().method_63686(HOLE_STRIKE_TNT_ITEM_KEY)));
	public static final class_1792 FLYING_CHUNK_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, FLYING_CHUNK_TNT_ITEM_KEY,
			new class_1747(FLYING_CHUNK_TNT, new class_1792.class_1793().method_63686(FLYING_CHUNK_TNT_ITEM_KEY)));
	public static final class_1792 FROZEN_SNOW_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, FROZEN_SNOW_TNT_ITEM_KEY,
			new class_1747(FROZEN_SNOW_TNT, new class_1792.class_1793().method_63686(FROZEN_SNOW_TNT_ITEM_KEY)));
	public static final class_1792 WITHERING_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, WITHERING_TNT_ITEM_KEY,
			new class_1747(WITHERING_TNT, new class_1792.class_1793().method_63686(WITHERING_TNT_ITEM_KEY)));
	public static final class_1792 X_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, X_TNT_ITEM_KEY,
			new class_1747(X_TNT, new class_1792.class_1793().method_63686(X_TNT_ITEM_KEY)));
	public static final class_1792 ARROW_RAINING_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, ARROW_RAINING_TNT_ITEM_KEY,
			new class_1747(ARROW_RAINING_TNT, new class_1792.class_1793().method_63686(ARROW_RAINING_TNT_ITEM_KEY)));
	public static final class_1792 HURRICANE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, HURRICANE_TNT_ITEM_KEY,
			new class_1747(HURRICANE_TNT, new class_1792.class_1793().method_63686(HURRICANE_TNT_ITEM_KEY)));
	public static final class_1792 Z_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, Z_TNT_ITEM_KEY,
			new class_1747(Z_TNT, new class_1792.class_1793().method_63686(Z_TNT_ITEM_KEY)));
	public static final class_1792 ZA_WARUDO_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, ZA_WARUDO_TNT_ITEM_KEY,
			new class_1747(ZA_WARUDO_TNT, new class_1792.class_1793().method_63686(ZA_WARUDO_TNT_ITEM_KEY)));
	public static final class_1792 TNT_10X_ITEM = class_2378.method_39197(class_7923.field_41178, TNT_10X_ITEM_KEY,
			new class_1747(TNT_10X, new class_1792.class_1793().method_63686(TNT_10X_ITEM_KEY)));
	public static final class_1792 LIFTING_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, LIFTING_TNT_ITEM_KEY,
			new class_1747(LIFTING_TNT, new class_1792.class_1793().method_63686(LIFTING_TNT_ITEM_KEY)));
	public static final class_1792 TNT_30X_ITEM = class_2378.method_39197(class_7923.field_41178, TNT_30X_ITEM_KEY,
			new class_1747(TNT_30X, new class_1792.class_1793().method_63686(TNT_30X_ITEM_KEY)));
	public static final class_1792 TNT_75X_ITEM = class_2378.method_39197(class_7923.field_41178, TNT_75X_ITEM_KEY,
			new class_1747(TNT_75X, new class_1792.class_1793().method_63686(TNT_75X_ITEM_KEY)));
	public static final class_1792 TNT_1000X_ITEM = class_2378.method_39197(class_7923.field_41178, TNT_1000X_ITEM_KEY,
			new class_1747(TNT_1000X, new class_1792.class_1793().method_63686(TNT_1000X_ITEM_KEY)));
	public static final class_1792 CHUNK_LIFTER_3X3_ITEM = class_2378.method_39197(class_7923.field_41178, CHUNK_LIFTER_3X3_ITEM_KEY,
			new class_1747(CHUNK_LIFTER_3X3, new class_1792.class_1793().method_63686(CHUNK_LIFTER_3X3_ITEM_KEY)));
	public static final class_1792 SIXTEEN_BY_SIXTEEN_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, SIXTEEN_BY_SIXTEEN_TNT_ITEM_KEY,
			new class_1747(SIXTEEN_BY_SIXTEEN_TNT, new class_1792.class_1793().method_63686(SIXTEEN_BY_SIXTEEN_TNT_ITEM_KEY)));
	public static final class_1792 SMILE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, SMILE_TNT_ITEM_KEY,
			new class_1747(SMILE_TNT, new class_1792.class_1793().method_63686(SMILE_TNT_ITEM_KEY)));
	public static final class_1792 CHUNK_DESTROYER_ITEM = class_2378.method_39197(class_7923.field_41178, CHUNK_DESTROYER_ITEM_KEY,
			new class_1747(CHUNK_DESTROYER, new class_1792.class_1793().method_63686(CHUNK_DESTROYER_ITEM_KEY)));
	public static final class_1792 STONE_DESTROYER_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, STONE_DESTROYER_TNT_ITEM_KEY,
			new class_1747(STONE_DESTROYER_TNT, new class_1792.class_1793().method_63686(STONE_DESTROYER_TNT_ITEM_KEY)));
	public static final class_1792 DIRT_DESTROYER_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, DIRT_DESTROYER_TNT_ITEM_KEY,
			new class_1747(DIRT_DESTROYER_TNT, new class_1792.class_1793().method_63686(DIRT_DESTROYER_TNT_ITEM_KEY)));
	public static final class_1792 GRASS_DESTROYER_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, GRASS_DESTROYER_TNT_ITEM_KEY,
			new class_1747(GRASS_DESTROYER_TNT, new class_1792.class_1793().method_63686(GRASS_DESTROYER_TNT_ITEM_KEY)));
	public static final class_1792 UP_AND_DOWN_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, UP_AND_DOWN_TNT_ITEM_KEY,
			new class_1747(UP_AND_DOWN_TNT, new class_1792.class_1793().method_63686(UP_AND_DOWN_TNT_ITEM_KEY)));
	public static final class_1792 REACTIVE_TNT_3000X_ITEM = class_2378.method_39197(class_7923.field_41178, REACTIVE_TNT_3000X_ITEM_KEY,
			new class_1747(REACTIVE_TNT_3000X, new class_1792.class_1793().method_63686(REACTIVE_TNT_3000X_ITEM_KEY)));
	public static final class_1792 TNT_UNDERGROUND_ITEM = class_2378.method_39197(class_7923.field_41178, TNT_UNDERGROUND_ITEM_KEY,
			new class_1747(TNT_UNDERGROUND, new class_1792.class_1793().method_63686(TNT_UNDERGROUND_ITEM_KEY)));
	public static final class_1792 ERASER_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, ERASER_TNT_ITEM_KEY,
			new class_1747(ERASER_TNT, new class_1792.class_1793().method_63686(ERASER_TNT_ITEM_KEY)));
	/**
	 * The only throwable built with the single-argument ThrowableTntItem constructor. The other
	 * five also pass two entity constructor references. All six chain method_7889(16), which no
	 * block item does.
	 */
	public static final class_1792 THROWABLE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, THROWABLE_TNT_ITEM_KEY,
			new ThrowableTntItem(new class_1792.class_1793().method_63686(THROWABLE_TNT_ITEM_KEY).method_7889(16)));
	public static final class_1792 CASTLE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, CASTLE_TNT_ITEM_KEY,
			new class_1747(CASTLE_TNT, new class_1792.class_1793().method_63686(CASTLE_TNT_ITEM_KEY)));
	public static final class_1792 LAVA_RAIN_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, LAVA_RAIN_TNT_ITEM_KEY,
			new class_1747(LAVA_RAIN_TNT, new class_1792.class_1793().method_63686(LAVA_RAIN_TNT_ITEM_KEY)));
	public static final class_1792 ANCIENT_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, ANCIENT_TNT_ITEM_KEY,
			new class_1747(ANCIENT_TNT, new class_1792.class_1793().method_63686(ANCIENT_TNT_ITEM_KEY)));
	/**
	 * The same ThrowableTnt5xEntity::new reference appears twice. Java resolves each one against
	 * the functional type of its own constructor parameter, so the two can bind to different
	 * ThrowableTnt5xEntity constructors.
	 */
	public static final class_1792 THROWABLE_TNT_5X_ITEM = class_2378.method_39197(class_7923.field_41178, THROWABLE_TNT_5X_ITEM_KEY,
			new ThrowableTntItem(new class_1792.class_1793().method_63686(THROWABLE_TNT_5X_ITEM_KEY).method_7889(16),
					ThrowableTnt5xEntity::new, ThrowableTnt5xEntity::new));
	public static final class_1792 THROWABLE_TNT_50X_ITEM = class_2378.method_39197(class_7923.field_41178, THROWABLE_TNT_50X_ITEM_KEY,
			new ThrowableTntItem(new class_1792.class_1793().method_63686(THROWABLE_TNT_50X_ITEM_KEY).method_7889(16),
					ThrowableTnt50xEntity::new, ThrowableTnt50xEntity::new));
	public static final class_1792 FLOOD_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, FLOOD_TNT_ITEM_KEY,
			new class_1747(FLOOD_TNT, new class_1792.class_1793().method_63686(FLOOD_TNT_ITEM_KEY)));
	public static final class_1792 EARTHQUAKE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, EARTHQUAKE_TNT_ITEM_KEY,
			new class_1747(EARTHQUAKE_TNT, new class_1792.class_1793().method_63686(EARTHQUAKE_TNT_ITEM_KEY)));
	public static final class_1792 ENDER_THROWABLE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, ENDER_THROWABLE_TNT_ITEM_KEY,
			new ThrowableTntItem(new class_1792.class_1793().method_63686(ENDER_THROWABLE_TNT_ITEM_KEY).method_7889(16),
					EnderThrowableTntEntity::new, EnderThrowableTntEntity::new));
	public static final class_1792 BLACK_HOLE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, BLACK_HOLE_TNT_ITEM_KEY,
			new class_1747(BLACK_HOLE_TNT, new class_1792.class_1793().method_63686(BLACK_HOLE_TNT_ITEM_KEY)));
	public static final class_1792 VOLCANO_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, VOLCANO_TNT_ITEM_KEY,
			new class_1747(VOLCANO_TNT, new class_1792.class_1793().method_63686(VOLCANO_TNT_ITEM_KEY)));
	public static final class_1792 TSUNAMI_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, TSUNAMI_TNT_ITEM_KEY,
			new class_1747(TSUNAMI_TNT, new class_1792.class_1793().method_63686(TSUNAMI_TNT_ITEM_KEY)));
	public static final class_1792 LANDSLIDE_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, LANDSLIDE_TNT_ITEM_KEY,
			new class_1747(LANDSLIDE_TNT, new class_1792.class_1793().method_63686(LANDSLIDE_TNT_ITEM_KEY)));
	public static final class_1792 FALLING_SUN_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, FALLING_SUN_TNT_ITEM_KEY,
			new class_1747(FALLING_SUN_TNT, new class_1792.class_1793().method_63686(FALLING_SUN_TNT_ITEM_KEY)));
	public static final class_1792 NUCLEAR_BOMB_ITEM = class_2378.method_39197(class_7923.field_41178, NUCLEAR_BOMB_ITEM_KEY,
			new class_1747(NUCLEAR_BOMB, new class_1792.class_1793().method_63686(NUCLEAR_BOMB_ITEM_KEY)));
	public static final class_1792 DRIPSTONE_RAIN_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, DRIPSTONE_RAIN_TNT_ITEM_KEY,
			new class_1747(DRIPSTONE_RAIN_TNT, new class_1792.class_1793().method_63686(DRIPSTONE_RAIN_TNT_ITEM_KEY)));
	public static final class_1792 THROWABLE_LAVA_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, THROWABLE_LAVA_TNT_ITEM_KEY,
			new ThrowableTntItem(new class_1792.class_1793().method_63686(THROWABLE_LAVA_TNT_ITEM_KEY).method_7889(16),
					ThrowableLavaTntEntity::new, ThrowableLavaTntEntity::new));
	/**
	 * Last of the six throwables. Adding another one means an item key, an entity key, an item
	 * built like this one, an entity type, a dispenser call in onInitialize and an entry in the
	 * throwable_tnts group.
	 */
	public static final class_1792 THROWABLE_WATER_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, THROWABLE_WATER_TNT_ITEM_KEY,
			new ThrowableTntItem(new class_1792.class_1793().method_63686(THROWABLE_WATER_TNT_ITEM_KEY).method_7889(16),
					ThrowableWaterTntEntity::new, ThrowableWaterTntEntity::new));
	public static final class_1792 WITHER_CANNON_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, WITHER_CANNON_TNT_ITEM_KEY,
			new class_1747(WITHER_CANNON_TNT, new class_1792.class_1793().method_63686(WITHER_CANNON_TNT_ITEM_KEY)));
	public static final class_1792 NEW_WORLD_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, NEW_WORLD_TNT_ITEM_KEY,
			new class_1747(NEW_WORLD_TNT, new class_1792.class_1793().method_63686(NEW_WORLD_TNT_ITEM_KEY)));
	public static final class_1792 LUNAR_AVATAR_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, LUNAR_AVATAR_TNT_ITEM_KEY,
			new class_1747(LUNAR_AVATAR_TNT, new class_1792.class_1793().method_63686(LUNAR_AVATAR_TNT_ITEM_KEY)));
	public static final class_1792 RANDOM_MOB_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, RANDOM_MOB_TNT_ITEM_KEY,
			new class_1747(RANDOM_MOB_TNT, new class_1792.class_1793().method_63686(RANDOM_MOB_TNT_ITEM_KEY)));
	public static final class_1792 COSMIC_HERALD_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, COSMIC_HERALD_TNT_ITEM_KEY,
			new class_1747(COSMIC_HERALD_TNT, new class_1792.class_1793().method_63686(COSMIC_HERALD_TNT_ITEM_KEY)));
	public static final class_1792 CRIMSON_WEAVER_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, CRIMSON_WEAVER_TNT_ITEM_KEY,
			new class_1747(CRIMSON_WEAVER_TNT, new class_1792.class_1793().method_63686(CRIMSON_WEAVER_TNT_ITEM_KEY)));
	public static final class_1792 WORLD_DEVOURER_TNT_ITEM = class_2378.method_39197(class_7923.field_41178, WORLD_DEVOURER_TNT_ITEM_KEY,
			new class_1747(WORLD_DEVOURER_TNT, new class_1792.class_1793().method_63686(WORLD_DEVOURER_TNT_ITEM_KEY)));

	/**
	 * Every entity type takes a factory lambda that passes the type and level straight to the
	 * constructor, so each creation yields a new instance that holds its own type. Most primed
	 * types pass class_1311.field_17715, 0.98F by 0.98F to method_17687, and 10 to both
	 * method_27299 and method_27300; the entries further down that change these numbers are noted
	 * where they occur.
	 */
	public static final class_1299<FourSidePrimedTnt> FOUR_SIDE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, FOUR_SIDE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new FourSidePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(FOUR_SIDE_TNT_ENTITY_KEY));
	public static final class_1299<FourByFourSidePrimedTnt> FOUR_BY_FOUR_SIDE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, FOUR_BY_FOUR_SIDE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new FourByFourSidePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(FOUR_BY_FOUR_SIDE_TNT_ENTITY_KEY));
	public static final class_1299<OrbitalPrimedTnt> ORBITAL_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, ORBITAL_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new OrbitalPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(ORBITAL_TNT_ENTITY_KEY));
	public static final class_1299<BigOrbitalStrikePrimedTnt> BIG_ORBITAL_STRIKE_ENTITY = class_2378.method_39197(class_7923.field_41177, BIG_ORBITAL_STRIKE_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new BigOrbitalStrikePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(BIG_ORBITAL_STRIKE_ENTITY_KEY));
	public static final class_1299<MegaOrbitalStrikePrimedTnt> MEGA_ORBITAL_STRIKE_ENTITY = class_2378.method_39197(class_7923.field_41177, MEGA_ORBITAL_STRIKE_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new MegaOrbitalStrikePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(MEGA_ORBITAL_STRIKE_ENTITY_KEY));
	public static final class_1299<HoleStrikePrimedTnt> HOLE_STRIKE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, HOLE_STRIKE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new HoleStrikePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(HOLE_STRIKE_TNT_ENTITY_KEY));
	public static final class_1299<FlyingChunkPrimedTnt> FLYING_CHUNK_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, FLYING_CHUNK_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new FlyingChunkPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(FLYING_CHUNK_TNT_ENTITY_KEY));
	public static final class_1299<FrozenSnowPrimedTnt> FROZEN_SNOW_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, FROZEN_SNOW_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new FrozenSnowPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(FROZEN_SNOW_TNT_ENTITY_KEY));
	public static final class_1299<WitheringPrimedTnt> WITHERING_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, WITHERING_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new WitheringPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(WITHERING_TNT_ENTITY_KEY));
	public static final class_1299<XPrimedTnt> X_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, X_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new XPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(X_TNT_ENTITY_KEY));
	public static final class_1299<ArrowRainingPrimedTnt> ARROW_RAINING_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, ARROW_RAINING_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ArrowRainingPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(ARROW_RAINING_TNT_ENTITY_KEY));
	public static final class_1299<HurricanePrimedTnt> HURRICANE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, HURRICANE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new HurricanePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(HURRICANE_TNT_ENTITY_KEY));
	public static final class_1299<ZPrimedTnt> Z_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, Z_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ZPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(Z_TNT_ENTITY_KEY));
	public static final class_1299<ZaWarudoPrimedTnt> ZA_WARUDO_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, ZA_WARUDO_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ZaWarudoPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(ZA_WARUDO_TNT_ENTITY_KEY));
	public static final class_1299<Tnt10xPrimedTnt> TNT_10X_ENTITY = class_2378.method_39197(class_7923.field_41177, TNT_10X_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new Tnt10xPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(TNT_10X_ENTITY_KEY));
	public static final class_1299<LiftingPrimedTnt> LIFTING_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, LIFTING_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new LiftingPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(LIFTING_TNT_ENTITY_KEY));
	public static final class_1299<Tnt30xPrimedTnt> TNT_30X_ENTITY = class_2378.method_39197(class_7923.field_41177, TNT_30X_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new Tnt30xPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(TNT_30X_ENTITY_KEY));
	public static final class_1299<Tnt75xPrimedTnt> TNT_75X_ENTITY = class_2378.method_39197(class_7923.field_41177, TNT_75X_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new Tnt75xPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(TNT_75X_ENTITY_KEY));
	public static final class_1299<Tnt1000xPrimedTnt> TNT_1000X_ENTITY = class_2378.method_39197(class_7923.field_41177, TNT_1000X_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new Tnt1000xPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(TNT_1000X_ENTITY_KEY));
	public static final class_1299<ChunkLifter3x3PrimedTnt> CHUNK_LIFTER_3X3_ENTITY = class_2378.method_39197(class_7923.field_41177, CHUNK_LIFTER_3X3_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ChunkLifter3x3PrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(CHUNK_LIFTER_3X3_ENTITY_KEY));
	public static final class_1299<SixteenBySixteenPrimedTnt> SIXTEEN_BY_SIXTEEN_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, SIXTEEN_BY_SIXTEEN_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new SixteenBySixteenPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(SIXTEEN_BY_SIXTEEN_TNT_ENTITY_KEY));
	public static final class_1299<SmilePrimedTnt> SMILE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, SMILE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new SmilePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(SMILE_TNT_ENTITY_KEY));
	public static final class_1299<ChunkDestroyerPrimedTnt> CHUNK_DESTROYER_ENTITY = class_2378.method_39197(class_7923.field_41177, CHUNK_DESTROYER_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ChunkDestroyerPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(CHUNK_DESTROYER_ENTITY_KEY));
	public static final class_1299<StoneDestroyerPrimedTnt> STONE_DESTROYER_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, STONE_DESTROYER_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new StoneDestroyerPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(STONE_DESTROYER_TNT_ENTITY_KEY));
	public static final class_1299<DirtDestroyerPrimedTnt> DIRT_DESTROYER_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, DIRT_DESTROYER_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new DirtDestroyerPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(DIRT_DESTROYER_TNT_ENTITY_KEY));
	public static final class_1299<GrassDestroyerPrimedTnt> GRASS_DESTROYER_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, GRASS_DESTROYER_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new GrassDestroyerPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(10).method_5905(GRASS_DESTROYER_TNT_ENTITY_KEY));
	/**
	 * Passes 2 to method_27300 where its neighbours pass 10, while method_27299 stays at 10.
	 */
	public static final class_1299<UpAndDownPrimedTnt> UP_AND_DOWN_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, UP_AND_DOWN_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new UpAndDownPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(10).method_27300(2).method_5905(UP_AND_DOWN_TNT_ENTITY_KEY));
	/**
	 * Raises method_27299 to 16. The later primed types pass 12, 16 or 24 there instead of the 10
	 * used above, while method_27300 stays at 10 for all primed types except this section's
	 * nuclear bomb entry.
	 */
	public static final class_1299<ReactiveTnt3000xPrimedTnt> REACTIVE_TNT_3000X_ENTITY = class_2378.method_39197(class_7923.field_41177, REACTIVE_TNT_3000X_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ReactiveTnt3000xPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(REACTIVE_TNT_3000X_ENTITY_KEY));
	public static final class_1299<TntUndergroundPrimedTnt> TNT_UNDERGROUND_ENTITY = class_2378.method_39197(class_7923.field_41177, TNT_UNDERGROUND_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new TntUndergroundPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(12).method_27300(10).method_5905(TNT_UNDERGROUND_ENTITY_KEY));
	public static final class_1299<EraserPrimedTnt> ERASER_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, ERASER_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new EraserPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(ERASER_TNT_ENTITY_KEY));
	/**
	 * Throwable entity types use 0.25F by 0.25F for method_17687 and 8 for method_27299.
	 * THROWABLE_TNT_50X_ENTITY is the only throwable that passes 10 instead.
	 */
	public static final class_1299<ThrowableTntEntity> THROWABLE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, THROWABLE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ThrowableTntEntity(entityType, level), class_1311.field_17715).method_17687(0.25F, 0.25F)
					.method_27299(8).method_27300(10).method_5905(THROWABLE_TNT_ENTITY_KEY));
	public static final class_1299<CastlePrimedTnt> CASTLE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, CASTLE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new CastlePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(CASTLE_TNT_ENTITY_KEY));
	public static final class_1299<LavaRainPrimedTnt> LAVA_RAIN_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, LAVA_RAIN_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new LavaRainPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(12).method_27300(10).method_5905(LAVA_RAIN_TNT_ENTITY_KEY));
	public static final class_1299<AncientPrimedTnt> ANCIENT_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, ANCIENT_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new AncientPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(12).method_27300(10).method_5905(ANCIENT_TNT_ENTITY_KEY));
	/**
	 * The only entity type here given class_1311.field_6302 instead of field_17715. It is also the
	 * only one that never calls method_27300, so that setting keeps the builder's default. Its
	 * sizes are 1.1F by 1.9F.
	 */
	public static final class_1299<FlyingWardenEntity> FLYING_WARDEN_ENTITY = class_2378.method_39197(class_7923.field_41177, FLYING_WARDEN_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new FlyingWardenEntity(entityType, level), class_1311.field_6302).method_17687(1.1F, 1.9F)
					.method_27299(12).method_5905(FLYING_WARDEN_ENTITY_KEY));
	public static final class_1299<ThrowableTnt5xEntity> THROWABLE_TNT_5X_ENTITY = class_2378.method_39197(class_7923.field_41177, THROWABLE_TNT_5X_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ThrowableTnt5xEntity(entityType, level), class_1311.field_17715).method_17687(0.25F, 0.25F)
					.method_27299(8).method_27300(10).method_5905(THROWABLE_TNT_5X_ENTITY_KEY));
	public static final class_1299<ThrowableTnt50xEntity> THROWABLE_TNT_50X_ENTITY = class_2378.method_39197(class_7923.field_41177, THROWABLE_TNT_50X_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ThrowableTnt50xEntity(entityType, level), class_1311.field_17715).method_17687(0.25F, 0.25F)
					.method_27299(10).method_27300(10).method_5905(THROWABLE_TNT_50X_ENTITY_KEY));
	public static final class_1299<FloodPrimedTnt> FLOOD_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, FLOOD_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new FloodPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(FLOOD_TNT_ENTITY_KEY));
	public static final class_1299<EarthquakePrimedTnt> EARTHQUAKE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, EARTHQUAKE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new EarthquakePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(EARTHQUAKE_TNT_ENTITY_KEY));
	public static final class_1299<EnderThrowableTntEntity> ENDER_THROWABLE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, ENDER_THROWABLE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new EnderThrowableTntEntity(entityType, level), class_1311.field_17715).method_17687(0.25F, 0.25F)
					.method_27299(8).method_27300(10).method_5905(ENDER_THROWABLE_TNT_ENTITY_KEY));
	public static final class_1299<BlackHolePrimedTnt> BLACK_HOLE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, BLACK_HOLE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new BlackHolePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(BLACK_HOLE_TNT_ENTITY_KEY));
	public static final class_1299<VolcanoPrimedTnt> VOLCANO_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, VOLCANO_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new VolcanoPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(VOLCANO_TNT_ENTITY_KEY));
	public static final class_1299<TsunamiPrimedTnt> TSUNAMI_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, TSUNAMI_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new TsunamiPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(TSUNAMI_TNT_ENTITY_KEY));
	public static final class_1299<LandslidePrimedTnt> LANDSLIDE_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, LANDSLIDE_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new LandslidePrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(LANDSLIDE_TNT_ENTITY_KEY));
	public static final class_1299<FallingSunPrimedTnt> FALLING_SUN_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, FALLING_SUN_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new FallingSunPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(FALLING_SUN_TNT_ENTITY_KEY));
	/**
	 * A 7.0F by 7.0F type with method_27299 24 and method_27300 1. The four other non-primed,
	 * non-throwable entity types below also pass 1 to method_27300.
	 */
	public static final class_1299<FallingSunEntity> FALLING_SUN_ENTITY = class_2378.method_39197(class_7923.field_41177, FALLING_SUN_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new FallingSunEntity(entityType, level), class_1311.field_17715).method_17687(7.0F, 7.0F)
					.method_27299(24).method_27300(1).method_5905(FALLING_SUN_ENTITY_KEY));
	/**
	 * Keeps the 0.98F size of the primed types but passes 24 and 2. Besides
	 * UP_AND_DOWN_TNT_ENTITY, it is the only primed type whose method_27300 value is not 10.
	 */
	public static final class_1299<NuclearBombPrimedTnt> NUCLEAR_BOMB_ENTITY = class_2378.method_39197(class_7923.field_41177, NUCLEAR_BOMB_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new NuclearBombPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(24).method_27300(2).method_5905(NUCLEAR_BOMB_ENTITY_KEY));
	/**
	 * Sizes 3.5F by 6.5F with 24 and 1. Its default attributes come from
	 * FallingNuclearBombEntity.createAttributes in onInitialize.
	 */
	public static final class_1299<FallingNuclearBombEntity> FALLING_NUCLEAR_BOMB_ENTITY = class_2378.method_39197(class_7923.field_41177, FALLING_NUCLEAR_BOMB_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new FallingNuclearBombEntity(entityType, level), class_1311.field_17715).method_17687(3.5F, 6.5F)
					.method_27299(24).method_27300(1).method_5905(FALLING_NUCLEAR_BOMB_ENTITY_KEY));
	public static final class_1299<DripstoneRainPrimedTnt> DRIPSTONE_RAIN_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, DRIPSTONE_RAIN_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new DripstoneRainPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(DRIPSTONE_RAIN_TNT_ENTITY_KEY));
	public static final class_1299<ThrowableLavaTntEntity> THROWABLE_LAVA_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, THROWABLE_LAVA_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ThrowableLavaTntEntity(entityType, level), class_1311.field_17715).method_17687(0.25F, 0.25F)
					.method_27299(8).method_27300(10).method_5905(THROWABLE_LAVA_TNT_ENTITY_KEY));
	public static final class_1299<ThrowableWaterTntEntity> THROWABLE_WATER_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, THROWABLE_WATER_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new ThrowableWaterTntEntity(entityType, level), class_1311.field_17715).method_17687(0.25F, 0.25F)
					.method_27299(8).method_27300(10).method_5905(THROWABLE_WATER_TNT_ENTITY_KEY));
	public static final class_1299<WitherCannonPrimedTnt> WITHER_CANNON_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, WITHER_CANNON_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new WitherCannonPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(WITHER_CANNON_TNT_ENTITY_KEY));
	public static final class_1299<NewWorldPrimedTnt> NEW_WORLD_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, NEW_WORLD_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new NewWorldPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(NEW_WORLD_TNT_ENTITY_KEY));
	public static final class_1299<LunarAvatarPrimedTnt> LUNAR_AVATAR_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, LUNAR_AVATAR_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new LunarAvatarPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(LUNAR_AVATAR_TNT_ENTITY_KEY));
	public static final class_1299<RandomMobPrimedTnt> RANDOM_MOB_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, RANDOM_MOB_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new RandomMobPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(RANDOM_MOB_TNT_ENTITY_KEY));
	public static final class_1299<CosmicHeraldPrimedTnt> COSMIC_HERALD_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, COSMIC_HERALD_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new CosmicHeraldPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(COSMIC_HERALD_TNT_ENTITY_KEY));
	/**
	 * Sizes 2.2F by 3.6F with 24 and 1. This is the cosmic herald type that gets default
	 * attributes, not the primed one declared just above.
	 */
	public static final class_1299<CosmicHeraldEntity> COSMIC_HERALD_ENTITY = class_2378.method_39197(class_7923.field_41177, COSMIC_HERALD_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new CosmicHeraldEntity(entityType, level), class_1311.field_17715).method_17687(2.2F, 3.6F)
					.method_27299(24).method_27300(1).method_5905(COSMIC_HERALD_ENTITY_KEY));
	public static final class_1299<CrimsonWeaverPrimedTnt> CRIMSON_WEAVER_TNT_ENTITY = class_2378.method_39197(class_7923.field_41177, CRIMSON_WEAVER_TNT_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new CrimsonWeaverPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(CRIMSON_WEAVER_TNT_ENTITY_KEY));
	/**
	 * Sizes 1.8F by 3.2F with 24 and 1. Its attributes come from
	 * CrimsonWeaverEntity.createAttributes in onInitialize.
	 */
	public static final class_1299<CrimsonWeaverEntity> CRIMSON_WEAVER_ENTITY = class_2378.method_39197(class_7923.field_41177, CRIMSON_WEAVER_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new CrimsonWeaverEntity(entityType, level), class_1311.field_17715).method_17687(1.8F, 3.2F)
					.method_27299(24).method_27300(1).method_5905(CRIMSON_WEAVER_ENTITY_KEY));
	/**
	 * Named WORLD_DEVOURER_PRIMED_TNT rather than following the _TNT_ENTITY pattern, and stored
	 * under the world_devourer_primed_tnt key. Other classes reach the primed type through this
	 * name.
	 */
	public static final class_1299<WorldDevourerPrimedTnt> WORLD_DEVOURER_PRIMED_TNT = class_2378.method_39197(class_7923.field_41177, WORLD_DEVOURER_PRIMED_TNT_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new WorldDevourerPrimedTnt(entityType, level), class_1311.field_17715).method_17687(0.98F, 0.98F)
					.method_27299(16).method_27300(10).method_5905(WORLD_DEVOURER_PRIMED_TNT_KEY));
	/**
	 * The largest sizes here, 11.0F by 24.0F, and the largest method_27299 value, 32. With
	 * method_27300 at 1, it follows the other attribute-bearing types.
	 */
	public static final class_1299<WorldDevourerEntity> WORLD_DEVOURER_ENTITY = class_2378.method_39197(class_7923.field_41177, WORLD_DEVOURER_ENTITY_KEY,
			class_1299.class_1300.method_5903((entityType, level) -> new WorldDevourerEntity(entityType, level), class_1311.field_17715).method_17687(11.0F, 24.0F)
					.method_27299(32).method_27300(1).method_5905(WORLD_DEVOURER_ENTITY_KEY));
}
