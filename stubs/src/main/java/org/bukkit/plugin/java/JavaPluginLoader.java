// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

/** Creates a plugin from the plugin.yml that a class loader holds, as a server does for each jar. */
public final class JavaPluginLoader {
    private JavaPluginLoader() { }

    /**
     * Reads name, main and commands, gives the plugin pluginsFolder/name as data folder and adds
     * its commands to commandMap; the caller then enables it.
     */
    public static JavaPlugin load(ClassLoader loader, Server server, File pluginsFolder,
                                  Map<String, PluginCommand> commandMap) throws IOException, ReflectiveOperationException {
        Map<?, ?> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("plugin.yml not found");
            }
            description = new Yaml().load(in);
        }
        String name = String.valueOf(description.get("name"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main")))
            .getDeclaredConstructor().newInstance();
        plugin.init(server, new File(pluginsFolder, name), loader, name);
        if (description.get("commands") instanceof Map<?, ?> commands) {
            for (Object command : commands.keySet()) {
                String key = command.toString().toLowerCase(Locale.ROOT);
                PluginCommand pluginCommand = new PluginCommand();
                plugin.commands.put(key, pluginCommand);
                // As on a server, the first plugin to declare a name keeps it.
                commandMap.putIfAbsent(key, pluginCommand);
            }
        }
        return plugin;
    }
}
