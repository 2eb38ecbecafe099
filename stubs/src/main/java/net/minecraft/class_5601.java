// Stand-in for Minecraft's EntityModelLayer (class_5601): a model id and layer name.
package net.minecraft;

public record class_5601(class_2960 idInternal, String layerInternal) {
	@Override
	public String toString() {
		return idInternal + "#" + layerInternal;
	}
}
