// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.command;

/** Whoever runs a command: a player or the console. */
public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);

    String getName();
}
