/*
 * Provides start and stop lifecycle calls whose empty bodies change no state.
 */
package de.ellalor.ultimate.elimination;

public final class EliminationManager {
    public void start() { }
    public void stop() { }
}
