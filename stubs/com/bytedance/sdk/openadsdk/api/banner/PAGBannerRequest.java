/*
 * Stand-in for the Pangle SDK's banner request (ad SDK code, which no registry serves): its size
 * and ad string, held as given.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    private final PAGBannerSize size;
    private String adString;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }

    public void setAdString(String adString) {
        this.adString = adString;
    }
}
