/*
 * Stand-in for an internal config component of the Mintegral ad SDK (no registry serves it): the
 * step the dispatcher runs does nothing.
 */
package com.mbridge.msdk.config.component.asy;

import com.mbridge.msdk.config.component.base.b;

public class AsyCpt {
    public static void h(AsyCpt component, b config) {
    }
}
