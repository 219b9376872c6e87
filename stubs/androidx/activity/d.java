/*
 * Stand-in for a minified listener of androidx.activity (androidx.activity.d; the served
 * activity 1.2.4 has no picture-in-picture hint tracker): when the anchor view's layout changes,
 * it sends the view's visible bounds to the producer.
 */
package androidx.activity;

import android.graphics.Rect;
import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;

public final class d implements View.OnLayoutChangeListener {
    public final ProducerScope producer;

    public d(ProducerScope producer) {
        this.producer = producer;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            Rect bounds = new Rect();
            view.getGlobalVisibleRect(bounds);
            this.producer.offer(bounds);
        }
    }
}
