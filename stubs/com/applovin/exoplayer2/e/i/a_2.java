/*
 * Stand-in for one extractor of the media player that the AppLovin ad SDK bundles; b() makes the
 * extractors its factory (frames.MediaExtractorFactory) hands out. No ad video is played here, so
 * it makes none.
 */
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 extends h_2 {
    public static h_2[] b() {
        return new h_2[0];
    }
}
