// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.event;

/** Marks a class whose @EventHandler methods receive events. */
public interface Listener { }
