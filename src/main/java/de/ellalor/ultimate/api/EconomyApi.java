/*
 * Looks up a player's balance by UUID and delivers the result asynchronously as a future.
 */
package de.ellalor.ultimate.api;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public interface EconomyApi {
    CompletableFuture<Double> balance(UUID playerId);
}
