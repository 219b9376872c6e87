/*
 * Stand-in for the Google Cast SDK's media status, which a receiver reports only beside Google
 * Play services: nothing here makes one. w tells whether the status carries its media info; n()
 * is the ad clip playing now, none.
 */
package com.google.android.gms.cast;

public class MediaStatus {
    public boolean w;

    public AdBreakClipInfo n() {
        return null;
    }
}
