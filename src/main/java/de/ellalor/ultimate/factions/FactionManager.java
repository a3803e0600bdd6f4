/*
 * Exposes start and stop lifecycle calls; neither body does any work.
 */
package de.ellalor.ultimate.factions;

public final class FactionManager {
    public void start() { }
    public void stop() { }
}
