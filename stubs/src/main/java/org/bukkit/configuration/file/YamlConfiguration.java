// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/** A configuration parsed from YAML by SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {

    /** A missing, empty or broken file gives an empty configuration; a broken one is logged. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration configuration = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            if (new Yaml().load(reader) instanceof Map<?, ?> map) {
                configuration.root = map;
            }
        } catch (IOException | YAMLException exception) {
            Logger.getLogger("YamlConfiguration").warning("Cannot load " + file + ": " + exception);
        }
        return configuration;
    }
}
