/*
 * Stand-in for an activity lifecycle handler of an analytics SDK's internals
 * (io.appmetrica.analytics.impl.wl), which no registry serves: ActivityConsumer hands it an
 * activity's events. Nothing is tracked or sent here.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;

public class wl {

    public void a(Activity activity, yc event) {
    }

    public void b(Activity activity, yc event) {
    }
}
