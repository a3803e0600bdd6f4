/*
 * Exposes the available boss names as a list of strings through one accessor.
 */
package de.ellalor.ultimate.api;

import java.util.List;

public interface BossApi {
    List<String> availableBosses();
}
