/*
 * Holds one player's counters for opened packs, found cards and trades, plus a level and
 * experience progression that unlocks title prefixes, and converts all of it to and from an NBT
 * compound. addExperience drives the level-ups, and each level gained runs onLevelUp, which may
 * unlock a prefix and messages the player. save and load are a matched pair: load builds an
 * instance through the constructor, then overwrites each field from the tag and uses the
 * constructor's defaults for missing keys.
 */
package velmezo.cards.data;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerStats {
    private UUID playerUUID;
    private String playerName;
    
    public int totalPacksOpened = 0;
    public int commonPacksOpened = 0;
    public int rarePacksOpened = 0;
    public int epicPacksOpened = 0;
    public int legendaryPacksOpened = 0;
    
    public int commonCardsFound = 0;
    public int rareCardsFound = 0;
    public int epicCardsFound = 0;
    public int legendaryCardsFound = 0;
    
    public int tradesCompleted = 0;
    
    /**
     * level starts at 1 and only rises to 100 through checkLevelUp. experience is the amount left
     * over toward the next level, not a lifetime total, because each level-up subtracts its cost.
     */
    public int level = 1;
    public int experience = 0;
    public String currentPrefix = "";
    public Set<String> unlockedPrefixes = new HashSet<>();
    
    public Set<String> uniqueCardsFound = new HashSet<>();
    
    /**
     * Every instance, including ones built by load, starts with "Novice" unlocked and selected.
     * currentPrefix is still "" here, so the check always passes in the constructor, and load
     * later replaces the selection.
     */
    public PlayerStats(UUID uuid, String name) {
        this.playerUUID = uuid;
        this.playerName = name;
        this.unlockedPrefixes.add("Novice");
        if (this.currentPrefix.isEmpty()) {
            this.currentPrefix = "Novice";
        }
    }
    
    /**
     * One call can cross several levels. Example: level 1 with 0 experience plus 350 goes to level
     * 2 with 250 left (cost 100), then to level 3 with 50 left (cost 200), and stops because level
     * 3 needs 300.
     */
    public void addExperience(int amount, ServerPlayer player) {
        this.experience += amount;
        checkLevelUp(player);
    }
    
    // Levels up repeatedly while enough experience is stored, capped at level 100
    private void checkLevelUp(ServerPlayer player) {
        // At level 100 the loop stops, so any further experience keeps adding up with no level
        // gained.
        while (this.experience >= getRequiredExperience() && this.level < 100) {
            this.experience -= getRequiredExperience();
            this.level++;
            onLevelUp(player);
        }
    }
    
    /**
     * The cost of the next level grows linearly: going from level n to n+1 costs n*100, so 1 to 2
     * costs 100 and 9 to 10 costs 900.
     */
    private int getRequiredExperience() {
        return this.level * 100;
    }
    
    private void onLevelUp(ServerPlayer player) {
        String newPrefix = null;
        
        // Only these milestone levels unlock a prefix, and it is added to the unlocked set without
        // becoming currentPrefix. Other levels just get the generic level-up message below.
        switch (this.level) {
            case 5:
                newPrefix = "Beginner";
                break;
            case 10:
                newPrefix = "Gabagool";
                break;
            case 15:
                newPrefix = "Boykisser";
                break;
            case 20:
                newPrefix = "Velmezo";
                break;
            case 25:
                newPrefix = "Serjant Velmezo";
                break;
            case 35:
                newPrefix = "Velmezo's magnat";
                break;
            case 45:
                newPrefix = "Legend of Femboys";
                break;
            case 60:
                newPrefix = "Velmezo God";
                break;
            case 80:
                newPrefix = "Velmezo IMMORTAL";
                break;
            case 100:
                newPrefix = "Absolute velmezo.";
                break;
        }
        
        if (newPrefix != null) {
            this.unlockedPrefixes.add(newPrefix);
            // The § sequences are Minecraft chat formatting codes (for example §6 gold, §l bold,
            // §r reset) inside a literal text component.
            player.sendSystemMessage(Component.literal("§6§lCongrats! §eYou reached level  " + this.level + " and unlocked: §r§l[" + newPrefix + "§r§l]"));
        }
        
        player.sendSystemMessage(Component.literal("§a§lLevel Up! §7Now you " + this.level + " Level!"));
    }
    
    /**
     * At level 100, experience can exceed the requirement, so this can return zero or a negative
     * number.
     */
    public int getExperienceForNextLevel() {
        return getRequiredExperience() - this.experience;
    }
    
    /**
     * The keys written here must match the ones load reads. The UUID is not stored in the tag,
     * because load receives it separately. Both sets are written as string lists in HashSet
     * iteration order.
     */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("playerName", playerName);
        tag.putInt("totalPacksOpened", totalPacksOpened);
        tag.putInt("commonPacksOpened", commonPacksOpened);
        tag.putInt("rarePacksOpened", rarePacksOpened);
        tag.putInt("epicPacksOpened", epicPacksOpened);
        tag.putInt("legendaryPacksOpened", legendaryPacksOpened);
        tag.putInt("commonCardsFound", commonCardsFound);
        tag.putInt("rareCardsFound", rareCardsFound);
        tag.putInt("epicCardsFound", epicCardsFound);
        tag.putInt("legendaryCardsFound", legendaryCardsFound);
        tag.putInt("tradesCompleted", tradesCompleted);
        tag.putInt("level", level);
        tag.putInt("experience", experience);
        tag.putString("currentPrefix", currentPrefix);
        
        ListTag prefixesTag = new ListTag();
        for (String prefix : unlockedPrefixes) {
            prefixesTag.add(StringTag.valueOf(prefix));
        }
        tag.put("unlockedPrefixes", prefixesTag);
        
        ListTag cardsTag = new ListTag();
        for (String card : uniqueCardsFound) {
            cardsTag.add(StringTag.valueOf(card));
        }
        tag.put("uniqueCardsFound", cardsTag);
        
        return tag;
    }
    
    public static PlayerStats load(UUID uuid, CompoundTag tag) {
        String name = tag.getString("playerName").orElse("Unknown");
        PlayerStats stats = new PlayerStats(uuid, name);
        stats.totalPacksOpened = tag.getInt("totalPacksOpened").orElse(0);
        stats.commonPacksOpened = tag.getInt("commonPacksOpened").orElse(0);
        stats.rarePacksOpened = tag.getInt("rarePacksOpened").orElse(0);
        stats.epicPacksOpened = tag.getInt("epicPacksOpened").orElse(0);
        stats.legendaryPacksOpened = tag.getInt("legendaryPacksOpened").orElse(0);
        stats.commonCardsFound = tag.getInt("commonCardsFound").orElse(0);
        stats.rareCardsFound = tag.getInt("rareCardsFound").orElse(0);
        stats.epicCardsFound = tag.getInt("epicCardsFound").orElse(0);
        stats.legendaryCardsFound = tag.getInt("legendaryCardsFound").orElse(0);
        stats.tradesCompleted = tag.getInt("tradesCompleted").orElse(0);
        stats.level = tag.getInt("level").orElse(1);
        // Forces level to at least 1, so getRequiredExperience stays positive for a stored level
        // of 0 or below.
        if (stats.level < 1) stats.level = 1;
        stats.experience = tag.getInt("experience").orElse(0);
        stats.currentPrefix = tag.getString("currentPrefix").orElse("");
        
        // Entries are added to sets that already hold "Novice" from the constructor, so Novice
        // stays unlocked even if the file lacks it. Entries that are not strings are skipped by
        // ifPresent.
        ListTag prefixesTag = tag.getList("unlockedPrefixes").orElse(new ListTag());
        for (int i = 0; i < prefixesTag.size(); i++) {
            prefixesTag.getString(i).ifPresent(stats.unlockedPrefixes::add);
        }
        
        ListTag cardsTag = tag.getList("uniqueCardsFound").orElse(new ListTag());
        for (int i = 0; i < cardsTag.size(); i++) {
            cardsTag.getString(i).ifPresent(stats.uniqueCardsFound::add);
        }
        
        return stats;
    }
    
    public UUID getPlayerUUID() {
        return playerUUID;
    }
    
    public String getPlayerName() {
        return playerName;
    }
    
    public void setPlayerName(String name) {
        this.playerName = name;
    }
}
