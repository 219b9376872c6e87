/*
 * The side sheet behaviour of newer material releases, which material 1.2.1 (the version whose
 * resources link here) lacks: the members that the app's side sheet code uses. A sheet at the
 * right edge settles by sliding: expanded (3) shows it in place, hidden (5) moves it out by its
 * width. q holds the sheet view once laid out, b sets the sheet's margin at that edge.
 */
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public WeakReference<V> q;
    public final SheetEdge b = new SheetEdge();
    public int state = STATE_HIDDEN;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        if (q == null || q.get() != child) {
            q = new WeakReference<>(child);
        }
        parent.onLayoutChild(child, layoutDirection);
        C(child, state, false);
        return true;
    }

    /** Moves the sheet to where the state puts it. */
    public void C(View child, int state, boolean releasing) {
        this.state = state;
        child.setTranslationX(state == STATE_HIDDEN ? child.getWidth() : 0f);
    }

    /** The right edge that the sheet is attached to. */
    public static final class SheetEdge {
        public void updateMargin(ViewGroup.MarginLayoutParams params, int margin) {
            params.rightMargin = margin;
        }
    }
}
