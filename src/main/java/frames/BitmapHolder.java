/*
 * A bitmap with what its callers keep beside it: the page and bounds a page render asks for, the
 * weak reference to a bitmap that may be collected, and the target that a loaded bitmap goes to.
 */
package frames;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.lang.ref.WeakReference;

public final class BitmapHolder {
    public Bitmap bitmap;
    public Rect bounds;
    public int page;
    public WeakReference reference;
    public Object target;
    public Object key;
    /** Where a bitmap made for key goes (DispatchRunnable's default kind). */
    public BitmapSink cache;
    /** Takes a loaded bitmap with its target. */
    public Callback callback;

    public interface Callback {
        void onLoaded(Bitmap bitmap, Object target);
    }
}
