/*
 * Stand-in for the Google Cast SDK's seek bar of a cast stream (runs only beside Google Play
 * services): a plain SeekBar, which no cast session ever moves.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class CastSeekBar extends SeekBar {
    public CastSeekBar(Context context) {
        super(context);
    }

    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bar's range: the stream's length as the bar's maximum. */
    public int getMaxProgress() {
        return getMax();
    }
}
