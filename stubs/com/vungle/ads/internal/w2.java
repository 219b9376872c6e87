/*
 * Stand-in for an internal type of the Vungle ads SDK (DispatchTask kind 0) (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

public final class w2 {
    /** Hands the bid token to the callback; no ad is loaded, so there is none. */
    public static void a(BidTokenCallback callback, kotlin.Lazy token) {
    }
}
