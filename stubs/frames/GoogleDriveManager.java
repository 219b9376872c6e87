package frames;

import android.content.Context;

/**
 * The Google services that some screens offer. Casting needs Google Play services, which this
 * build does not have (they run only beside the Play services app), so it is never available.
 */
public final class GoogleDriveManager {
    /** The main screen whose add-location dialog this holds, and that dialog while it shows. */
    public Object activity;
    public Object dialog;

    private GoogleDriveManager() {
    }

    public static boolean isCastAvailable(Context context) {
        return false;
    }
}
