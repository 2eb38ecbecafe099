// Stand-in for Minecraft's ServerPlayerEntity (class_3222): holds only what new-tnts calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final class_3225 field_13974 = new class_3225(this);
	private final MinecraftServer server;

	public class_3222(MinecraftServer server, class_3218 world, String name) {
		super(world, name);
		this.server = server;
	}

	public MinecraftServer method_5682() { return server; }
	public class_11560 method_72498() { return new class_11560(nameInternal()); }
	public class_3218 method_51469() { return (class_3218) method_73183(); }
}
