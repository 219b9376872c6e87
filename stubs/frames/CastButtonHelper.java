/*
 * Stand-in for the Google Cast SDK's route button factory (CastButtonFactory), which runs only
 * beside Google Play services: the button is left as the media router made it.
 */
package frames;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonHelper {

    private CastButtonHelper() {
    }

    public static void setUp(Context context, MediaRouteButton button) {
    }
}
