/*
 * A Bukkit Listener with no handler methods, so it receives no inventory events.
 */
package de.ellalor.ultimate.gui;

import org.bukkit.event.Listener;

public final class InventoryListener implements Listener { }
