package velmezo.cards.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/**
 * Обработчик сетевых пакетов
 */
public class NetworkHandler {
    public static void register() {
        // Регистрируем серверные пакеты (от клиента к серверу)
        PayloadTypeRegistry.serverboundPlay().register(
            CardPackResultPacket.TYPE, 
            CardPackResultPacket.CODEC
        );
        
        PayloadTypeRegistry.serverboundPlay().register(
            PackOpenedPacket.TYPE,
            PackOpenedPacket.CODEC
        );
        
        // Регистрируем клиентские пакеты (от сервера к клиенту)
        PayloadTypeRegistry.clientboundPlay().register(
            OpenCardPackPacket.TYPE,
            OpenCardPackPacket.CODEC
        );
        
        // Регистрируем серверный обработчик
        ServerPlayNetworking.registerGlobalReceiver(
            CardPackResultPacket.TYPE,
            (payload, context) -> 
                context.server().execute(() -> payload.handle(context.player()))
        );
        
        // Пакет для записи открытия пака
        ServerPlayNetworking.registerGlobalReceiver(
            PackOpenedPacket.TYPE,
            (payload, context) -> 
                context.server().execute(() -> payload.handle(context.player()))
        );
    }
}
