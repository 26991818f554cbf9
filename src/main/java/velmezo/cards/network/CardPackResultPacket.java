/*
 * Client-to-server payload that names one item as the result of opening a pack. The codec sends
 * the item as its registry id string and looks it up again on arrival. NetworkHandler schedules
 * handle() on the server thread, where the card is recorded and given to the player.
 */
package velmezo.cards.network;

import velmezo.cards.command.TradeCommand;
import velmezo.cards.item.CardItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Пакет для добавления результата открытия пака
 */
public record CardPackResultPacket(Item card) implements CustomPacketPayload {
    public static final Type<CardPackResultPacket> TYPE = new Type<>(
        Identifier.fromNamespaceAndPath("femboycards", "card_pack_result")
    );
    
    public static final StreamCodec<RegistryFriendlyByteBuf, CardPackResultPacket> CODEC = StreamCodec.of(
        (buf, packet) -> {
            Identifier id = BuiltInRegistries.ITEM.getKey(packet.card());
            buf.writeUtf(id.toString());
        },
        buf -> {
            String idStr = buf.readUtf();
            // An id that is not registered resolves to the item registry's default entry (air),
            // which handle() then rejects because it is not a CardItem. A malformed string makes
            // Identifier.parse throw, so the packet fails to decode.
            Identifier id = Identifier.parse(idStr);
            Item item = BuiltInRegistries.ITEM.getValue(id);
            return new CardPackResultPacket(item);
        }
    );
    
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
    
    public void handle(ServerPlayer player) {
        // Результатом открытия пака может быть только карта
        if (!(card instanceof CardItem cardItem)) {
            return;
        }
        
        // Добавляем карту в инвентарь
        ItemStack stack = new ItemStack(card);
        
        // Записываем найденную карту
        TradeCommand.recordCardFound(player, cardItem);
        
        // The stack holds a single item, so add() either stores it or returns false. When it
        // returns false, the card is dropped at the player instead. The find has already been
        // recorded in both cases.
        if (!player.getInventory().add(stack)) {
            player.drop(stack, false);
        }
    }
}
