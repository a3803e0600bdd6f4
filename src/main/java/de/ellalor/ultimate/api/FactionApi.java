/*
 * Reports, through one boolean flag, whether factions are enabled.
 */
package de.ellalor.ultimate.api;

public interface FactionApi {
    boolean isEnabled();
}
