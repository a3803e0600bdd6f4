/*
 * Alias of EconomyApi that adds no members; usable wherever EconomyApi is expected.
 */
package de.ellalor.ultimate.api;

public interface EconomyAPI extends EconomyApi {}
