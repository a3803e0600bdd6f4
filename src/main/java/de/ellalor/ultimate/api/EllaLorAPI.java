package de.ellalor.ultimate.api;

/**
 * Alias of EllaLorApi that adds no members.
 */
public interface EllaLorAPI extends EllaLorApi {}
