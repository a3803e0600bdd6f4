/*
 * Provides start and stop lifecycle calls; both bodies are empty.
 */
package de.ellalor.ultimate.network;

public final class NetworkManager {
    public void start() { }
    public void stop() { }
}
