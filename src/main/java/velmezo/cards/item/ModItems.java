/*
 * Registers one guide book, sixty-four numbered cards and five packs through
 * class_2378.method_10230 while ModItems is being initialized, because every public item field is
 * a static final whose initializer performs its own registration. Three cards are CardItem objects
 * built with a CardRarity. The other sixty-one are anonymous class_1792 subclasses that differ
 * only in two fixed text lines. ALL_CARDS lists every card, the static block copies the CardItem
 * ones into CARDS_BY_RARITY, and both getRandomCard methods draw from that map. registerModItems
 * adds only the five packs to one item group through a Fabric event listener.
 */
package velmezo.cards.item;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10712;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Holds only static members, and nothing shown creates an instance. Java runs the field
 * initializers and the static block in the written order on first use of the class. So GUIDE_BOOK
 * registers first, then the cards, then the packs, and only then are ALL_CARDS and CARDS_BY_RARITY
 * built. If any registration throws, class initialization fails and the class stays unusable for
 * the rest of the run.
 */
public class ModItems {

    /**
     * GuideBookItem::new is the factory. registerItem attaches the key to the settings first and
     * only then calls this constructor with them. The guide book is not in ALL_CARDS, and
     * registerModItems does not add it to the item group, so it stays out of both card draws and
     * the pack entries.
     */
    public static final class_1792 GUIDE_BOOK = registerItem("guide_book", GuideBookItem::new, new class_1792.class_1793().method_7889(1));

