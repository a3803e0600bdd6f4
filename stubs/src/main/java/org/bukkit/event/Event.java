// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.event;

/** Something that happened on the server. */
public abstract class Event { }
