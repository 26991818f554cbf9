/*
 * Server-to-client payload that carries only a CardRarity; NetworkHandler registers it as
 * clientbound under the id femboycards:open_card_pack.
 */
package velmezo.cards.network;

import velmezo.cards.item.CardRarity;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Пакет для запроса открытия пака с сервера
 */
public record OpenCardPackPacket(CardRarity rarity) implements CustomPacketPayload {
    public static final Type<OpenCardPackPacket> TYPE = new Type<>(
        Identifier.fromNamespaceAndPath("femboycards", "open_card_pack")
    );
    
    /**
     * writeEnum sends the constant's ordinal, so client and server must declare CardRarity's
     * constants in the same order. If the order is changed on only one side, the rarity decodes
     * wrongly between the two builds.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, OpenCardPackPacket> CODEC = StreamCodec.of(
        (buf, packet) -> buf.writeEnum(packet.rarity()),
        buf -> new OpenCardPackPacket(buf.readEnum(CardRarity.class))
    );
    
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
