/*
 * SurfaceHolder that wraps an existing Surface and keeps its frame in a Rect. It supports a single
 * callback slot, and setFixedSize is the only method that notifies the callback. Drawing through
 * lockCanvas is rejected, and the remaining setters do nothing.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class StubSurfaceHolder implements SurfaceHolder {
   public final Surface surface;

   /**
    * Stays empty when the one-argument constructor is used, until setFixedSize is called.
    */
   public final Rect frame = new Rect();
   public Callback callback;

   public StubSurfaceHolder(Surface surfaceIn) {
      this.surface = surfaceIn;
   }

   public StubSurfaceHolder(Surface surfaceIn, int w, int h) {
      this.surface = surfaceIn;
      this.frame.set(0, 0, w,h);
   }

   /**
    * Replaces any earlier callback, because only one is kept.
    */
   @Override
   public void addCallback(Callback callback) {
      this.callback = callback;
   }

   @Override
   public void removeCallback(SurfaceHolder.Callback callback) {
      // Clears the slot only when the same callback instance is passed.
      if (this.callback == callback) {
         this.callback = null;
      }
   }

   @Override
   public boolean isCreating() {
      return false;
   }

   @Override
   public void setType(int type) {
   }

   @Override
   public void setFixedSize(int width, int height) {
      // For example, setFixedSize(640, 480) sets the frame to 0,0,640,480 and then passes 1 as the
      // format in surfaceChanged.
      this.frame.set(0, 0, width, height);
      if (this.callback != null) {
         this.callback.surfaceChanged(this, 1, width, height);
      }

   }

   @Override
   public void setSizeFromLayout() {
   }

   @Override
   public void setFormat(int i) {
   }

   @Override
   public void setKeepScreenOn(boolean bl) {
   }

   @Override
   public Canvas lockCanvas() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Canvas lockCanvas(final Rect rect) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void unlockCanvasAndPost(final Canvas canvas) {
   }

   @Override
   public Rect getSurfaceFrame() {
      return this.frame;
   }

   @Override
   public Surface getSurface() {
      return this.surface;
   }
}
