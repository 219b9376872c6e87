package frames;

import android.graphics.drawable.Drawable;

/** How a path bar draws: its background, a crumb's background, the text colour and the arrow between crumbs. */
public final class AddressBarStyle {
    public Drawable background;
    public Drawable itemBackground;
    public int textColor;
    /** Whether the last crumb is drawn bold. */
    public boolean highlight;
    public Drawable arrow;
}
