/*
 * A Bukkit Listener with no handler methods, so it handles no events.
 */
package de.ellalor.ultimate.listeners;

import org.bukkit.event.Listener;

public final class DeathListener implements Listener { }
