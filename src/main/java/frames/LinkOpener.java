package frames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a web link in whatever app views it; with none, startActivity throws ActivityNotFoundException to the caller. */
public final class LinkOpener {
    private LinkOpener() {
    }

    public static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
