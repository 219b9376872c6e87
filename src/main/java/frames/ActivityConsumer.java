/*
 * Adapts an ne consumer onto a wl handler for one Activity. consume casts each object to yc and
 * passes the stored activity and that object to handler.b when mode is 0, or to handler.a for any
 * other mode.
 */
package frames;

import android.app.Activity;

public final class ActivityConsumer implements io.appmetrica.analytics.impl.ne {
    public final int mode;
    public final io.appmetrica.analytics.impl.wl handler;
    public final Activity activity;

    public ActivityConsumer(io.appmetrica.analytics.impl.wl handler, Activity activity, int i) {
        this.mode = i;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void consume(Object object) {
        int i = this.mode;
        Activity activity = this.activity;
        io.appmetrica.analytics.impl.wl handler = this.handler;
        // An object that is not a yc throws ClassCastException here, before either handler call.
        io.appmetrica.analytics.impl.yc event = (io.appmetrica.analytics.impl.yc) object;
        switch (i) {
            case 0:
                handler.b(activity, event);
                break;
            default:
                handler.a(activity, event);
                break;
        }
    }
}
