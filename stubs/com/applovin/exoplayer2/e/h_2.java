/*
 * Stand-in for an extractor of the media player that the AppLovin ad SDK bundles (its copy of
 * ExoPlayer, not rebuilt): the ad SDK's factories hand out these; no ad video is played here.
 */
package com.applovin.exoplayer2.e;

public class h_2 {
}
