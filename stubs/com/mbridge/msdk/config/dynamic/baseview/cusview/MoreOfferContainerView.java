/*
 * Stand-in for the Mintegral SDK's "more offers" view, which no registry serves; its delayed step
 * (TaskRunnable2 kind 20) has no offers to show.
 */
package com.mbridge.msdk.config.dynamic.baseview.cusview;

public class MoreOfferContainerView {
    public static void b(MoreOfferContainerView view) {
    }
}
