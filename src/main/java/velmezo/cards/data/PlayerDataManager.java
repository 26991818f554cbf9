/*
 * Keeps each player's stats in an in-memory map keyed by UUID, backed by one NBT file per player
 * in a folder under the server directory. init must run first, because every file path is resolved
 * from the folder it sets. getStats(ServerPlayer) loads a player's file, or creates default stats,
 * the first time that player is asked for; getStats(UUID) only reads the map. savePlayer and
 * saveAll write cached entries, unloadPlayer removes an entry and writes it, and read or write
 * errors are logged rather than thrown.
 */
package velmezo.cards.data;

import velmezo.cards.VelmezoCards;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerPlayer;

public class PlayerDataManager {
    private static final Map<UUID, PlayerStats> playerStats = new HashMap<>();
    private static Path dataDirectory;
    
    public static void init(Path serverDirectory) {
        dataDirectory = serverDirectory.resolve("femboycards-data");
        try {
            Files.createDirectories(dataDirectory);
        } catch (IOException e) {
            // dataDirectory is already assigned at this point, so later saves still target this
            // path and log their own errors if it is missing.
            VelmezoCards.LOGGER.error("Failed to create data directory", e);
        }
    }
    
    public static PlayerStats getStats(ServerPlayer player) {
        // The loader only runs when the UUID is not cached yet. Stats read from disk get the
        // player's current name, replacing the name stored in the file.
        return playerStats.computeIfAbsent(player.getUUID(), id -> {
            PlayerStats loaded = loadFromFile(id);
            if (loaded != null) {
                loaded.setPlayerName(player.getName().getString());
                return loaded;
            }
            return new PlayerStats(id, player.getName().getString());
        });
    }
    
    /**
     * Returns null for a player who was never loaded through the ServerPlayer overload or has
     * since been unloaded; it never reads from disk.
     */
    public static PlayerStats getStats(UUID uuid) {
        return playerStats.get(uuid);
    }
    
    public static void saveAll() {
        for (Map.Entry<UUID, PlayerStats> entry : playerStats.entrySet()) {
            saveToFile(entry.getKey(), entry.getValue());
        }
        VelmezoCards.LOGGER.info("Saved " + playerStats.size() + " player stats");
    }
    
    public static void savePlayer(ServerPlayer player) {
        PlayerStats stats = playerStats.get(player.getUUID());
        if (stats != null) {
            saveToFile(player.getUUID(), stats);
        }
    }
    
    private static void saveToFile(UUID uuid, PlayerStats stats) {
        try {
            Path file = dataDirectory.resolve(uuid.toString() + ".dat");
            CompoundTag tag = stats.save();
            NbtIo.write(tag, file);
        } catch (IOException e) {
            VelmezoCards.LOGGER.error("Failed to save player data for " + uuid, e);
        }
    }
    
    private static PlayerStats loadFromFile(UUID uuid) {
        Path file = dataDirectory.resolve(uuid.toString() + ".dat");
        // A missing file means the player has no saved stats, and returning null makes getStats
        // create default stats.
        if (!Files.exists(file)) return null;
        
        try {
            CompoundTag tag = NbtIo.read(file);
            if (tag != null) {
                return PlayerStats.load(uuid, tag);
            }
        } catch (IOException e) {
            VelmezoCards.LOGGER.error("Failed to load player data for " + uuid, e);
        }
        return null;
    }
    
    public static void unloadPlayer(UUID uuid) {
        // Once removed, a later getStats(ServerPlayer) call reloads the stats from the file
        // written here.
        PlayerStats stats = playerStats.remove(uuid);
        if (stats != null) {
            saveToFile(uuid, stats);
        }
    }
}
