/*
 * Keeps an in-memory map from normalized team names to owner UUIDs that is safe for concurrent
 * callers. Create, delete and count share this one map, and create and delete key it through
 * normalizeName.
 */
package de.ellalor.ultimate.teams;

import de.ellalor.ultimate.api.TeamApi;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class TeamManager implements TeamApi {

    private final Map<String, UUID> teams = new ConcurrentHashMap<>();

    @Override
    public boolean createTeam(String name, UUID owner) {
        Objects.requireNonNull(owner, "owner");
        String normalized = normalizeName(name);
        // putIfAbsent checks and inserts atomically, so creating "Red " after "red" returns false
        // and keeps the first owner.
        return teams.putIfAbsent(normalized, owner) == null;
    }

    @Override
    public boolean deleteTeam(String name) {
        return teams.remove(normalizeName(name)) != null;
    }

    @Override
    public int teamCount() {
        return teams.size();
    }

    private String normalizeName(String name) {
        if (name == null || name.isBlank()) {
            throw new IllegalArgumentException("Team name must not be blank");
        }
        // Locale.ROOT keeps lowercasing the same whatever the default locale is.
        return name.trim().toLowerCase(Locale.ROOT);
    }
}
