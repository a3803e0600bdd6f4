/*
 * Exposes start and stop hooks, both with empty bodies and no state.
 */
package de.ellalor.ultimate.statistics;

public final class StatisticsManager {

    public void start() {
    }

    public void stop() {
    }
}
