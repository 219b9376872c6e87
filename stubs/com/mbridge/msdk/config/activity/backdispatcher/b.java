/*
 * Stand-in for a back dispatcher entry of an ad SDK's internals
 * (com.mbridge.msdk.config.activity.backdispatcher.b), which no registry serves. No ad screen is
 * shown, so a back press it gets does nothing.
 */
package com.mbridge.msdk.config.activity.backdispatcher;

public class b {

    public void a_11() {
    }
}
