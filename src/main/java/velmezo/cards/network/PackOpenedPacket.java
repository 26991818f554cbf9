/*
 * Client-to-server payload reporting which rarity of pack was opened. NetworkHandler schedules
 * handle() on the server thread, which passes the sending player and the rarity to
 * TradeCommand.recordPackOpened.
 */
package velmezo.cards.network;

import velmezo.cards.item.CardRarity;
import velmezo.cards.command.TradeCommand;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

/**
 * Пакет, отправляемый с клиента на сервер, когда пак был открыт.
 * Используется для записи открытия пака.
 */
public record PackOpenedPacket(CardRarity rarity) implements CustomPacketPayload {
    public static final Type<PackOpenedPacket> TYPE = new Type<>(
        Identifier.fromNamespaceAndPath("femboycards", "pack_opened")
    );
    
    /**
     * As in OpenCardPackPacket, the rarity travels as its enum ordinal, so CardRarity's constant
     * order must match on both sides.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, PackOpenedPacket> CODEC = StreamCodec.of(
        (buf, packet) -> buf.writeEnum(packet.rarity()),
        buf -> new PackOpenedPacket(buf.readEnum(CardRarity.class))
    );
    
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
    
    public void handle(ServerPlayer player) {
        TradeCommand.recordPackOpened(player, rarity);
    }
}
