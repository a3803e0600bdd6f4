/*
 * A Bukkit Listener declaring no handler methods, so registering it handles no events.
 */
package de.ellalor.ultimate.elimination;

import org.bukkit.event.Listener;

public final class EliminationListener implements Listener { }
