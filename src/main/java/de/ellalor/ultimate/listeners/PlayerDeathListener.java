package de.ellalor.ultimate.listeners;

import de.ellalor.ultimate.hearts.HeartManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * A kill by another player moves one heart from the victim to the killer; any other death costs
 * the victim one heart.
 */
public final class PlayerDeathListener implements Listener {

    private final HeartManager heartManager;

    public PlayerDeathListener(HeartManager heartManager) {
        this.heartManager = heartManager;
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player victim = event.getEntity();
        Player killer = victim.getKiller();
        if (killer != null && !killer.getUniqueId().equals(victim.getUniqueId())) {
            // A victim with no heart left fails the transfer's future, which changes nothing.
            heartManager.transferHearts(victim.getUniqueId(), killer.getUniqueId(), 1);
        } else {
            // Clamped at 0 by the service.
            heartManager.service().add(victim.getUniqueId(), -1);
        }
    }
}
