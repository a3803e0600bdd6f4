// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.command;

/** Runs a command; false makes the server answer with the usage. */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
