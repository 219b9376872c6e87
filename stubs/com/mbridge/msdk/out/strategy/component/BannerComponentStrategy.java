/*
 * Stand-in for the Mintegral SDK's banner ad strategy (an ad SDK): b takes a placement's config
 * (ComponentConfigCallback type 0); no banner is loaded here, so it does nothing.
 */
package com.mbridge.msdk.out.strategy.component;

import java.util.Map;

public class BannerComponentStrategy extends BaseComponentStrategy {

    public static void b(BannerComponentStrategy strategy, String placementId, Map config) {
    }
}
