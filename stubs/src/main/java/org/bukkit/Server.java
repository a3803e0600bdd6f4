// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/** The server that plugins run on. */
public interface Server {
    PluginManager getPluginManager();

    /** The online player with this name, ignoring case, or null. */
    Player getPlayerExact(String name);

    Collection<? extends Player> getOnlinePlayers();

    Inventory createInventory(InventoryHolder owner, int size, String title);
}
