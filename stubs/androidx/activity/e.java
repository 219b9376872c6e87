/*
 * Stand-in for a minified listener of androidx.activity (androidx.activity.e; the served
 * activity 1.2.4 has no picture-in-picture hint tracker): on each scroll it sends the anchor
 * view's visible bounds to the producer, as AttachStateListener does when the view is attached.
 */
package androidx.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class e implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope producer;
    public final View anchor;

    public e(ProducerScope producer, View anchor) {
        this.producer = producer;
        this.anchor = anchor;
    }

    @Override
    public void onScrollChanged() {
        Rect bounds = new Rect();
        this.anchor.getGlobalVisibleRect(bounds);
        this.producer.offer(bounds);
    }
}
