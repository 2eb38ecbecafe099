// Stand-in for the Fabric API's ServerPlayNetworking: holds only what new-tnts calls. A payload
// reaches a client only through the host's client end, which the singleplayer start sets.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.ConsoleLog;

public final class ServerPlayNetworking {
	/** The host's client end of the connection; null on the dedicated server. */
	public static ClientEnd clientEndInternal;

	private ServerPlayNetworking() {
	}

	public interface ClientEnd {
		boolean canReceive(class_8710.class_9154<?> id);

		void receive(class_8710 payload);
	}

	public static boolean canSend(class_3222 player, class_8710.class_9154<?> id) {
		return clientEndInternal != null && PayloadTypeRegistry.codecInternal(id) != null
				&& player.method_5682().method_19466(player.method_72498()) && clientEndInternal.canReceive(id);
	}

	public static void send(class_3222 player, class_8710 payload) {
		class_8710.class_9154<?> id = payload.method_56479();
		if (PayloadTypeRegistry.codecInternal(id) == null) {
			throw new IllegalArgumentException("payload type was never registered: " + id.idInternal());
		}
		ConsoleLog.count("payload sent " + id.idInternal());
		// The player argument is ignored here: the payload goes to the one client end, or nowhere
		// if none is set, while Fabric API sends it on that player's connection.
		if (clientEndInternal != null) {
			clientEndInternal.receive(payload);
		}
	}
}
