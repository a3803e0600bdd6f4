/*
 * Asynchronous heart operations keyed by player UUID: reading, setting and transferring between
 * two players. Each result arrives as a CompletableFuture, so callers must not block the server
 * thread waiting on it.
 */
package de.ellalor.ultimate.api;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public interface HeartApi {
    CompletableFuture<Integer> getHearts(UUID playerId);
    CompletableFuture<Integer> setHearts(UUID playerId, int hearts);
    CompletableFuture<Void> transferHearts(UUID from, UUID to, int amount);
}
