// Stand-in for the Fabric loader: reads fabric.mod.json from the classpath, instantiates and runs
// its entrypoints. Holds only what new-tnts calls, plus what the stand-in starts need.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class FabricLoader {
	private static FabricLoader instance;
	private final Map<String, ModContainer> mods = new HashMap<>();
	private final Map<String, List<String>> entrypoints = new HashMap<>();

	private FabricLoader() {
		try {
			URL url = FabricLoader.class.getResource("/fabric.mod.json");
			if (url == null) {
				throw new IllegalStateException("fabric.mod.json is not on the classpath");
			}
			JsonObject json;
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				json = JsonParser.parseReader(reader).getAsJsonObject();
			}
			String id = json.get("id").getAsString();
			// Only the mod of this one fabric.mod.json is known here; the Fabric loader also holds
			// containers for the game, the loader and every other mod.
			mods.put(id, new ModContainer(rootOf(url.toURI())));
			JsonObject points = json.getAsJsonObject("entrypoints");
			for (String key : points.keySet()) {
				List<String> classes = new ArrayList<>();
				for (JsonElement element : points.getAsJsonArray(key)) {
					classes.add(element.getAsString());
				}
				entrypoints.put(key, classes);
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read fabric.mod.json", e);
		}
	}

	private static Path rootOf(URI uri) throws IOException {
		if ("jar".equals(uri.getScheme())) {
			try {
				return FileSystems.getFileSystem(uri).getPath("/");
			} catch (FileSystemNotFoundException e) {
				return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
			}
		}
		return Path.of(uri).getParent();
	}

	public static synchronized FabricLoader getInstance() {
		if (instance == null) {
			instance = new FabricLoader();
		}
		return instance;
	}

	public Optional<ModContainer> getModContainer(String id) {
		return Optional.ofNullable(mods.get(id));
	}

	/** Instantiates each class named under the entrypoint key, in the order fabric.mod.json lists them. */
	public <T> List<T> entrypointsInternal(String key, Class<T> type) {
		List<T> result = new ArrayList<>();
		for (String name : entrypoints.getOrDefault(key, List.of())) {
			try {
				// Each entry must be a plain class name with a no-argument constructor. The Fabric
				// loader also takes field and method references and entries with a language
				// adapter, which fail here.
				result.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot create entrypoint " + name, e);
			}
		}
		return result;
	}
}
