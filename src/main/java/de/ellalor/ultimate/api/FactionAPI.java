/*
 * Alias of FactionApi that adds no members; usable wherever FactionApi is expected.
 */
package de.ellalor.ultimate.api;

public interface FactionAPI extends FactionApi {}
