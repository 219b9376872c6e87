/*
 * Stand-in for the Mobile Ads SDK's video options of an ad request (ad SDK code, which runs only
 * beside Play services): whether videos start muted.
 */
package com.google.android.gms.ads;

public class VideoOptions {
    private final boolean startMuted;

    public VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public boolean getStartMuted() {
        return startMuted;
    }
}
