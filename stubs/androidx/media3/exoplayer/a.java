/*
 * Stand-in for a minified media3 internal (the player's renderer holder) that DelayedRunnable kind 3
 * reads: its analytics collector (x) and its renderers' slots (b_3), each with its format info (e).
 */
package androidx.media3.exoplayer;

import frames.AnalyticsCollector;

public final class a {
    /** One renderer's slot: its format info. */
    public static final class RendererSlot {
        public Object e;
    }

    public AnalyticsCollector x;
    public RendererSlot[] b_3;
}
