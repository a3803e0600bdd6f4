/*
 * Lifecycle holder whose start and stop methods have empty bodies, so calling them does nothing.
 */
package de.ellalor.ultimate.bosses;

public final class BossManager {
    public void start() {}

    public void stop() {}
}
