package frames;

import android.app.Activity;

/**
 * The image viewer's menu work handed to a TaskThread (default kind): the activity whose current
 * image the thread checks and, once it can be shown, refreshes through TaskRunnable5 kind 16.
 */
public final class ImageMenuHandler {
    public final Activity activity;

    public ImageMenuHandler(Activity activity) {
        this.activity = activity;
    }
}
