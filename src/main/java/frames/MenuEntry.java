package frames;

import android.graphics.drawable.Drawable;

/**
 * One row of the image viewer's MenuScrollView: its title and icon.
 */
public final class MenuEntry {
    public final String title;
    public final Drawable icon;

    public MenuEntry(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
