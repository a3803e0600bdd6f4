/*
 * A Bukkit Listener with no event handler methods, so it reacts to nothing once registered.
 */
package de.ellalor.ultimate.factions;

import org.bukkit.event.Listener;

public final class FactionListener implements Listener { }
