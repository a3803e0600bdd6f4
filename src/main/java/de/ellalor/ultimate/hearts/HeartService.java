/*
 * Applies heart rules on top of a HeartRepository. Reads fall back to startHearts, and each write
 * goes through clamp into 0..maxHearts. add and transfer are built as read-then-write chains of
 * futures. transfer saves the sender's debit first and then credits the target through add, so the
 * target's gain is also capped by maxHearts.
 */
package de.ellalor.ultimate.hearts;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * Core heart logic. Values are clamped to the range 0..maxHearts.
 */
public final class HeartService {
    private final HeartRepository repository;
    private final int startHearts;
    private final int maxHearts;

    public HeartService(HeartRepository repository, int startHearts, int maxHearts) {
        // Rejects a negative start or a cap below the start, for example start 10 with max 5.
        if (startHearts < 0 || maxHearts < startHearts) throw new IllegalArgumentException("Invalid heart limits");
        this.repository = Objects.requireNonNull(repository, "repository");
        this.startHearts = startHearts;
        this.maxHearts = maxHearts;
    }

    public CompletableFuture<Integer> get(UUID playerId) { return repository.loadHearts(playerId, startHearts); }
    public CompletableFuture<Integer> set(UUID playerId, int hearts) {
        int value = clamp(hearts);
        // Yields the clamped value that was saved, not the requested one: with max 20, set(p, 25)
        // stores and returns 20.
        return repository.saveHearts(playerId, value).thenApply(ignored -> value);
    }
    /**
     * Adds delta to the loaded count and then clamps it, so add(p, -5) at 3 hearts stores 0.
     */
    public CompletableFuture<Integer> add(UUID playerId, int delta) { return get(playerId).thenCompose(current -> set(playerId, current + delta)); }
    public CompletableFuture<Void> transfer(UUID sender, UUID target, int amount) {
        // The argument checks fail the returned future instead of throwing, so callers see them in
        // the same chain as storage errors.
        if (amount <= 0) return CompletableFuture.failedFuture(new IllegalArgumentException("amount must be positive"));
        if (sender.equals(target)) return CompletableFuture.failedFuture(new IllegalArgumentException("sender and target must differ"));
        return get(sender).thenCompose(current -> {
            // A short balance fails the future before either player is written.
            if (current < amount) return CompletableFuture.failedFuture(new IllegalStateException("not enough hearts"));
            // Example: sender at 5 giving 3 is saved as 2, then the target gains 3 via add, capped
            // at maxHearts; the result is mapped to null for the Void type.
            return set(sender, current - amount).thenCompose(ignored -> add(target, amount)).thenApply(ignored -> null);
        });
    }
    /**
     * With maxHearts 20: -4 becomes 0, 25 becomes 20, and 7 stays 7.
     */
    private int clamp(int hearts) { return Math.max(0, Math.min(maxHearts, hearts)); }
}
