// Stand-in for Minecraft's DimensionOptionsRegistryHolder (class_7723): the dimensions of a world, named by their preset.
package net.minecraft;

public record class_7723(class_2960 presetInternal) {
}