    /**
     * Only VELMEZO1, VELMEZO6 and VELMEZO7 are CardItem instances carrying a CardRarity, so an
     * instanceof CardItem check matches these three and no other card. Every other card is an
     * anonymous subclass whose number and rarity exist only as tooltip text.
     */
    public static final CardItem VELMEZO1 = registerCardItem("velmezo1", CardRarity.COMMON);
    /**
     * Like VELMEZO1, this card gets its rarity from the CardRarity argument, not from tooltip
     * strings.
     */
    public static final CardItem VELMEZO6 = registerCardItem("velmezo6", CardRarity.COMMON);
    /**
     * VELMEZO1, VELMEZO6 and this field are everything the static block can put into
     * CARDS_BY_RARITY. All three carry COMMON, so the COMMON list ends up as VELMEZO1, VELMEZO6,
     * VELMEZO7 in that order, and the list for any other rarity stays empty. Both getRandomCard
     * methods therefore pick only among these three.
     */
    public static final CardItem VELMEZO7 = registerCardItem("velmezo7", CardRarity.COMMON);
    /**
     * This starts the anonymous Common cards, which all style both tooltip lines with 0x808080.
     * The id "velmezoN" and the text "Number: N" are typed separately, and nothing derives one from
     * the other. For example, "velmezo16" pairs with "Number: 16", so renaming an id means editing
     * its text too.
     */
    public static final class_1792 VELMEZO16 = registerItem("velmezo16", settings -> new class_1792(settings) {
        // Each anonymous card overrides method_67187 with the same body, apart from the number,
        // the rarity word and the style value. The body ignores stack, context, displayComponent
        // and type. Every call therefore emits the same two lines for this card, whatever stack is
        // passed in.
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            // class_2561.method_43470 wraps the literal string, and method_27694 applies the
            // lambda to its style, here method_36139 with 0x808080. The rarity groups differ only
            // in this value and the rarity word: Common uses 0x808080, Rare 0x00AAFF, Epic
            // 0xAA00FF and Legendary 0xFFAA00.
            textConsumer.accept(class_2561.method_43470("Number: 16").method_27694(style -> style.method_36139(0x808080)));
            // The second accept call follows the first, so the number line always comes before the
            // rarity line. Swapping the two statements swaps the order for this card only, because
            // each card holds its own copy of this body.
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            // super.method_67187 runs after both accept calls, so whatever the base implementation
            // passes to textConsumer comes after the card's own two lines. Without this call, only
            // those two lines would be emitted.
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * Traced for this field: registerItem gets "velmezo40" and builds an id from the namespace
     * literal and that path. It turns the id into a class_5321 key and stores the key in the fresh
     * settings. It then runs the lambda to create the anonymous subclass and registers the result
     * under the same id.
     */
    public static final class_1792 VELMEZO40 = registerItem("velmezo40", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            // The text "Number: 40" is the only place the value 40 exists for this card.
            // ALL_CARDS, CARDS_BY_RARITY and the getRandomCard methods never read or parse it.
            textConsumer.accept(class_2561.method_43470("Number: 40").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            // Like every card body, this passes its own parameters unchanged to the base
            // implementation, so the base sees the same stack, context, display component and type
            // as the override.
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * "velmezo55" pairs with "Number: 55". Each name must appear only once in this class, since it
     * becomes the registry id and the key.
     */
    public static final class_1792 VELMEZO55 = registerItem("velmezo55", settings -> new class_1792(settings) {
        // From here on each anonymous card repeats the override word for word. A change to the
        // line format or to the super call has to be made in all sixty-one bodies, because no
        // shared helper produces these lines.
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 55").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * Field order does not follow card numbers: 15 is declared after 55. The order only fixes when
     * each registration runs. ALL_CARDS is typed out separately and must name every card field
     * itself, or that card is left out of it.
     */
    public static final class_1792 VELMEZO15 = registerItem("velmezo15", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 15").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * Every settings lambda gets a class_1792.class_1793 built fresh with method_7889(1) at its
     * own call site, so no settings object is shared between cards. registerItem calls
     * method_63686 on that same object before passing it to the lambda.
     */
    public static final class_1792 VELMEZO19 = registerItem("velmezo19", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 19").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * Moving a card to another rarity means moving its field into the other group block, changing
     * the rarity word and the method_36139 value in both lines, and moving its entry in ALL_CARDS
     * so that list stays grouped.
     */
    public static final class_1792 VELMEZO21 = registerItem("velmezo21", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 21").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * This is one of nineteen anonymous Common cards. With the three CardItem cards, the Common
     * group has twenty-two, and they are the first twenty-two entries of ALL_CARDS.
     */
    public static final class_1792 VELMEZO27 = registerItem("velmezo27", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 27").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO30 = registerItem("velmezo30", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 30").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * Both text objects are built anew by method_43470 on every method_67187 call; no line is
     * cached in a field between calls.
     */
    public static final class_1792 VELMEZO33 = registerItem("velmezo33", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 33").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO37 = registerItem("velmezo37", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 37").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * Each line goes straight to textConsumer as it is built. The method returns nothing and keeps
     * no list of its own, so the caller's consumer decides what happens to the lines.
     */
    public static final class_1792 VELMEZO42 = registerItem("velmezo42", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 42").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO44 = registerItem("velmezo44", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 44").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * Neighbouring cards such as 47 and 48 share no state. Each body holds its own literals, so
     * editing one card's lines never affects another.
     */
    public static final class_1792 VELMEZO47 = registerItem("velmezo47", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 47").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO48 = registerItem("velmezo48", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 48").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO52 = registerItem("velmezo52", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 52").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO58 = registerItem("velmezo58", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 58").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO59 = registerItem("velmezo59", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 59").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * Within every rarity group, the fields are declared in the same order in which ALL_CARDS
     * lists them. That makes it possible to check the list against the declarations block by
     * block.
     */
    public static final class_1792 VELMEZO63 = registerItem("velmezo63", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 63").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * "velmezo64" is the highest number; the cards cover 1 to 64 with no gaps.
     */
    public static final class_1792 VELMEZO64 = registerItem("velmezo64", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 64").method_27694(style -> style.method_36139(0x808080)));
            textConsumer.accept(class_2561.method_43470("Rarity: Common").method_27694(style -> style.method_36139(0x808080)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * The Rare group starts here: seventeen anonymous cards, all using 0x00AAFF and "Rarity:
     * Rare". None is a CardItem, so no Rare card reaches CARDS_BY_RARITY, and neither
     * getRandomCard method can return one.
     */
    public static final class_1792 VELMEZO2 = registerItem("velmezo2", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 2").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * The lambda given to method_27694 takes a style and returns method_36139 applied to it with
     * 0x00AAFF. The two lines of a Rare card are styled by two separate lambdas with the same
     * value.
     */
    public static final class_1792 VELMEZO3 = registerItem("velmezo3", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 3").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO4 = registerItem("velmezo4", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 4").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO24 = registerItem("velmezo24", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 24").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO41 = registerItem("velmezo41", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 41").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO51 = registerItem("velmezo51", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 51").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * The Rare numbers are scattered: 2, 3, 4, 24, 41, 51, 12 and so on. No number range marks a
     * rarity, so a card's rarity can only be read from its own block.
     */
    public static final class_1792 VELMEZO12 = registerItem("velmezo12", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 12").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO18 = registerItem("velmezo18", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 18").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO25 = registerItem("velmezo25", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 25").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO28 = registerItem("velmezo28", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 28").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO36 = registerItem("velmezo36", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 36").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO38 = registerItem("velmezo38", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 38").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO39 = registerItem("velmezo39", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 39").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO45 = registerItem("velmezo45", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 45").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO56 = registerItem("velmezo56", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 56").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO57 = registerItem("velmezo57", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 57").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO61 = registerItem("velmezo61", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 61").method_27694(style -> style.method_36139(0x00AAFF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Rare").method_27694(style -> style.method_36139(0x00AAFF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * The Epic group starts here: seventeen anonymous cards with 0xAA00FF and "Rarity: Epic". In
     * ALL_CARDS they come directly after the Rare cards, in the same order as declared here.
     */
    public static final class_1792 VELMEZO5 = registerItem("velmezo5", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 5").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO8 = registerItem("velmezo8", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 8").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO9 = registerItem("velmezo9", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 9").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO11 = registerItem("velmezo11", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 11").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO13 = registerItem("velmezo13", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 13").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO17 = registerItem("velmezo17", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 17").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO20 = registerItem("velmezo20", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 20").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO23 = registerItem("velmezo23", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 23").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO26 = registerItem("velmezo26", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 26").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO29 = registerItem("velmezo29", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 29").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO31 = registerItem("velmezo31", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 31").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO32 = registerItem("velmezo32", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 32").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO35 = registerItem("velmezo35", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 35").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO46 = registerItem("velmezo46", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 46").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO49 = registerItem("velmezo49", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 49").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO50 = registerItem("velmezo50", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 50").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO60 = registerItem("velmezo60", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 60").method_27694(style -> style.method_36139(0xAA00FF)));
            textConsumer.accept(class_2561.method_43470("Rarity: Epic").method_27694(style -> style.method_36139(0xAA00FF)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * The Legendary group starts here: eight anonymous cards with 0xFFAA00 and "Rarity:
     * Legendary", which are the last eight entries of ALL_CARDS. The groups hold 22 Common, 17
     * Rare, 17 Epic and 8 Legendary cards, adding up to the 64 entries.
     */
    public static final class_1792 VELMEZO62 = registerItem("velmezo62", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 62").method_27694(style -> style.method_36139(0xFFAA00)));
            textConsumer.accept(class_2561.method_43470("Rarity: Legendary").method_27694(style -> style.method_36139(0xFFAA00)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * VELMEZO14 sits between 62 and 54 because this block is ordered by declaration, not by
     * number. Nothing looks a card up by number, so that order affects only registration sequence
     * and ALL_CARDS.
     */
    public static final class_1792 VELMEZO14 = registerItem("velmezo14", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 14").method_27694(style -> style.method_36139(0xFFAA00)));
            textConsumer.accept(class_2561.method_43470("Rarity: Legendary").method_27694(style -> style.method_36139(0xFFAA00)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO54 = registerItem("velmezo54", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 54").method_27694(style -> style.method_36139(0xFFAA00)));
            textConsumer.accept(class_2561.method_43470("Rarity: Legendary").method_27694(style -> style.method_36139(0xFFAA00)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO10 = registerItem("velmezo10", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 10").method_27694(style -> style.method_36139(0xFFAA00)));
            textConsumer.accept(class_2561.method_43470("Rarity: Legendary").method_27694(style -> style.method_36139(0xFFAA00)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO22 = registerItem("velmezo22", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 22").method_27694(style -> style.method_36139(0xFFAA00)));
            textConsumer.accept(class_2561.method_43470("Rarity: Legendary").method_27694(style -> style.method_36139(0xFFAA00)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO43 = registerItem("velmezo43", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 43").method_27694(style -> style.method_36139(0xFFAA00)));
            textConsumer.accept(class_2561.method_43470("Rarity: Legendary").method_27694(style -> style.method_36139(0xFFAA00)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    public static final class_1792 VELMEZO53 = registerItem("velmezo53", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 53").method_27694(style -> style.method_36139(0xFFAA00)));
            textConsumer.accept(class_2561.method_43470("Rarity: Legendary").method_27694(style -> style.method_36139(0xFFAA00)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));
    /**
     * VELMEZO34 is the last card field. The pack fields after it are registered only once all
     * sixty-four cards are, because static initializers run in the written order.
     */
    public static final class_1792 VELMEZO34 = registerItem("velmezo34", settings -> new class_1792(settings) {
        @Override
        public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
            textConsumer.accept(class_2561.method_43470("Number: 34").method_27694(style -> style.method_36139(0xFFAA00)));
            textConsumer.accept(class_2561.method_43470("Rarity: Legendary").method_27694(style -> style.method_36139(0xFFAA00)));
            super.method_67187(stack, context, displayComponent, textConsumer, type);
        }
    }, new class_1792.class_1793().method_7889(1));

    //Card Packs
    public static final class_1792 RANDOM_CARDS_PACK = registerItem("random_cards_pack", CardRandomerItem::new, new class_1792.class_1793().method_7889(1));
    /**
     * Each pack is built from its own constructor reference and gets the same method_7889(1)
     * settings as the cards. No pack field appears in ALL_CARDS, so a pack can never be drawn as a
     * card.
     */
    public static final class_1792 COMMON_CARDS_PACK = registerItem("common_cards_pack", CommonCardsPackItem::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 RARE_CARDS_PACK = registerItem("rare_cards_pack", RareCardsPackItem::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 EPIC_CARDS_PACK = registerItem("epic_cards_pack", EpicCardsPackItem::new, new class_1792.class_1793().method_7889(1));
    /**
     * This is the last registration in the class. By the time it runs, every item field above
     * already holds its registered object.
     */
    public static final class_1792 LEGENDARY_CARDS_PACK = registerItem("legendary_cards_pack", LegendaryCardsPackItem::new, new class_1792.class_1793().method_7889(1));

    /**
     * All 64 cards, in the order of the creative tab: Common, Rare, Epic, then Legendary.
     */
    public static final List<class_1792> ALL_CARDS = List.of(
            VELMEZO1, VELMEZO6, VELMEZO7, VELMEZO16, VELMEZO40, VELMEZO55, VELMEZO15, VELMEZO19, VELMEZO21, VELMEZO27, VELMEZO30,
            VELMEZO33, VELMEZO37, VELMEZO42, VELMEZO44, VELMEZO47, VELMEZO48, VELMEZO52, VELMEZO58, VELMEZO59, VELMEZO63, VELMEZO64,
            VELMEZO2, VELMEZO3, VELMEZO4, VELMEZO24, VELMEZO41, VELMEZO51, VELMEZO12, VELMEZO18, VELMEZO25, VELMEZO28, VELMEZO36,
            VELMEZO38, VELMEZO39, VELMEZO45, VELMEZO56, VELMEZO57, VELMEZO61,
            VELMEZO5, VELMEZO8, VELMEZO9, VELMEZO11, VELMEZO13, VELMEZO17, VELMEZO20, VELMEZO23, VELMEZO26, VELMEZO29, VELMEZO31,
            VELMEZO32, VELMEZO35, VELMEZO46, VELMEZO49, VELMEZO50, VELMEZO60,
            VELMEZO62, VELMEZO14, VELMEZO54, VELMEZO10, VELMEZO22, VELMEZO43, VELMEZO53, VELMEZO34);

    /**
     * The CardItem cards grouped by their rarity. Every rarity has a list, empty when no CardItem
     * carries it.
     */
    public static final Map<CardRarity, List<CardItem>> CARDS_BY_RARITY = new EnumMap<>(CardRarity.class);

    static {
        // The first loop puts an empty ArrayList under every CardRarity constant. As a result, get
        // on this map never returns null for a non-null rarity, both in the second loop and in
        // getRandomCard.
        for (CardRarity rarity : CardRarity.values()) {
            CARDS_BY_RARITY.put(rarity, new ArrayList<>());
        }
        // The loop scans ALL_CARDS rather than the fields, so a CardItem field left out of
        // ALL_CARDS would never be grouped. ALL_CARDS is already built when this block runs
        // because it is declared above it. List.of would have thrown on a null entry.
        for (class_1792 card : ALL_CARDS) {
            // The pattern match checks and casts in one step, and the anonymous card subclasses
            // fail it. Trace: VELMEZO1 passes and goes to the COMMON list, while VELMEZO16 fails
            // and is skipped.
            if (card instanceof CardItem cardItem) {
                // Each card is appended, in ALL_CARDS order, to the list for its own getRarity
                // value. A card listed twice in ALL_CARDS would be added twice and become twice as
                // likely to be drawn.
                CARDS_BY_RARITY.get(cardItem.getRarity()).add(cardItem);
            }
        }
    }

    /**
     * A random CardItem of the given rarity, or null when there is none.
     */
    public static CardItem getRandomCard(CardRarity rarity) {
        // The map and its lists are public and mutable, so anything other code adds or removes
        // changes what this draws from. With the cards registered here, only COMMON has entries,
        // so any other rarity returns null. A null rarity makes EnumMap.get return null, and the
        // isEmpty call then throws NullPointerException.
        List<CardItem> cards = CARDS_BY_RARITY.get(rarity);
        // Math.random() is in [0, 1), so the product truncated to int runs from 0 to size minus 1.
        // With the three COMMON cards, 0.7 times 3 is 2.1, which gives index 2, VELMEZO7; 0.2
        // gives 0.6 and index 0, VELMEZO1. The empty check prevents get(0) on an empty list, which
        // would throw IndexOutOfBoundsException.
        return cards.isEmpty() ? null : cards.get((int) (Math.random() * cards.size()));
    }

    /**
     * A random CardItem of any rarity, or null when there is none.
     */
    public static CardItem getRandomCard() {
        // A new list is built on every call by joining the map's lists in CardRarity ordinal
        // order, which is how EnumMap iterates. Every CardItem gets equal weight, however many
        // cards its rarity holds.
        List<CardItem> cards = new ArrayList<>();
        CARDS_BY_RARITY.values().forEach(cards::addAll);
        // The index scheme is the same as in the other getRandomCard. Here the joined list is
        // VELMEZO1, VELMEZO6, VELMEZO7, so each has a one-in-three chance. Null comes back only
        // when every list is empty.
        return cards.isEmpty() ? null : cards.get((int) (Math.random() * cards.size()));
    }



    /**
     * This is the shared path for the guide book, the anonymous cards and the packs. The caller's
     * settings receive the key through method_63686 before the factory runs, so the object is
     * built from settings that already carry it. The field stores whatever class_2378.method_10230
     * returns.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> function, class_1792.class_1793 settings) {
        // The id is built twice from the same namespace literal and name. One copy becomes the
        // class_5321 key under class_7924.field_41197, and the other is used for registration on
        // class_7923.field_41178, so the key and the registration always name the same id.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("femboycards", name), function.apply(settings.method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("femboycards", name)))));
    }
    /**
     * Unlike registerItem, this builds its own settings and returns the static type CardItem. That
     * lets the three CardItem fields be typed as CardItem, and the static block can call getRarity
     * on them after its pattern match.
     */
    private static CardItem registerCardItem(String name, CardRarity rarity) {
        // This uses the same method_7889(1) chain as the card lambdas, followed by the key.
        // CardItem cards and anonymous cards therefore differ only in class and in how rarity is
        // held.
        class_1792.class_1793 settings = new class_1792.class_1793().method_7889(1).method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("femboycards", name)));
        // The CardItem is constructed only after the key is in its settings, the same order
        // registerItem uses. The result is assigned to CardItem without a cast, so
        // class_2378.method_10230 returns the type of the value it is given.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("femboycards", name), new CardItem(settings, rarity));
    }


    /**
     * Calling this static method initializes ModItems first, which runs every registration above
     * before the listener is set up. Each call registers one more listener on the same event, and
     * each listener adds all five packs, so two calls add every pack twice.
     */
    public static void registerModItems() {
        // The listener gets the entries for class_7706.field_41062 and adds the five packs in this
        // order: random, common, rare, epic, legendary. Cards and the guide book are not added
        // here.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {entries.method_45421(RANDOM_CARDS_PACK);
            entries.method_45421(COMMON_CARDS_PACK);
            entries.method_45421(RARE_CARDS_PACK);
            entries.method_45421(EPIC_CARDS_PACK);
            // The listener reads the static pack fields when it runs. They are already set by
            // then, because class initialization finished before this method could register the
            // listener.
            entries.method_45421(LEGENDARY_CARDS_PACK);
        });
    }
}
