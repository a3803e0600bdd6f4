// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

/** An online player. */
public interface Player extends CommandSender {
    UUID getUniqueId();

    /** The player who killed this one at his last death, or null. */
    Player getKiller();
}
