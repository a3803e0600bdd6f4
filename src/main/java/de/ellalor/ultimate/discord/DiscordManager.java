/*
 * Lifecycle holder whose start and stop methods have empty bodies, so calling them does nothing.
 */
package de.ellalor.ultimate.discord;

public final class DiscordManager {
    public void start() {}

    public void stop() {}
}
