/*
 * Stand-in for the Cast SDK's CastButtonFactory (Google Play services, which no registry serves).
 * There is no Cast device here: the route button is left as it is.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
