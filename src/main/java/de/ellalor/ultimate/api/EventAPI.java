/*
 * Marker interface that declares no members and extends no other interface.
 */
package de.ellalor.ultimate.api;

public interface EventAPI {}
