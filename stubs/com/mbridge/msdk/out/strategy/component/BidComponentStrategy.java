/*
 * Stand-in for the Mintegral SDK's bidding ad strategy (an ad SDK): a takes a placement's config
 * (ComponentConfigCallback's other types); no bid is made here, so it does nothing.
 */
package com.mbridge.msdk.out.strategy.component;

import java.util.Map;

public class BidComponentStrategy extends BaseComponentStrategy {

    public static void a(BidComponentStrategy strategy, String placementId, Map config) {
    }
}
