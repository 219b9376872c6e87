/*
 * Stand-in for one extractor of the media player that the AppLovin ad SDK bundles (its copy of
 * ExoPlayer, not rebuilt): d() is its factory's list, this extractor alone
 * (BundledExtractorFactory hands it out). No ad video is played here.
 */
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.h_2;

public final class b extends h_2 {

    public static h_2[] d() {
        return new h_2[]{new b()};
    }
}
