/*
 * Base for inventory screens. The constructor checks the slot count and creates one Bukkit
 * inventory per instance, and subclasses fill that inventory through render.
 */
package de.ellalor.ultimate.gui;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

/**
 * Base for plugin inventories.
 */
public abstract class AbstractGUI {
    protected final Inventory inventory;

    protected AbstractGUI(String title, int size) {
        // Slots come in rows of nine, so 27 passes, while 0, 20 or -9 throw before any inventory
        // exists.
        if (size <= 0 || size % 9 != 0) throw new IllegalArgumentException("Inventory size must be a positive multiple of 9");
        this.inventory = Bukkit.createInventory(null, size, title);
    }

    public Inventory inventory() { return inventory; }
    public abstract void render();
}
