/*
 * Defines the four card rarities, each with a display name, an RGB color and a chat formatting.
 * STREAM_CODEC sends a rarity over the network as its ordinal.
 */
package velmezo.cards.item;

import io.netty.buffer.ByteBuf;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.codec.StreamCodec;

public enum CardRarity {
    COMMON("Common", 0x808080, ChatFormatting.GRAY),
    RARE("Rare", 0x00AAFF, ChatFormatting.AQUA),
    EPIC("Epic", 0xAA00FF, ChatFormatting.LIGHT_PURPLE),
    LEGENDARY("Legendary", 0xFFAA00, ChatFormatting.GOLD);

    /**
     * The ordinal is written as an int, so the declaration order is part of the wire format; an
     * int outside 0 to 3 makes the values() lookup throw.
     */
    public static final StreamCodec<ByteBuf, CardRarity> STREAM_CODEC = StreamCodec.of(
            (buf, rarity) -> buf.writeInt(rarity.ordinal()),
            (buf) -> values()[buf.readInt()]
    );

    private final String displayName;
    /**
     * A 24-bit RGB value with no alpha byte; screens OR in 0xFF000000 before drawing with it.
     */
    private final int color;
    private final ChatFormatting chatFormatting;

    CardRarity(String displayName, int color, ChatFormatting chatFormatting) {
        this.displayName = displayName;
        this.color = color;
        this.chatFormatting = chatFormatting;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getColor() {
        return color;
    }

    public TextColor getTextColor() {
        return TextColor.fromRgb(color);
    }

    public ChatFormatting getChatFormatting() {
        return chatFormatting;
    }
}
