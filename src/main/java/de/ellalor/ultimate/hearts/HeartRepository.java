/*
 * Asynchronous storage contract for per-player heart counts. loadHearts receives a default, which
 * the in-memory implementation returns for players with no entry.
 */
package de.ellalor.ultimate.hearts;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * Persistence boundary for hearts.
 */
public interface HeartRepository {
    CompletableFuture<Integer> loadHearts(UUID playerId, int defaultHearts);
    CompletableFuture<Void> saveHearts(UUID playerId, int hearts);
}
