/*
 * Stand-in for the Pangle ad SDK's native ad type, which no registry serves; no ad is ever
 * loaded, so none is made.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

public abstract class PAGNativeAd {
}
