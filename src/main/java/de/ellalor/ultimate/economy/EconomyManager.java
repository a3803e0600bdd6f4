/*
 * Offers start and stop lifecycle calls; both return immediately without side effects.
 */
package de.ellalor.ultimate.economy;

public final class EconomyManager {
    public void start() { }
    public void stop() { }
}
