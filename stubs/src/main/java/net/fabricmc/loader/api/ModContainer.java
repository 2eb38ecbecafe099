// Stand-in for the Fabric loader's ModContainer: holds only what new-tnts calls.
package net.fabricmc.loader.api;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

public final class ModContainer {
	private final Path root;

	public ModContainer(Path root) {
		this.root = root;
	}

	/** Resolves a path inside the mod's own resources; empty when nothing is there. */
	public Optional<Path> findPath(String file) {
		Path path = root.resolve(file);
		return Files.exists(path) ? Optional.of(path) : Optional.empty();
	}
}
