package com.google.android.material.internal;

import android.graphics.Rect;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The inset update of a scrim-inset layout such as NavigationView, whose fields material keeps
 * package-private: the insets are kept for the scrim, the layout hears of them (NavigationView pads
 * its menu and header), it draws only with a scrim and insets, and the system insets are consumed
 * (CallbackAdapter's insets kind).
 */
public final class ScrimInsetsBridge {

    private ScrimInsetsBridge() {
    }

    public static WindowInsetsCompat applyInsets(ScrimInsetsFrameLayout layout, WindowInsetsCompat insets) {
        if (layout.insets == null) {
            layout.insets = new Rect();
        }
        layout.insets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        layout.onInsetsChanged(insets);
        layout.setWillNotDraw(!insets.hasSystemWindowInsets() || layout.insetForeground == null);
        ViewCompat.postInvalidateOnAnimation(layout);
        return insets.consumeSystemWindowInsets();
    }
}
