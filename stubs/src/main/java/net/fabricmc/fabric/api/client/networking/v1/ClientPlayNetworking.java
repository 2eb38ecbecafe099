// Stand-in for the Fabric API's ClientPlayNetworking: receivers fed through each payload's codec.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.ConsoleLog;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

	// The client end of the singleplayer connection, handed to ServerPlayNetworking.clientEndInternal.
	public static final ServerPlayNetworking.ClientEnd CLIENT_END_INTERNAL = new ServerPlayNetworking.ClientEnd() {
		@Override
		public boolean canReceive(class_8710.class_9154<?> id) {
			return RECEIVERS.containsKey(id);
		}

		@Override
		public void receive(class_8710 payload) {
			receiveInternal(payload);
		}
	};

	private ClientPlayNetworking() {
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Empty here, while Fabric API's Context gives the client, the player and a response sender.
	 */
	public interface Context {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		if (RECEIVERS.containsKey(type)) return false;
		RECEIVERS.put(type, handler);
		return true;
	}

	public static Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> receiversInternal() {
		return RECEIVERS;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void receiveInternal(class_8710 payload) {
		class_8710.class_9154<?> id = payload.method_56479();
		class_9139 codec = PayloadTypeRegistry.codecInternal(id);
		if (codec == null) throw new IllegalArgumentException("payload type was never registered: " + id.idInternal());
		class_9129 buf = new class_9129();
		codec.encodeInternal(buf, payload);
		class_8710 decoded = (class_8710) codec.decodeInternal(buf);
		if (buf.readableBytesInternal() != 0) throw new IllegalStateException("payload " + id.idInternal() + " left " + buf.readableBytesInternal() + " bytes unread");
		ConsoleLog.count("payload received " + id.idInternal());
		PlayPayloadHandler handler = RECEIVERS.get(id);
		if (handler != null) handler.receive(decoded, new Context() { });
	}
}
