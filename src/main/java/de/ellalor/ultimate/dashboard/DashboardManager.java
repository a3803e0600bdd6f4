/*
 * Lifecycle holder whose start and stop methods have empty bodies, so calling them does nothing.
 */
package de.ellalor.ultimate.dashboard;

public final class DashboardManager {
    public void start() {}

    public void stop() {}
}
