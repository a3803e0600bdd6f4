/*
 * A Bukkit Listener declaring no handler methods, so no death events reach it.
 */
package de.ellalor.ultimate.hearts;

import org.bukkit.event.Listener;

public final class HeartDeathListener implements Listener { }
