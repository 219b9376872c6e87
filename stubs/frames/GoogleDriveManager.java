package frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.NewDriveAuthActivity;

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

    /** The Drive sign-in's account chooser and error dialog; without Play services neither shows. */
    public Object accountDialog;
    public Object errorDialog;
    /** Held while a pending Drive task is cancelled. */
    public final Object lock = new Object();
    /** The Wi-Fi cast session; without Play services none is ever opened. */
    public Object session;

    private static GoogleDriveManager instance;

    private GoogleDriveManager() {
    }

    /** The main screen's Drive sign-in (its home page "new"). */
    public GoogleDriveManager(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the Drive sign-in. Google sign-in is never available here, so it goes the way the
     * account list goes without it: the REST sign-in page for "gdrive".
     */
    public void connect() {
        Activity main = (Activity) activity;
        Intent intent = new Intent(main, NewDriveAuthActivity.class);
        intent.putExtra("nettype", "gdrive");
        intent.putExtra("rest_upload", true);
        main.startActivityForResult(intent, 4147);
    }

    /** Ends the cast session when the network goes away. */
    public void disconnect() {
        session = null;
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
