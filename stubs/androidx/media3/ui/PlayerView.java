/*
 * Stand-in for media3-ui's PlayerView (media3-ui is not in the build): a frame that shows the
 * player's current image output; a(view, bitmap) shows a new image, a null bitmap clears it
 * (RunnableDispatchTask kind 0).
 */
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PlayerView extends FrameLayout {
    public final ImageView imageView;

    public PlayerView(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void a(PlayerView view, Bitmap bitmap) {
        if (view == null) {
            return;
        }
        view.imageView.setImageBitmap(bitmap);
        view.imageView.setVisibility(bitmap == null ? GONE : VISIBLE);
    }
}
