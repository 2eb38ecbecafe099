// Stand-in for the Fabric API's EntityModelLayerRegistry: model layer definitions by layer.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
	private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();
	private static final Map<class_5601, class_5607> DATA = new LinkedHashMap<>();

	private EntityModelLayerRegistry() {
	}

	@FunctionalInterface
	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}

	public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
		PROVIDERS.put(layer, provider);
		DATA.remove(layer);
	}

	public static Map<class_5601, TexturedModelDataProvider> providersInternal() {
		return PROVIDERS;
	}

	// The layer's definition, built once on first use; null if never registered.
	public static class_5607 layerInternal(class_5601 layer) {
		TexturedModelDataProvider p = PROVIDERS.get(layer);
		return p == null ? null : DATA.computeIfAbsent(layer, l -> p.createModelData());
	}
}
