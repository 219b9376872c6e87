/*
 * Stand-in for the Vungle SDK's native ad listener (an ad SDK, which no registry serves); no ad is
 * loaded, so it hears nothing.
 */
package com.vungle.ads;

public interface NativeAdListener {
}
