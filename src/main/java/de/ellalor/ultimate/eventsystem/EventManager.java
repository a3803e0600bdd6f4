/*
 * Start and stop lifecycle calls with empty bodies, so invoking either has no effect.
 */
package de.ellalor.ultimate.eventsystem;

public final class EventManager {
    public void start() { }
    public void stop() { }
}
