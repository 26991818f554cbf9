/*
 * Registers the /tradecard command and implements player-to-player card trades, plus card listing,
 * profile, prefix and stats-recording helpers. A trade is two steps: the offer command stores a
 * TradeOffer in the static pendingTrades map under the target's UUID, and the accept command later
 * reads that entry, checks both inventories again and swaps the stacks. The inventory helpers at
 * the bottom are shared by both steps and work on live inventory stacks, so callers copy a stack
 * before it gets shrunk or added. Pack and card stats live in PlayerStats objects fetched from
 * PlayerDataManager, which these methods change directly.
 */
package velmezo.cards.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import velmezo.cards.item.CardRarity;
import velmezo.cards.data.PlayerDataManager;
import velmezo.cards.data.PlayerStats;
import velmezo.cards.item.CardItem;
import velmezo.cards.item.ModItems;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;

public class TradeCommand {

    /**
     * Holds at most one pending offer per receiving player, keyed by the target's UUID, so a new
     * offer to the same player replaces the older one. Entries leave the map only when the offer
     * is accepted or cancelled inside executeAccept.
     */
    private static final Map<UUID, TradeOffer> pendingTrades = new HashMap<>();

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Builds the command tree: the player form takes a target and two single-word card ids,
        // "accept" settles an offer, "list" and "profile" print information, "prefix" lists
        // prefixes or, with a greedy name that may contain spaces, sets one, and "self" runs the
        // inventory check for two ids.
        dispatcher.register(Commands.literal("tradecard")
                .then(Commands.argument("player", EntityArgument.player())
                        .then(Commands.argument("yourCard", StringArgumentType.word())
                                .then(Commands.argument("theirCard", StringArgumentType.word())
                                        .executes(TradeCommand::executeTrade))))
                .then(Commands.literal("accept")
                        .executes(TradeCommand::executeAccept))
                .then(Commands.literal("list")
                        .executes(TradeCommand::executeList))
                .then(Commands.literal("profile")
                        .executes(TradeCommand::executeProfile))
                .then(Commands.literal("prefix")
                        .executes(TradeCommand::executePrefixList)
                        .then(Commands.argument("prefixName", StringArgumentType.greedyString())
                                .executes(TradeCommand::executePrefixSet)))
                .then(Commands.literal("self")
                        .then(Commands.argument("yourCard", StringArgumentType.word())
                                .then(Commands.argument("theirCard", StringArgumentType.word())
                                        .executes(TradeCommand::executeSelfTrade)))));    }

    /**
     * Only checks that the caller holds both cards and reports their names and stack counts; no
     * items, offers or stats change.
     */
    private static int executeSelfTrade(CommandContext<CommandSourceStack> context)
            throws CommandSyntaxException {

        ServerPlayer player = context.getSource().getPlayerOrException();
        // The same names as executeTrade's arguments, which hands a self-trade on to this method.
        String card1Id = StringArgumentType.getString(context, "yourCard");
        String card2Id = StringArgumentType.getString(context, "theirCard");

        // Both lookups use the same substring matching, so two different ids can resolve to the
        // same stack, and that still counts as success.
        ItemStack card1 = findCardInInventory(player, card1Id);
        ItemStack card2 = findCardInInventory(player, card2Id);

        if (card1.isEmpty()) {
            player.sendSystemMessage(Component.literal("§cYou don't have card: " + card1Id));
            return 0;
        }

        if (card2.isEmpty()) {
            player.sendSystemMessage(Component.literal("§cYou don't have card: " + card2Id));
            return 0;
        }

        player.sendSystemMessage(Component.literal("§aSelf-trade test successful!"));
        player.sendSystemMessage(Component.literal("§7You have both cards:"));
        player.sendSystemMessage(Component.literal("  §f" + card1.getHoverName().getString() + " §7x" + card1.getCount()));
        player.sendSystemMessage(Component.literal("  §f" + card2.getHoverName().getString() + " §7x" + card2.getCount()));

        return 1;
    }

    private static int executeTrade(CommandContext<CommandSourceStack> context)
            throws CommandSyntaxException {

        ServerPlayer sender = context.getSource().getPlayerOrException();
        ServerPlayer target;

        try {
            // Throws when the selector matches no online player, which the catch below turns into
            // a self-trade check before rethrowing.
            target = EntityArgument.getPlayer(context, "player");
        } catch (CommandSyntaxException e) {
            // The player argument holds an entity selector, so the typed name is read from the input.
            String playerName = context.getInput().split(" ")[1];
            if (playerName.equalsIgnoreCase("self") || playerName.equalsIgnoreCase(sender.getName().getString())) {
                return executeSelfTrade(context);
            }
            throw e;
        }

        String yourCardId = StringArgumentType.getString(context, "yourCard");
        String theirCardId = StringArgumentType.getString(context, "theirCard");

        // A selector can also resolve to the sender, which sends this method down the self-trade
        // branch instead of the catch above.
        boolean selfTrade = sender.getUUID().equals(target.getUUID());
        // The offered card must be in the sender's inventory now; the requested card is stored
        // only as an id and is checked on accept.
        ItemStack yourCard = findCardInInventory(sender, yourCardId);

        if (yourCard.isEmpty()) {
            sender.sendSystemMessage(Component.literal("§cYou don't have card: " + yourCardId));
            return 0;
        }

        if (!selfTrade) {
            // The copy keeps the whole found stack's count, so the trade moves that full count: a
            // slot holding 3 of a card offers all 3. The copy also means later changes to the
            // inventory stack don't alter the stored offer.
            TradeOffer offer = new TradeOffer(sender.getUUID(), target.getUUID(), yourCard.copy(), theirCardId);
            // Stored under the target, so only the target can accept, and an earlier offer to that
            // target is lost.
            pendingTrades.put(target.getUUID(), offer);

            sender.sendSystemMessage(Component.literal("§aTrade offer sent to " + target.getName().getString()));
            target.sendSystemMessage(Component.literal("§e" + sender.getName().getString() + " wants to trade!")
                    .append(Component.literal("\n§7They offer: §f").append(yourCard.getHoverName()))
                    .append(Component.literal("\n§7They want: §f" + theirCardId))
                    .append(Component.literal("\n§aType /tradecard accept to accept")));
        } else {
            sender.sendSystemMessage(Component.literal("§eSelf-trade mode (testing)"));
            sender.sendSystemMessage(Component.literal("§7You offer: §f").append(yourCard.getHoverName()));
            sender.sendSystemMessage(Component.literal("§7You want: §f" + theirCardId));

            TradeOffer offer = new TradeOffer(
                    sender.getUUID(),
                    sender.getUUID(),
                    yourCard.copy(),
                    theirCardId
            );
            // A self-offer is keyed under the sender, so the sender's own accept command picks it
            // up.
            pendingTrades.put(sender.getUUID(), offer);

            sender.sendSystemMessage(Component.literal("§aType /tradecard accept to confirm"));
        }

        return 1;
    }

    private static int executeAccept(CommandContext<CommandSourceStack> context)
            throws CommandSyntaxException {

        ServerPlayer accepter = context.getSource().getPlayerOrException();
        // The lookup uses the accepter's UUID, matching how executeTrade stored the offer.
        TradeOffer offer = pendingTrades.get(accepter.getUUID());

        if (offer == null) {
            accepter.sendSystemMessage(Component.literal("§cYou have no pending trade offers!"));
            return 0;
        }

        MinecraftServer server = context.getSource().getServer();
        if (server == null) {
            accepter.sendSystemMessage(Component.literal("§cServer error!"));
            return 0;
        }

        // Returns null when the offering player has logged off; for a self-trade the lookup finds
        // the accepter.
        ServerPlayer sender = server.getPlayerList().getPlayer(offer.senderUUID());
        boolean selfTrade = offer.senderUUID().equals(accepter.getUUID());

        if (!selfTrade && (sender == null)) {
            accepter.sendSystemMessage(Component.literal("§cTrader is no longer online!"));
            pendingTrades.remove(accepter.getUUID());
            return 0;
        }

        // The requested id is resolved now, against the accepter's current inventory, and the
        // first matching stack is taken whole.
        ItemStack theirCard = findCardInInventory(accepter, offer.requestedCardId());
        if (theirCard.isEmpty()) {
            accepter.sendSystemMessage(Component.literal("§cYou don't have the requested card: " + offer.requestedCardId()));
            // Unlike the other failures, this one leaves the offer pending, so the accepter can
            // get the card and run accept again.
            return 0;
        }

        // Checked at accept time because the sender may have moved or used the card since the
        // offer; a self-trade skips the check since nothing moves.
        if (!selfTrade && !hasCard(sender, offer.offeredCard())) {
            accepter.sendSystemMessage(Component.literal("§cTrader no longer has their card!"));
            sender.sendSystemMessage(Component.literal("§cTrade cancelled - you don't have the offered card!"));
            pendingTrades.remove(accepter.getUUID());
            return 0;
        }

        if (!selfTrade) {
            // The sender's stack is removed before the accepter receives the copy, so the offered
            // count leaves one inventory before it shows up in the other.
            removeCard(sender, offer.offeredCard());
            giveCard(accepter, offer.offeredCard().copy());

            // Both players get one completed trade and 20 experience; a self-trade gets neither.
            PlayerDataManager.getStats(sender).tradesCompleted++;
            PlayerDataManager.getStats(accepter).tradesCompleted++;

            PlayerDataManager.getStats(sender).addExperience(20, sender);
            PlayerDataManager.getStats(accepter).addExperience(20, accepter);
        }

        // Copy before removal, since removeCard shrinks the inventory stack itself. A self-trade
        // keeps the card where it is.
        ItemStack receivedCard = theirCard.copy();
        if (!selfTrade) {
            // theirCard is the live inventory stack, so this shrinks that slot or another slot of
            // the same item holding at least as many.
            removeCard(accepter, theirCard);
            // A copy, since adding it to the inventory empties the stack the message names
            giveCard(sender, receivedCard.copy());
        } else {
            accepter.sendSystemMessage(Component.literal("§7Self-trade completed (cards kept in inventory)"));
        }

        if (!selfTrade) {
            sender.sendSystemMessage(Component.literal("§aTrade completed! You received: ").append(receivedCard.getHoverName()));
        }
        // The offered card is named through the stored offer rather than an inventory stack, so
        // the message still works after the stacks moved.
        accepter.sendSystemMessage(Component.literal("§aTrade completed! You received: ").append(offer.offeredCard().getHoverName()));

        if (!selfTrade) {
            sender.level().playSound(null, sender.blockPosition(),
                    SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
        accepter.level().playSound(null, accepter.blockPosition(),
                SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS, 1.0f, 1.0f);

        // Removal comes last, so every early return above except the missing-card one has removed
        // the entry itself.
        pendingTrades.remove(accepter.getUUID());
        return 1;
    }

    /**
     * Lists every card grouped by rarity in fixed order, each group in its own chat colour, then
     * the total from ALL_CARDS.
     */
    private static int executeList(CommandContext<CommandSourceStack> context)
            throws CommandSyntaxException {

        ServerPlayer player = context.getSource().getPlayerOrException();
        StringBuilder sb = new StringBuilder();

        sb.append("§6========== ALL CARDS ==========\n\n");

        sb.append("§7§lCOMMON §8(Gray):\n");
        // Each name comes from a default instance of the item, so it is the item's base display
        // name.
        for (CardItem card : ModItems.CARDS_BY_RARITY.get(CardRarity.COMMON)) {
            sb.append("  §7- ").append(card.getDefaultInstance().getHoverName().getString()).append("\n");
        }
        sb.append("\n");

        sb.append("§b§lRARE §8(Blue):\n");
        for (CardItem card : ModItems.CARDS_BY_RARITY.get(CardRarity.RARE)) {
            sb.append("  §b- ").append(card.getDefaultInstance().getHoverName().getString()).append("\n");
        }
        sb.append("\n");

        sb.append("§d§lEPIC §8(Purple):\n");
        for (CardItem card : ModItems.CARDS_BY_RARITY.get(CardRarity.EPIC)) {
            sb.append("  §d- ").append(card.getDefaultInstance().getHoverName().getString()).append("\n");
        }
        sb.append("\n");

        sb.append("§6§lLEGENDARY §8(Gold):\n");
        for (CardItem card : ModItems.CARDS_BY_RARITY.get(CardRarity.LEGENDARY)) {
            sb.append("  §6- ").append(card.getDefaultInstance().getHoverName().getString()).append("\n");
        }

        sb.append("\n§eTotal cards: ").append(ModItems.ALL_CARDS.size());

        // The text is re-split into lines so it can be sent in chunks, and no message is built
        // from a partial line.
        String[] lines = sb.toString().split("\n");
        StringBuilder current = new StringBuilder();
        for (String line : lines) {
            // Flushes before adding a line that would pass 3000 characters: with 2990 collected
            // and a 20-character line, 3010 > 3000 sends the 2990 first. A single line longer than
            // the limit still goes out alone in the next chunk.
            if (current.length() + line.length() > 3000) {
                player.sendSystemMessage(Component.literal(current.toString()));
                current = new StringBuilder();
            }
            current.append(line).append("\n");
        }
        // Sends the final partial chunk, which is never empty since the total line is always
        // appended.
        if (current.length() > 0) {
            player.sendSystemMessage(Component.literal(current.toString()));
        }

        return 1;
    }

    private static int executeProfile(CommandContext<CommandSourceStack> context)
            throws CommandSyntaxException {

        ServerPlayer player = context.getSource().getPlayerOrException();
        PlayerStats stats = PlayerDataManager.getStats(player);
        // Counts are taken from the live inventory, not from the stored stats, so they change as
        // cards are moved or traded.
        Map<CardRarity, Integer> inventoryCards = countCardsByRarity(player);

        StringBuilder sb = new StringBuilder();
        sb.append("§6========== PROFILE ==========\n\n");

        if (!stats.currentPrefix.isEmpty()) {
            // The §r§l codes reset formatting after the prefix, so colour codes inside a prefix
            // don't carry over to the closing bracket.
            sb.append("§7Prefix: §r§l[").append(stats.currentPrefix).append("§r§l]\n\n");
        }

        sb.append("§ePlayer: §f").append(player.getName().getString()).append("\n");
        // The shown target is level times 100, so a level 3 player at 140 XP reads "140/300".
        sb.append("§eLevel: §f").append(stats.level)
                .append(" §7(").append(stats.experience).append("/").append(stats.level * 100)
                .append(" XP to next)\n\n");

        sb.append("§7Total packs opened: §f").append(stats.totalPacksOpened).append("\n");
        sb.append("  §7Common packs: §f").append(stats.commonPacksOpened).append("\n");
        sb.append("  §7Rare packs: §f").append(stats.rarePacksOpened).append("\n");
        sb.append("  §7Epic packs: §f").append(stats.epicPacksOpened).append("\n");
        sb.append("  §7Legendary packs: §f").append(stats.legendaryPacksOpened).append("\n\n");

        sb.append("§7Cards in inventory:\n");
        sb.append("  §7Common: §f").append(inventoryCards.getOrDefault(CardRarity.COMMON, 0)).append("\n");
        sb.append("  §7Rare: §f").append(inventoryCards.getOrDefault(CardRarity.RARE, 0)).append("\n");
        sb.append("  §7Epic: §f").append(inventoryCards.getOrDefault(CardRarity.EPIC, 0)).append("\n");
        sb.append("  §7Legendary: §f").append(inventoryCards.getOrDefault(CardRarity.LEGENDARY, 0)).append("\n\n");

        sb.append("§7Trades completed: §f").append(stats.tradesCompleted).append("\n");
        sb.append("§7Unique cards found: §f").append(stats.uniqueCardsFound.size()).append("/64\n\n");

        sb.append("§eUse /tradecard prefix to see your prefixes!");

        player.sendSystemMessage(Component.literal(sb.toString()));
        return 1;
    }

    private static int executePrefixList(CommandContext<CommandSourceStack> context)
            throws CommandSyntaxException {

        ServerPlayer player = context.getSource().getPlayerOrException();
        PlayerStats stats = PlayerDataManager.getStats(player);

        StringBuilder sb = new StringBuilder();
        sb.append("§6========== YOUR PREFIXES ==========\n\n");

        // "None" is shown only when the current prefix is empty; the brackets are printed either
        // way.
        sb.append("§7Current: §r§l[").append(stats.currentPrefix.isEmpty() ? "None" : stats.currentPrefix).append("§r§l]\n\n");
        sb.append("§eAvailable prefixes:\n");

        for (String prefix : stats.unlockedPrefixes) {
            // Marks the entry equal to the current prefix, so the current one shows a check mark
            // and the rest show bullets.
            boolean isCurrent = prefix.equals(stats.currentPrefix);
            sb.append(isCurrent ? "  §a✓ " : "  §7• ").append("[").append(prefix).append("]").append(isCurrent ? " §a(current)" : "").append("\n");
        }

        sb.append("\n§7Use §f/tradecard prefix <name> §7to change");

        player.sendSystemMessage(Component.literal(sb.toString()));
        return 1;
    }

    private static int executePrefixSet(CommandContext<CommandSourceStack> context)
            throws CommandSyntaxException {

        ServerPlayer player = context.getSource().getPlayerOrException();
        PlayerStats stats = PlayerDataManager.getStats(player);
        String prefixName = StringArgumentType.getString(context, "prefixName");

        // An exact, case-sensitive match is used as typed; otherwise the first unlocked prefix, in
        // the collection's iteration order, whose lower-cased text contains the lower-cased input
        // is chosen, so "leg" picks the first prefix containing "Leg" or "leg".
        if (!stats.unlockedPrefixes.contains(prefixName)) {
            String matched = null;
            for (String prefix : stats.unlockedPrefixes) {
                if (prefix.toLowerCase().contains(prefixName.toLowerCase())) {
                    matched = prefix;
                    break;
                }
            }
            if (matched == null) {
                player.sendSystemMessage(Component.literal("§cYou don't have prefix: " + prefixName));
                player.sendSystemMessage(Component.literal("§7Use §f/tradecard prefix §7to see available"));
                return 0;
            }
            prefixName = matched;
        }

        // The stored value is the unlocked prefix's own spelling, never the partial text the
        // player typed.
        stats.currentPrefix = prefixName;
        player.sendSystemMessage(Component.literal("§aPrefix changed to: §r§l[" + prefixName + "§r§l]"));
        return 1;
    }

    /**
     * Adds one to the total and to the counter for the pack's rarity, then grants experience: 10
     * for common, 20 rare, 35 epic, 50 legendary, so a legendary pack adds 1 to total and
     * legendary counts and 50 XP.
     */
    public static void recordPackOpened(ServerPlayer player, CardRarity rarity) {
        PlayerStats stats = PlayerDataManager.getStats(player);
        stats.totalPacksOpened++;

        int exp = 10;
        switch (rarity) {
            case COMMON -> {
                stats.commonPacksOpened++;
            }
            case RARE -> {
                stats.rarePacksOpened++;
                exp = 20;
            }
            case EPIC -> {
                stats.epicPacksOpened++;
                exp = 35;
            }
            case LEGENDARY -> {
                stats.legendaryPacksOpened++;
                exp = 50;
            }
        }
        stats.addExperience(exp, player);
    }

    /**
     * Progress and the 15 XP reward are granted only when the card's key is newly added to
     * uniqueCardsFound, so finding the same card again changes nothing.
     */
    public static void recordCardFound(ServerPlayer player, CardItem card) {
        PlayerStats stats = PlayerDataManager.getStats(player);
        // The key is the item's toString form, which must stay stable for earlier entries to keep
        // matching.
        String cardId = card.toString();

        boolean isNew = stats.uniqueCardsFound.add(cardId);

        if (isNew) {
            switch (card.getRarity()) {
                case COMMON -> stats.commonCardsFound++;
                case RARE -> stats.rareCardsFound++;
                case EPIC -> stats.epicCardsFound++;
                case LEGENDARY -> stats.legendaryCardsFound++;
            }
            stats.addExperience(15, player);
        }
    }

    /**
     * Sums stack counts per rarity over every inventory slot, so two stacks of 5 and 3 common
     * cards give COMMON = 8. Rarities with no cards have no entry, which is why the profile reads
     * them with getOrDefault.
     */
    private static Map<CardRarity, Integer> countCardsByRarity(ServerPlayer player) {
        Map<CardRarity, Integer> counts = new EnumMap<>(CardRarity.class);

        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (stack.getItem() instanceof CardItem card) {
                counts.merge(card.getRarity(), stack.getCount(), Integer::sum);
            }
        }

        return counts;
    }

    /**
     * Compares the lower-cased registry path of each card item against the lower-cased id by
     * substring, so "drag" would match a path such as "red_dragon". Slots are scanned in index
     * order and the first hit wins, and the live inventory stack is returned, not a copy.
     */
    private static ItemStack findCardInInventory(ServerPlayer player, String cardId) {
        String lowerId = cardId.toLowerCase();
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (stack.getItem() instanceof CardItem) {
                String itemId = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath().toLowerCase();
                // The equality test is covered by contains, so the result is decided by substring
                // matching alone.
                if (itemId.equals(lowerId) || itemId.contains(lowerId)) {
                    return stack;
                }
            }
        }
        return ItemStack.EMPTY;
    }

    /**
     * Needs a single slot holding the same item with at least the offered count; counts spread
     * across several slots are not added together, so 2 plus 2 does not cover an offer of 3.
     */
    private static boolean hasCard(ServerPlayer player, ItemStack card) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            // isSameItem compares only the item type, so any stack of that card qualifies whatever
            // its other data.
            if (ItemStack.isSameItem(stack, card) && stack.getCount() >= card.getCount()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first slot holding the card's full count, the one hasCard found, is shrunk by that
     * count. A slot that ends up empty is reset to ItemStack.EMPTY.
     */
    private static void removeCard(ServerPlayer player, ItemStack card) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (ItemStack.isSameItem(stack, card) && stack.getCount() >= card.getCount()) {
                stack.shrink(card.getCount());
                if (stack.isEmpty()) {
                    player.getInventory().setItem(i, ItemStack.EMPTY);
                }
                return;
            }
        }
    }

    /**
     * Inventory.add can take items out of the passed stack, which is why callers pass copies. When
     * it reports failure, what is left of the stack is dropped at the player's position instead of
     * being lost.
     */
    private static void giveCard(ServerPlayer player, ItemStack card) {
        if (!player.getInventory().add(card)) {
            player.drop(card, false);
        }
    }

    /**
     * Captures an offer at send time: who offered, who receives it, a copy of the offered stack
     * with its count, and the requested card id, which is resolved only on accept.
     */
    private record TradeOffer(UUID senderUUID, UUID targetUUID, ItemStack offeredCard, String requestedCardId) {}
}
