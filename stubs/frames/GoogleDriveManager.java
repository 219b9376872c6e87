package frames;

import android.app.Activity;
import android.content.Context;

/**
 * The Google services that some screens offer. Casting and Google sign-in need Google Play
 * services, which this build does not have (they run only beside the Play services app), so they
 * are never available.
 */
public final class GoogleDriveManager {
    /** The main screen whose add-location dialog this holds, and that dialog while it shows. */
    public Object activity;
    public Object dialog;

    /** The Drive account list's sign-in state: its progress dialog, sign-in options and client. */
    public Object progressDialog;
    public Object signInOptions;
    public Object signInClient;

    /** Held while a pending Drive task is cancelled. */
    public final Object lock = new Object();

    private static GoogleDriveManager instance;

    private GoogleDriveManager() {
    }

    public static synchronized GoogleDriveManager getInstance() {
        if (instance == null) {
            instance = new GoogleDriveManager();
        }
        return instance;
    }

    public static boolean isGoogleSignInAvailable(Activity activity) {
        return false;
    }

    public static boolean isCastAvailable(Context context) {
        return false;
    }
}
