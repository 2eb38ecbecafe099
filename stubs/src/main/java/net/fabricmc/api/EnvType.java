// Stand-in for the Fabric loader's EnvType: holds only what new-tnts calls.
package net.fabricmc.api;

public enum EnvType {
	CLIENT,
	SERVER
}
