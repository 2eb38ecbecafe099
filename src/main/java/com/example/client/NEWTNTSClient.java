/*
 * Sets up the client side: pairs each mod entity type with a renderer constructor, registers model
 * layers for the custom-modelled entities, and drives the New World TNT flow. When a payload comes
 * from the server, it is parked in pendingNewWorld. An end-of-tick callback then disconnects from
 * the current singleplayer session and checks each tick until the integrated server and client
 * world are gone. Finally it creates and starts a new world from the payload's seed, game type,
 * difficulty and preset index. The two static fields are the only state the network receiver and
 * the tick callback share.
 */
package com.example.client;

import com.example.NEWTNTS;
import com.example.OpenNewWorldPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1267;
import net.minecraft.class_1928;
import net.minecraft.class_1934;
import net.minecraft.class_1940;
import net.minecraft.class_310;
import net.minecraft.class_442;
import net.minecraft.class_5285;
import net.minecraft.class_5317;
import net.minecraft.class_5321;
import net.minecraft.class_5619;
import net.minecraft.class_638;
import net.minecraft.class_7145;
import net.minecraft.class_7701;
import net.minecraft.class_7712;
import net.minecraft.class_7924;
import net.minecraft.class_953;
import net.minecraft.class_956;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class NEWTNTSClient implements ClientModInitializer {

    private static final Logger LOGGER = LoggerFactory.getLogger("new-tnts");

    // Set when the New World TNT packet arrives; consumed by the client tick callback.
    private static volatile OpenNewWorldPayload pendingNewWorld = null;
    // Tracks whether we've disconnected and are waiting for the integrated
    // server to finish unloading before opening the new world.
    private static boolean waitingForDisconnect = false;

    @Override
    public void onInitializeClient() {
        // The TNT-like entities all share class_956::new and the six throwable ones share
        // class_953::new. Any entity type added to NEWTNTS needs its own line here to be given a
        // renderer on the client.
        class_5619.method_32173(NEWTNTS.FOUR_SIDE_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.FOUR_BY_FOUR_SIDE_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.ORBITAL_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.BIG_ORBITAL_STRIKE_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.MEGA_ORBITAL_STRIKE_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.HOLE_STRIKE_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.FLYING_CHUNK_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.FROZEN_SNOW_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.WITHERING_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.X_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.ARROW_RAINING_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.HURRICANE_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.Z_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.ZA_WARUDO_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.TNT_10X_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.LIFTING_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.TNT_30X_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.TNT_75X_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.TNT_1000X_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.CHUNK_LIFTER_3X3_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.SIXTEEN_BY_SIXTEEN_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.SMILE_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.CHUNK_DESTROYER_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.STONE_DESTROYER_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.DIRT_DESTROYER_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.GRASS_DESTROYER_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.UP_AND_DOWN_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.REACTIVE_TNT_3000X_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.TNT_UNDERGROUND_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.ERASER_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.THROWABLE_TNT_ENTITY, class_953::new);
        class_5619.method_32173(NEWTNTS.THROWABLE_TNT_5X_ENTITY, class_953::new);
        class_5619.method_32173(NEWTNTS.THROWABLE_TNT_50X_ENTITY, class_953::new);
        class_5619.method_32173(NEWTNTS.ENDER_THROWABLE_TNT_ENTITY, class_953::new);
        class_5619.method_32173(NEWTNTS.THROWABLE_LAVA_TNT_ENTITY, class_953::new);
        class_5619.method_32173(NEWTNTS.THROWABLE_WATER_TNT_ENTITY, class_953::new);

        class_5619.method_32173(NEWTNTS.CASTLE_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.LAVA_RAIN_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.ANCIENT_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.FLOOD_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.EARTHQUAKE_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.BLACK_HOLE_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.VOLCANO_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.TSUNAMI_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.LANDSLIDE_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.FALLING_SUN_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.NUCLEAR_BOMB_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.DRIPSTONE_RAIN_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.WITHER_CANNON_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.NEW_WORLD_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.LUNAR_AVATAR_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.RANDOM_MOB_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.COSMIC_HERALD_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.CRIMSON_WEAVER_TNT_ENTITY, class_956::new);
        class_5619.method_32173(NEWTNTS.WORLD_DEVOURER_PRIMED_TNT, class_956::new);

        // ========== FLYING WARDEN ENTITY ==========
        EntityModelLayerRegistry.registerModelLayer(FlyingWardenModel.LAYER_LOCATION, FlyingWardenModel::createBodyLayer);
        // Each custom model layer is registered on the line just before the renderer that uses the
        // matching model class, so keep these pairs together when adding a new one.
        class_5619.method_32173(NEWTNTS.FLYING_WARDEN_ENTITY, FlyingWardenRenderer::new);

        // ========== FALLING SUN / NUCLEAR BOMB ENTITIES ==========
        EntityModelLayerRegistry.registerModelLayer(FallingSunModel.LAYER_LOCATION, FallingSunModel::createBodyLayer);
        class_5619.method_32173(NEWTNTS.FALLING_SUN_ENTITY, FallingSunRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(FallingNuclearBombModel.LAYER_LOCATION, FallingNuclearBombModel::createBodyLayer);
        class_5619.method_32173(NEWTNTS.FALLING_NUCLEAR_BOMB_ENTITY, FallingNuclearBombRenderer::new);

        // ========== COSMIC HERALD ENTITY ==========
        EntityModelLayerRegistry.registerModelLayer(CosmicHeraldModel.LAYER_LOCATION, CosmicHeraldModel::createBodyLayer);
        class_5619.method_32173(NEWTNTS.COSMIC_HERALD_ENTITY, CosmicHeraldRenderer::new);

        // ========== CRIMSON WEAVER ENTITY ==========
        EntityModelLayerRegistry.registerModelLayer(CrimsonWeaverModel.LAYER_LOCATION, CrimsonWeaverModel::createBodyLayer);
        class_5619.method_32173(NEWTNTS.CRIMSON_WEAVER_ENTITY, CrimsonWeaverRenderer::new);


        // ========== WORLD DEVOURER ENTITY ==========
        EntityModelLayerRegistry.registerModelLayer(WorldDevourerModel.LAYER_LOCATION, WorldDevourerModel::createBodyLayer);
        class_5619.method_32173(NEWTNTS.WORLD_DEVOURER_ENTITY, WorldDevourerRenderer::new);

        // New World TNT: the server sends this payload. We store it and let the
        // tick callback transition to a fresh world once everything is unloaded.
        ClientPlayNetworking.registerGlobalReceiver(OpenNewWorldPayload.TYPE, (payload, ctx) -> {
            // Only the first payload is kept. Any that arrive while a transition is still pending
            // are dropped, so two New World TNT blasts in quick succession create one world, not
            // two.
            if (pendingNewWorld == null) pendingNewWorld = payload;
        });
        // Because the transition runs at the end of every client tick, it spans several ticks: one
        // to disconnect, then as many as the unload needs, then one to create the world.
        ClientTickEvents.END_CLIENT_TICK.register(NEWTNTSClient::tickNewWorldTransition);
    }

    /**
     * State machine over pendingNewWorld and waitingForDisconnect that returns at once while
     * nothing is pending. Phase 1 runs on the first tick after a payload arrives, phase 2 repeats
     * until teardown is done, and phase 3 runs exactly once per payload.
     */
    private static void tickNewWorldTransition(class_310 client) {
        OpenNewWorldPayload payload = pendingNewWorld;
        if (payload == null) return;

        // Phase 1: force a disconnect so the integrated server unloads.
        if (!waitingForDisconnect) {
            // Both client checks must pass to take the disconnect path. If either fails, the
            // payload is cleared below and no world is created.
            if (client.method_1542() && client.method_1496()) {
                // The flag is set before the disconnect call so that the next tick goes straight
                // to phase 2 instead of disconnecting again.
                waitingForDisconnect = true;
                client.method_73360(class_638.field_61021);
                return;
            }
            // Not in a singleplayer world; nothing to transition. Clean up and bail.
            pendingNewWorld = null;
            return;
        }

        // Phase 2: wait for the integrated server to finish tearing down.
        boolean stillUnloading = (client.field_1687 != null) || client.method_1496() || client.method_1542();
        if (stillUnloading) return;

        // Phase 3: create the new world.
        pendingNewWorld = null;
        waitingForDisconnect = false;
        try {
            class_1934 gameType = class_1934.method_8384(payload.gameTypeId());
            class_1267 difficulty = class_1267.method_5462(payload.difficultyId());
            long seed = payload.seed();
            // tagNum always falls in 100 to 999. For seed 1234, 1234 mod 900 is 334, giving 434.
            // floorMod keeps negative seeds in range, so seed -5 gives 895 and thus 995.
            int tagNum = (int) Math.floorMod(seed, 900L) + 100;
            // The millisecond timestamp keeps folder names distinct between blasts that share a
            // tag, while the display name carries only the tag and can repeat.
            String folderId = "new_tnt_world_" + System.currentTimeMillis() + "_" + tagNum;
            String displayName = "New TNT World #" + tagNum;

            // floorMod maps any index, including negatives, onto 0 to 2, so 4 becomes 1 and -1
            // becomes 2. A 0 takes the default branch.
            int presetIdx = Math.floorMod(payload.presetIndex(), 3);
            class_5321<class_7145> presetKey = switch (presetIdx) {
                case 1 -> class_5317.field_35757;
                case 2 -> class_5317.field_35756;
                default -> class_5317.field_25050;
            };

            class_1940 levelInfo = new class_1940(
                    displayName,
                    gameType,
                    false,
                    difficulty,
                    true,
                    new class_1928(class_7701.field_40183),
                    class_7712.field_40260
            );

            class_5285 worldOptions = new class_5285(seed, true, false);

            // The lambda looks up the registry named by class_7924.field_41250 and then presetKey
            // within it. If either lookup comes back empty, it falls back to
            // class_5317.method_41598(registries), so a missing preset still yields world
            // settings.
            client.method_41735().method_41895(
                    folderId,
                    levelInfo,
                    worldOptions,
                    registries -> registries.method_46759(class_7924.field_41250)
                            .flatMap(lookup -> lookup.method_46746(presetKey))
                            .map(entry -> entry.comp_349().method_45546())
                            .orElseGet(() -> class_5317.method_41598(registries)),
                    new class_442()
            );
        } catch (Throwable t) {
            LOGGER.error("Failed to open brand-new world from New World TNT", t);
            // The client has already disconnected in phase 1, so a fresh class_442 screen is set
            // here, the same screen class that is passed to the world loader above.
            client.method_1507(new class_442());
        }
    }
}
