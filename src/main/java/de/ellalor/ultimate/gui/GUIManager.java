/*
 * A single register call with an empty body, so calling it changes nothing.
 */
package de.ellalor.ultimate.gui;

public final class GUIManager {
    public void register() { }
}
