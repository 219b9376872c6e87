/*
 * Immutable record pairing a CascadingPopup with a MenuBuilder and an int position, all fixed at
 * construction.
 */
package frames;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuHolder {
    public final CascadingPopup presenter;
    public final MenuBuilder menu;
    public final int position;

    public MenuHolder(CascadingPopup p, MenuBuilder m, int c) {
        presenter = p;
        menu = m;
        position = c;
    }
}
