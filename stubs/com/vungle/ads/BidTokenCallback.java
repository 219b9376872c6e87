/*
 * Stand-in for the Vungle ads SDK's bid token callback (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.vungle.ads;

public interface BidTokenCallback {
}
