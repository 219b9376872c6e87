/*
 * Stand-in for the Vungle SDK's media view of a native ad (an ad SDK, which no registry serves):
 * an empty view, since no ad is loaded.
 */
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context) {
        super(context);
    }
}
