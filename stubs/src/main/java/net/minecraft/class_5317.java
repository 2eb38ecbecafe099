// Stand-in for Minecraft's WorldPresets (class_5317): the three preset keys and stand-in registries holding them.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class class_5317 {
	public static final class_5321<class_7145> field_25050 = key("normal");
	public static final class_5321<class_7145> field_35757 = key("amplified");
	public static final class_5321<class_7145> field_35756 = key("large_biomes");

	private static class_5321<class_7145> key(String path) {
		return class_5321.method_29179(class_7924.field_41250, class_2960.method_60656(path));
	}

	/**
	 * If the preset registry or the normal preset is missing, this stub builds a holder named for
	 * the normal preset, where Minecraft's lookup fails instead.
	 */
	public static class_7723 method_41598(class_7225.class_7874 registries) {
		return registries.method_46759(class_7924.field_41250).flatMap(l -> l.method_46746(field_25050))
			.map(e -> e.comp_349().method_45546()).orElseGet(() -> new class_7723(field_25050.method_29177()));
	}

	// Registries with one registry, world presets, holding the three presets.
	public static class_7225.class_7874 registriesInternal() {
		Map<class_5321<class_7145>, class_7145> presets = new LinkedHashMap<>();
		for (class_5321<class_7145> k : new class_5321[] {field_25050, field_35757, field_35756}) presets.put(k, new class_7145(k.method_29177()));
		class_7225<class_7145> lookup = k -> Optional.ofNullable(presets.get(k)).map(class_6880::ofInternal);
		return new class_7225.class_7874() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> Optional<class_7225<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryKey) {
				return registryKey.equals(class_7924.field_41250) ? Optional.of((class_7225<T>) (Object) lookup) : Optional.empty();
			}
		};
	}
}
