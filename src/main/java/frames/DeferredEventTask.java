/*
 * Runs one of three deferred measurement actions, chosen by the mode fixed at construction, with
 * the untyped fields cast to whatever that mode needs. The five-argument constructor always sets
 * mode 2, which logs a screen view through a ScreenService. The six-argument constructor takes the
 * mode from its caller: mode 0 updates the screen state held by a ScreenCallback's service, and
 * mode 1 forwards all four values to the owner.
 */
package frames;

import android.os.Bundle;

import java.util.Objects;

public final class DeferredEventTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object owner;
    public final Object third;
    public final long time;
    public final int mode;

    public final void run() {
        switch (this.mode) {
            case 0: {
                // Mode 0 reads second as the current screen name, first as an optional label and
                // third as the string passed to ScreenInfo.
                String currentName = (String) this.second;
                ScreenCallback callback = (ScreenCallback) this.owner;
                String label = (String) this.first;
                // With no label, H is set to the current name and G cleared only when H is still
                // null or already equals that name; a different stored name is left untouched.
                if (label == null) {
                    com.google.android.gms.measurement.internal.e measurementService = callback.service;
                    measurementService.F().O0();
                    String str = measurementService.H;
                    if (str == null || str.equals(currentName)) {
                        measurementService.H = currentName;
                        measurementService.G = null;
                    }
                } else {
                    // With a label, a new ScreenInfo is built from third, the label and time, and
                    // H and G are overwritten unconditionally.
                    ScreenInfo screenInfo = new ScreenInfo((String) this.third, label, this.time);
                    com.google.android.gms.measurement.internal.e measurementService2 = callback.service;
                    measurementService2.F().O0();
                    String str2 = measurementService2.H;
                    if (str2 != null) {
                        str2.equals(currentName);
                    }
                    measurementService2.H = currentName;
                    measurementService2.G = screenInfo;
                }
                return;
            }
            case 1:
                ((com.google.android.gms.measurement.internal.c) this.owner).Z0(this.time, this.third, (String) this.first, (String) this.second);
                return;
            default:
                ((Bundle) this.first).remove("screen_name");
                ((Bundle) this.first).remove("screen_class");
                ScreenService screenService = (ScreenService) this.owner;
                MeasurementUtils utils = ((MeasurementHost) screenService.host).utils;
                // The utils object must pass this check before it builds the event bundle.
                MeasurementHost.checkInitialized(utils);
                screenService.logScreenView((ScreenInfo) this.second, (ScreenInfo) this.third, this.time, true, utils.buildEventBundle("screen_view", (Bundle) this.first, null, false));
                return;
        }
    }

    public DeferredEventTask(ScreenService screenService, Bundle bundle, ScreenInfo screenInfo, ScreenInfo screenInfo2, long j) {
        this.mode = 2;
        this.first = bundle;
        this.second = screenInfo;
        this.third = screenInfo2;
        this.time = j;
        // A null ScreenService fails here with NullPointerException at construction, not later on
        // the thread that runs the task.
        Objects.requireNonNull(screenService);
        this.owner = screenService;
    }

    public DeferredEventTask(Object obj, String str, String str2, Object o2, long j, int i) {
        this.mode = i;
        this.first = str;
        this.second = str2;
        this.third = o2;
        this.time = j;
        this.owner = obj;
    }
}
