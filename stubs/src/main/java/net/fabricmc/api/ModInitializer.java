// Stand-in for the Fabric loader's ModInitializer: holds only what new-tnts calls.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
