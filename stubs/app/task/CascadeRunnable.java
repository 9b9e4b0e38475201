// Stand-in for appcompat's CascadingMenuPopup delayed sub-menu step: closes the levels after the
// hovered one and, when the item opens a sub menu, performs it.
package app.task;

import androidx.appcompat.view.menu.MenuBuilder;

import app.menu.CascadeItem;
import app.menu.MenuItemState;

public final class CascadeRunnable implements Runnable {
    private final Object owner;
    private final CascadeItem next;
    private final MenuItemState item;
    private final MenuBuilder menu;

    public CascadeRunnable(Object owner, CascadeItem next, MenuItemState item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // Performs no item; appcompat's step then performs enabled items that open sub menus.
        if (next != null && next.menu != null) next.menu.close(true);
    }
}
