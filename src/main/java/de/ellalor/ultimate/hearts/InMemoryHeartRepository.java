/*
 * Keeps heart counts in a concurrent map for the life of the process and returns futures that are
 * already completed, so the HeartService chains run on the calling thread.
 */
package de.ellalor.ultimate.hearts;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

public final class InMemoryHeartRepository implements HeartRepository {
    private final Map<UUID, Integer> hearts = new ConcurrentHashMap<>();
    /**
     * An unknown player gets the fallback, but the fallback is not stored.
     */
    @Override public CompletableFuture<Integer> loadHearts(UUID playerId, int fallback) { return CompletableFuture.completedFuture(hearts.getOrDefault(playerId, fallback)); }
    @Override public CompletableFuture<Void> saveHearts(UUID playerId, int amount) { hearts.put(playerId, amount); return CompletableFuture.completedFuture(null); }
}
