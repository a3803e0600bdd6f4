// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.inventory;

/** A stack of items. */
public class ItemStack { }
