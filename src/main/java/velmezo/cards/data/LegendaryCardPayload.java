package velmezo.cards.data;

import velmezo.cards.item.CardRarity;

import net.minecraft.class_1792;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * The item is sent by its registry id, the rarity by its ordinal, then the emeralds a sale pays.
 */
public record LegendaryCardPayload(class_1792 card, CardRarity rarity, int emeraldCount) implements class_8710 {

    public static final class_9139<class_2540, LegendaryCardPayload> CODEC =
            class_9139.method_56438((value, buf) -> value.write(buf), LegendaryCardPayload::new);

    public static final class_8710.class_9154<LegendaryCardPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("femboycards", "legendary_card"));

    /**
     * Read order must match write: the id first, then two ints.
     */
    public LegendaryCardPayload(class_2540 buf) {
        this(class_7923.field_41178.method_63535(buf.method_10810()),
                CardRarity.values()[buf.readInt()], buf.readInt());
    }

    public void write(class_2540 buf) {
        buf.method_10812(class_7923.field_41178.method_10221(card));
        // The ordinal depends on the declaration order in CardRarity. Reordering the constants
        // changes the meaning on both ends, and an out-of-range value throws on read.
        buf.method_53002(rarity.ordinal());
        buf.method_53002(emeraldCount);
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
