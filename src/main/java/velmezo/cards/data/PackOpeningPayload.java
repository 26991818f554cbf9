/*
 * Carries a start flag, an optional card and an optional rarity between server and client. CODEC
 * pairs write with the reading constructor. The wire format is the start boolean, then a presence
 * boolean followed by the card's registry value, then a presence boolean followed by the rarity
 * ordinal as an int. Reads must follow the same order as writes.
 */
package velmezo.cards.data;

import velmezo.cards.item.CardRarity;

import net.minecraft.class_1792;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record PackOpeningPayload(boolean isStarting, class_1792 finalCard, CardRarity rarity) implements class_8710 {

    /**
     * Client and server must register the same namespace and path for the receivers to match.
     */
    public static final class_8710.class_9154<PackOpeningPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("femboycards", "pack_opening"));
    public static final class_9139<class_2540, PackOpeningPayload> CODEC = class_9139.method_56438(
            PackOpeningPayload::write, PackOpeningPayload::new
    );

    /**
     * Java evaluates constructor arguments left to right, so the buffer reads run in the order
     * write produced them. The rarity is rebuilt by ordinal, so reordering CardRarity constants
     * changes meaning on the wire, and an out-of-range int throws.
     */
    public PackOpeningPayload(class_2540 buf) {
        this(
                buf.readBoolean(),
                buf.readBoolean() ? class_7923.field_41178.method_63535(buf.method_10810()) : null,
                buf.readBoolean() ? CardRarity.values()[buf.readInt()] : null
        );
    }

    public void write(class_2540 buf) {
        buf.method_52964(isStarting);
        buf.method_52964(finalCard != null);
        if (finalCard != null) {
            // The value written here is the one method_63535 resolves back into an item on the
            // reading side.
            buf.method_10812(class_7923.field_41178.method_10221(finalCard));
        }
        buf.method_52964(rarity != null);
        if (rarity != null) {
            buf.method_53002(rarity.ordinal());
        }
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
