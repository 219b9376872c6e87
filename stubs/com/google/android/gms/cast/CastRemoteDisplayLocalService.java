/*
 * Stand-in for the Google Cast SDK's remote display service, which runs only beside Google Play
 * services: nothing here starts one. b is its log, which writes to the system log.
 */
package com.google.android.gms.cast;

import android.app.Service;
import android.util.Log;

public abstract class CastRemoteDisplayLocalService extends Service {
    public static final DisplayLog b = new DisplayLog();

    /** The service's log: a format and its arguments, at debug level. */
    public static final class DisplayLog {
        public void a(String format, Object... args) {
            Log.d("CastRemoteDisplayLocalService", String.format(format, args));
        }
    }
}
