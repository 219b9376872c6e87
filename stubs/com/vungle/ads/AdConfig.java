/*
 * Stand-in for the Vungle SDK's ad settings (an ad SDK, which no registry serves): the watermark
 * an ad is shown with.
 */
package com.vungle.ads;

public class AdConfig {
    public String watermark;

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
