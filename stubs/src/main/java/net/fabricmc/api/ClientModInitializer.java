// Stand-in for the Fabric loader's ClientModInitializer: holds only what new-tnts calls.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
