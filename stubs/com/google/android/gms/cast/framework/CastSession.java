/* Stand-in for the Cast SDK's CastSession (Google Play services, which no registry serves): a session to one device. */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;

public class CastSession {
    private final CastDevice device;

    public CastSession(CastDevice device) {
        this.device = device;
    }

    public boolean isConnected() {
        return true;
    }

    public CastDevice getCastDevice() {
        return device;
    }
}
