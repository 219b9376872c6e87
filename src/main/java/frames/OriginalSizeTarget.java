/*
 * Image-load target fixed at Integer.MIN_VALUE for both dimensions, which the constructor checks
 * with ResourceUtils.isValidSize before storing. getSize hands these values to the size callback
 * at once, so a request never waits for a measured size. removeCallback and the lifecycle hooks do
 * nothing.
 */
package frames;

import android.graphics.drawable.Drawable;

public abstract class OriginalSizeTarget implements ImageTarget {
  public final int width;
  public final int height;

  /**
   * Written by setRequest and returned by getRequest; it stays null until setRequest is called.
   */
  public ImageRequest request;

  // Integer.MIN_VALUE requests the original size
  public OriginalSizeTarget() {
    if (!ResourceUtils.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      ArgumentErrors.fail(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
      throw null;
    }
    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
  }

  @Override
  public final void removeCallback(com.bumptech.glide.request.a cb) {
    // Do nothing.
  }

  @Override
  public final void getSize(com.bumptech.glide.request.a cb) {
    cb.j(width, height);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // Do nothing.
  }

  @Override
  public final void onStart() {
      // Do nothing.
    }

  @Override
  public final void onStop() {
      // Do nothing.
    }

  @Override
  public final void onDestroy() {
      // Do nothing.
    }

  @Override
  public final ImageRequest getRequest() {
    return request;
  }

  @Override
  public final void setRequest(ImageRequest request) {
    this.request = request;
  }
}
