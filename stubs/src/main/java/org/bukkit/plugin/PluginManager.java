// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

/** Registers the listeners that receive events. */
public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
}
