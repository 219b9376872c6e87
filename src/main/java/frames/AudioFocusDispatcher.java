/*
 * Forwards audio focus changes to a wrapped listener on the thread of a chosen looper. Each change
 * is wrapped in a DelayedRunnable and passed to postOrRun. That call runs it at once when already
 * on the handler's looper and posts it otherwise.
 */
package frames;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {
   public final AudioManager.OnAudioFocusChangeListener listener;
   public final Handler handler;

   @Override
   public final void onAudioFocusChange(int focusChange) {
      DelayedRunnable runnable = new DelayedRunnable(this, focusChange, 0);
      androidx.media3.common.util.Util.postOrRun(this.handler, runnable);
   }

   public AudioFocusDispatcher(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
      this.listener = listener;
      Looper looper = handler.getLooper();
      String label = androidx.media3.common.util.Util.DEVICE;
      // A fresh Handler on the supplied handler's looper, so callbacks run on that same thread.
      this.handler = new Handler(looper, null);
   }
}
