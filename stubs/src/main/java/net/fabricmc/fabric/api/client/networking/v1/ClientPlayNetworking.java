// Stand-in for Fabric API: client play networking; payloads go through their codecs to the server's receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new ConcurrentHashMap<>();

    private ClientPlayNetworking() {
    }

    /** Registers the receiver of a server-to-client payload; the payload type must be registered first. */
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playS2C().contains(type.comp_2242())) {
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type.comp_2242() + "\" for S2C");
        }
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    /** Sends the payload to the server as this client's player. */
    public static void send(class_8710 payload) {
        // Unlike Fabric, nothing crosses a connection: the payload goes through
        // PayloadTypeRegistry.transfer straight to ServerPlayNetworking.receive.
        class_8710 received = PayloadTypeRegistry.transfer(PayloadTypeRegistry.playC2S(), payload);
        ServerPlayNetworking.receive(class_310.method_1551().serverPlayer(), received);
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().comp_2242());
        if (handler != null) {
            class_310 client = class_310.method_1551();
            // The handler runs at once on the calling thread, while Fabric runs play receivers on
            // the client thread.
            handler.receive(payload, new Context() {
                @Override
                public class_310 client() {
                    return client;
                }

                @Override
                public class_746 player() {
                    return client.field_1724;
                }
            });
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_746 player();
    }

    /** Mojang-named, for the kept other-version classes only. */
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, MojangPlayPayloadHandler<T> handler) {
        // Registers nothing and gives false, so these handlers are never called.
        return false;
    }

    /** Mojang-named, for the kept other-version classes only. */
    public static void send(CustomPacketPayload payload) {
    }

    @FunctionalInterface
    public interface MojangPlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, MojangContext context);
    }

    public interface MojangContext {
        Minecraft client();
    }
}
