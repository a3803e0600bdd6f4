/*
 * Creates and deletes teams by name, reporting success as a boolean, and returns how many teams
 * exist.
 */
package de.ellalor.ultimate.api;

import java.util.UUID;

public interface TeamApi {
    boolean createTeam(String name, UUID owner);
    boolean deleteTeam(String name);
    int teamCount();
}
