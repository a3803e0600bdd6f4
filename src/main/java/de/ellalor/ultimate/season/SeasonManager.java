/*
 * Exposes start and stop hooks, both with empty bodies and no state.
 */
package de.ellalor.ultimate.season;

public final class SeasonManager {

    public void start() {
    }

    public void stop() {
    }
}
