/*
 * Stand-in for the Google Cast SDK's background image binder of the cast controller (runs only
 * beside Google Play services): the placeholder shown until the image loads, the image view, and
 * the controller whose screen it fills.
 */
package frames;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public final class BackgroundImageBinder {
    public final Controller owner;
    public final ImageView imageView;
    public final View placeholderView;

    public BackgroundImageBinder(Controller owner, ImageView imageView, View placeholderView) {
        this.owner = owner;
        this.imageView = imageView;
        this.placeholderView = placeholderView;
    }

    /** The cast UI controller of a screen. */
    public static final class Controller {
        public final Activity activity;

        public Controller(Activity activity) {
            this.activity = activity;
        }
    }
}
