// Stand-in for Minecraft's EntityRendererFactory (class_5617): builds a renderer from a context.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T, ?> createInternal(class_5618 context);

	class class_5618 {
		public class_630 method_32167(class_5601 layer) {
			class_5607 data = EntityModelLayerRegistry.layerInternal(layer);
			if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
			return data.bakeInternal();
		}
	}
}
