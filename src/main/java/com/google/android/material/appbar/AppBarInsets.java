/*
 * Reaches AppBarLayout's package-private inset update (its own insets listener's body) for a
 * listener set from outside: stores the insets it keeps and redraws the status bar scrim.
 */
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class AppBarInsets {
    private AppBarInsets() {
    }

    public static WindowInsetsCompat apply(AppBarLayout appBarLayout, WindowInsetsCompat insets) {
        return appBarLayout.onWindowInsetChanged(insets);
    }
}
