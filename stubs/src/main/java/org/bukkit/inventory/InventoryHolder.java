// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.inventory;

/** Whatever owns an inventory. */
public interface InventoryHolder { }
