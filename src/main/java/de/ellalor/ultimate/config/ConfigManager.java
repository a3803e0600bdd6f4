/*
 * Loads a fixed list of YAML files from the plugin data folder into a map keyed by file name.
 * Before loading, any missing file is first copied from the bundled resources. Callers must invoke
 * loadAll before get or the named accessors, and calling it again rereads every file from disk.
 */
package de.ellalor.ultimate.config;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/** Central loader for all configuration files. */
public final class ConfigManager {

    /**
     * Each name must also exist as a bundled resource, because saveResource throws when asked for
     * a missing one.
     */
    private static final String[] FILES = {
        "config.yml", "database.yml", "messages.yml", "premium.yml", "hearts.yml", "teams.yml", "factions.yml",
        "economy.yml", "bosses.yml", "events.yml", "seasons.yml", "discord.yml", "dashboard.yml"
    };

    private final JavaPlugin plugin;
    /**
     * A LinkedHashMap keeps entries in the order of FILES.
     */
    private final Map<String, FileConfiguration> configurations = new LinkedHashMap<>();

    public ConfigManager(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public void loadAll() {
        plugin.getDataFolder().mkdirs();
        // Clearing first means a reload drops stale objects instead of mixing old and new ones.
        configurations.clear();
        for (String fileName : FILES) {
            File file = new File(plugin.getDataFolder(), fileName);
            if (!file.exists()) {
                plugin.saveResource(fileName, false);
            }
            configurations.put(fileName, YamlConfiguration.loadConfiguration(file));
        }
        // Refreshes the plugin's own getConfig() view of config.yml, which is a separate object
        // from the copy stored in the map.
        plugin.reloadConfig();
    }

    public FileConfiguration get(String fileName) {
        FileConfiguration configuration = configurations.get(fileName);
        // Unknown names throw instead of returning null: for example get("foo.yml"), or any lookup
        // made before loadAll.
        if (configuration == null) {
            throw new IllegalArgumentException("Unknown configuration file: " + fileName);
        }
        return configuration;
    }

    public FileConfiguration premium() {
        return get("premium.yml");
    }

    public FileConfiguration hearts() {
        return get("hearts.yml");
    }

    public FileConfiguration database() {
        return get("database.yml");
    }
}
