package frames;

import android.content.Context;

/** Holds the application context that image options read once a list dialog picks one. */
public final class ImageHelper {
    public static Context appContext;

    private ImageHelper() {
    }

    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }
}
