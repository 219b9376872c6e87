/*
 * The media routes' volume dialog: the route whose volume the user is changing (held until
 * message 2, sent 500 ms after the last change, ends the change) and each route's volume from
 * before it was muted, by route id.
 */
package frames;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class RouteVolumeDialog extends Dialog {
    public MediaRoute activeRoute;
    public final HashMap<String, Integer> unmutedVolumes = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 2) {
            activeRoute = null;
            return true;
        }
        return false;
    });

    public RouteVolumeDialog(Context context) {
        super(context);
    }
}
