/*
 * Stand-in for the zoom image library's image view (com.github.drarilio.zoomimage.b; the library is
 * not served by a registry): a plain view, and its reset task, which has no zoom state to reset
 * here.
 */
package com.github.drarilio.zoomimage;

import android.content.Context;
import android.view.View;

import frames.ZoomStateHolder;

public class b extends View {
    public b(Context context) {
        super(context);
    }

    public static void a(ZoomStateHolder holder) {
    }
}
