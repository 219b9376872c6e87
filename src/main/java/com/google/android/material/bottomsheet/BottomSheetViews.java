/*
 * Reaches BottomSheetBehavior's package-private reference to its sheet view, which a caller
 * outside the package reads to post work on that view.
 */
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

public final class BottomSheetViews {
    private BottomSheetViews() {
    }

    /** The behaviour's view reference, null before its first layout. */
    public static WeakReference<? extends View> viewRef(BottomSheetBehavior<?> behavior) {
        return behavior.viewRef;
    }
}
