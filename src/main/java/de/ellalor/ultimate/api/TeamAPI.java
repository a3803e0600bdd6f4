/*
 * Alias of TeamApi that adds no members; usable wherever TeamApi is expected.
 */
package de.ellalor.ultimate.api;

public interface TeamAPI extends TeamApi {}
