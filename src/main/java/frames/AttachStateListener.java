/*
 * Sends an anchor view's on-screen rectangle into a coroutine channel producer while the view is
 * attached. On attach, it sends the anchor's current global visible bounds once. It then registers
 * the two supplied listeners, one for scroll changes on the view tree and one for layout changes
 * on the anchor. On detach, it removes both listeners again from the view being detached.
 */
package frames;

import android.graphics.Rect;
import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final kotlinx.coroutines.channels.ProducerScope producer;
   public final View anchor;
   public final androidx.activity.e scrollListener;
   public final androidx.activity.d layoutListener;

   @Override
   public final void onViewAttachedToWindow(View view) {
      Rect bounds = new Rect();
      this.anchor.getGlobalVisibleRect(bounds);
      // offer does not suspend, so the attach callback never blocks the UI thread waiting on the
      // channel.
      this.producer.offer(bounds);
      this.anchor.getViewTreeObserver().addOnScrollChangedListener(this.scrollListener);
      this.anchor.addOnLayoutChangeListener(this.layoutListener);
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      view.getViewTreeObserver().removeOnScrollChangedListener(this.scrollListener);
      view.removeOnLayoutChangeListener(this.layoutListener);
   }

   public AttachStateListener(kotlinx.coroutines.channels.ProducerScope producer, View anchor, androidx.activity.e scrollListener, androidx.activity.d layoutListener) {
      this.producer = producer;
      this.anchor = anchor;
      this.scrollListener = scrollListener;
      this.layoutListener = layoutListener;
   }
}
