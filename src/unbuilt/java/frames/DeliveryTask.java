/*
 * Delivers one load event to the source's LoadEventListener: kind 0 reports a started load, any
 * other kind a completed one.
 */
package frames;

import android.util.Pair;

public final class DeliveryTask implements Runnable
{
  public final Pair arguments;
  public final ProductInfo context;
  public final MediaSourceEventRelay owner;
  public final ConsumeParams listener;
  public final int kind;
  
  public DeliveryTask(final MediaSourceEventRelay owner, final Pair arguments, final ProductInfo context, final ConsumeParams listener, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.arguments = arguments;
    this.context = context;
    this.listener = listener;
  }
  
  @Override
  public final void run() {
    switch (this.kind) {
      // The Pair must hold an Integer first and a androidx.media3.exoplayer.source.MediaSource.MediaPeriodId second, and the source's eventListener
      // must be a LoadEventListener, or the casts throw ClassCastException.
      case 0: {
        ((LoadEventListener)this.owner.source.eventListener).onLoadStarted((Integer)this.arguments.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId)this.arguments.second, this.context, this.listener);
        break;
      }
      default: {
        ((LoadEventListener)this.owner.source.eventListener).onLoadCompleted((Integer)this.arguments.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId)this.arguments.second, this.context, this.listener);
        break;
      }
    }
  }
}
