// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.plugin;

/** A plugin loaded by the server. */
public interface Plugin { }
