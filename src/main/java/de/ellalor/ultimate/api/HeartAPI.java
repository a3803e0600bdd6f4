/*
 * Alias of HeartApi that adds no members; usable wherever HeartApi is expected.
 */
package de.ellalor.ultimate.api;

public interface HeartAPI extends HeartApi {}
