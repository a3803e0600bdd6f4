// Stand-in for the Bukkit/Paper API, which no registry here serves; no part of the plugin.
package org.bukkit.command;

import java.util.List;

/** Completes the last argument of a command. */
public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
