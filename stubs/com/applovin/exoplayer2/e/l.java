/*
 * Stand-in for the extractor factory of the media player that the AppLovin ad SDK bundles (its
 * copy of ExoPlayer's ExtractorsFactory): the extractors to try on a stream, with or without its
 * uri and response headers (a).
 */
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
