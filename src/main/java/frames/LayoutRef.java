/*
 * Holds a StaticLayout only weakly, so the layout can still be garbage-collected.
 */
package frames;

import android.text.StaticLayout;

import java.lang.ref.WeakReference;

public final class LayoutRef {

    public final WeakReference layoutRef;

    public LayoutRef(StaticLayout staticLayout) {
        this.layoutRef = new WeakReference<>(staticLayout);
    }
}
