// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.command;

/** A command that the server dispatches. */
public abstract class Command {
    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
