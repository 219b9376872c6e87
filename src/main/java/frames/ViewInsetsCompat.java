/*
 * androidx.core's ViewCompat under the name the view helpers call it by (its static methods are
 * reached through this class), with the step that hands a view's insets to its inset animation
 * callback before Android 11.
 */
package frames;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;

public class ViewInsetsCompat extends ViewCompat {
    protected ViewInsetsCompat() {
    }

    /** Hands the insets to the inset animation callback set on the view, where one is set. */
    public static void notifyInsetsCallback(WindowInsets insets, View view) {
        Object callback = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }
}
