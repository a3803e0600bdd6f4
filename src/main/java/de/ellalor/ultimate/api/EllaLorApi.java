/*
 * Single entry point with one accessor for each feature area: hearts, teams, factions, economy and
 * bosses.
 */
package de.ellalor.ultimate.api;

public interface EllaLorApi {
    HeartApi hearts();
    TeamApi teams();
    FactionApi factions();
    EconomyApi economy();
    BossApi bosses();
}
