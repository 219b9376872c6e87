package frames;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds the drawer rows' backgrounds.
 */
public final class Constants
{
    /**
     * The background of a row: while pressed, the theme colour of pressed[0] with corners of
     * pressed[1] dp; otherwise the plain colour colors[0].
     */
    public static Drawable createSelector(Context context, int[] pressed, int[] colors)
    {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, DrawableUtils.createBackground(context, pressed[0], pressed[1]));
        selector.addState(new int[0], new ColorDrawable(colors[0]));
        return selector;
    }
}
