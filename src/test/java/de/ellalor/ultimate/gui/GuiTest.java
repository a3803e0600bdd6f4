/*
 * Checks that PaginatedGUI rejects sizes that are not a positive multiple of nine, and that the
 * page index never goes below zero. A minimal subclass is used because render is abstract.
 */
package de.ellalor.ultimate.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.server.ConsoleServer;

class GuiTest {

    /** Stands for a caller's inventory. */
    private static final class Pages extends PaginatedGUI {
        Pages(int size) { super("Seiten", size); }

        @Override
        public void render() { }
    }

    @Test
    void sizeMustBeRowsOfNineAndPageStaysAtZero(@TempDir Path folder) {
        // The stand-in server answers Bukkit.createInventory.
        new ConsoleServer(folder.toFile(), System.out);
        // Zero, a negative multiple of nine and 10 are all rejected.
        for (int size : new int[] {0, -9, 10}) {
            assertThrows(IllegalArgumentException.class, () -> new Pages(size));
        }
        Pages pages = new Pages(27);
        // previousPage at page 0 stays at 0; two nextPage calls and one previousPage then leave
        // page 1.
        pages.previousPage();
        assertEquals(0, pages.page());
        pages.nextPage();
        pages.nextPage();
        pages.previousPage();
        assertEquals(1, pages.page());
    }
}
