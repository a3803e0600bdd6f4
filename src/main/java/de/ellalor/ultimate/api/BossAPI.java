/*
 * Alias of BossApi that adds no members; usable wherever BossApi is expected.
 */
package de.ellalor.ultimate.api;

public interface BossAPI extends BossApi {}
