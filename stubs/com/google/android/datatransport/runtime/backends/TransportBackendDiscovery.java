/*
 * Stand-in for Firebase datatransport's backend discovery service, whose manifest metadata lists
 * the backends; MixedHolder.findBackendFactory reads that metadata. The app declares no backend,
 * so the service is not bound.
 */
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
