package de.ellalor.ultimate.gui;

import java.util.function.Consumer;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Button with click callback.
 */
public record Button(ItemStack icon, Consumer<Player> action) { }
