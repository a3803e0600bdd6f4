// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.inventory;

/** An inventory of item slots. */
public interface Inventory { }
