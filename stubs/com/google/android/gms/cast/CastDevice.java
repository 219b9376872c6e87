/* Stand-in for the Cast SDK's CastDevice (Google Play services, which no registry serves): a device by its name. */
package com.google.android.gms.cast;

public class CastDevice {
    private final String friendlyName;

    public CastDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
