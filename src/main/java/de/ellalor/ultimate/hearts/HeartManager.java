/*
 * Implements HeartApi by passing each call unchanged to one HeartService, so defaults, clamping
 * and transfer checks all happen in the service. Results come back as the service's
 * CompletableFutures.
 */
package de.ellalor.ultimate.hearts;

import de.ellalor.ultimate.api.HeartApi;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * Public heart API facade.
 */
public final class HeartManager implements HeartApi {
    private final HeartService service;
    public HeartManager(HeartService service) { this.service = service; }
    /**
     * Hands out the wrapped service, for example for add, which none of this class's API methods
     * forward.
     */
    public HeartService service() { return service; }
    @Override
    public CompletableFuture<Integer> getHearts(UUID playerId) { return service.get(playerId); }
    @Override
    public CompletableFuture<Integer> setHearts(UUID playerId, int hearts) { return service.set(playerId, hearts); }
    @Override
    public CompletableFuture<Void> transferHearts(UUID sender, UUID target, int amount) { return service.transfer(sender, target, amount); }
}
