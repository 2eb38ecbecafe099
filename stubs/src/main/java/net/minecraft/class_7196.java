// Stand-in for Minecraft's IntegratedServerLoader (class_7196): creates and starts a new singleplayer world.
package net.minecraft;

import java.util.function.Function;

/**
 * Here parent is unused and no screen opens.
 */
public class class_7196 {
	private final class_310 client;

	public class_7196(class_310 client) {
		this.client = client;
	}

	public void method_41895(String folder, class_1940 info, class_5285 options, Function<class_7225.class_7874, class_7723> dimensions, class_437 parent) {
		client.startWorldInternal(folder, info, options, dimensions.apply(class_5317.registriesInternal()));
	}
}
