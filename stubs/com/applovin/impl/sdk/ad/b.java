/*
 * Stand-in for an internal ad record of the AppLovin ad SDK; no ad is loaded.
 */
package com.applovin.impl.sdk.ad;

public class b {
}
