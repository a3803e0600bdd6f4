/*
 * Adds a page counter that starts at 0 to a GUI. Each page change redraws the same inventory, so
 * render should draw from page.
 */
package de.ellalor.ultimate.gui;

/**
 * Paginated inventory API.
 */
public abstract class PaginatedGUI extends AbstractGUI {
    protected int page;
    protected PaginatedGUI(String title, int size) { super(title, size); }
    public int page() { return page; }
    public void nextPage() { page++; render(); }
    /**
     * Floors at 0: from page 0 the page stays 0 and the inventory is still redrawn.
     */
    public void previousPage() { page = Math.max(0, page - 1); render(); }
}
