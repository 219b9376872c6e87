/*
 * Gives a transition a fixed epicenter. Kind 0 is a view's bounds measured once; kind 1 is a rect
 * handed in, where an empty or missing rect means no epicenter.
 */
package frames;

import android.graphics.Rect;
import android.transition.Transition;

public final class FixedEpicenterCallback extends Transition.EpicenterCallback {
    public final int kind;
    public final Rect rect;

    public FixedEpicenterCallback(int kind, Rect rect) {
        this.kind = kind;
        this.rect = rect;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        if (kind == 1 && (rect == null || rect.isEmpty())) {
            return null;
        }
        return rect;
    }
}
