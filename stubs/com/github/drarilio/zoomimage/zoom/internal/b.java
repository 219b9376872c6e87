/*
 * Stand-in for the zoom image library's zoomable engine core (zoom.internal.b; the library is not
 * served by a registry): its logger (a), the content's original size (g, packed as ContentSize)
 * and the reason of the last recompute that was asked for.
 */
package com.github.drarilio.zoomimage.zoom.internal;

import frames.LogHelper;

public final class b {
    public final LogHelper a = new LogHelper("ZoomImage");
    public long g;
    public String lastReason;

    /** Asks the engine to recompute its transform, for the given reason. */
    public static void g(b core, String reason) {
        core.lastReason = reason;
    }
}
