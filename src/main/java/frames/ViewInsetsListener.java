/*
 * Adapts a view's platform window insets listener to a WindowInsetsListener that works on
 * WindowInsetsCompat. Below Android R it also notifies the compat insets callback, skips work for
 * insets equal to the last ones seen, and asks the view to apply insets again after new ones are
 * handled.
 */
package frames;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class ViewInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * Last insets handled; it stays null until the first dispatch and is read only on versions
     * below R.
     */
    public WindowInsetsCompat lastInsets;
    public final WindowInsetsListener listener;
    public final View view;

    public ViewInsetsListener(View view, WindowInsetsListener windowInsetsListener) {
        this.view = view;
        this.listener = windowInsetsListener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat toWindowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ViewInsetsCompat.notifyInsetsCallback(windowInsets, this.view);
            // Equal insets go to the listener without updating lastInsets or requesting another
            // apply pass, so a repeated dispatch of the same insets does not set off a further
            // request.
            if (toWindowInsetsCompat.equals(this.lastInsets)) {
                return this.listener.applyWindowInsets(view, toWindowInsetsCompat).toWindowInsets();
            }
        }
        this.lastInsets = toWindowInsetsCompat;
        WindowInsetsCompat applyWindowInsets = this.listener.applyWindowInsets(view, toWindowInsetsCompat);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return applyWindowInsets.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewTags.viewMap;
        // Reached only below R, after lastInsets has been updated, so the dispatch this request
        // causes finds equal insets and stops at the check above.
        ViewInsetsCompat.requestApplyInsets(view);
        return applyWindowInsets.toWindowInsets();
    }
}
