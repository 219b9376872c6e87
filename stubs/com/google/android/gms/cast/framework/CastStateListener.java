/* Stand-in for the Cast SDK's CastStateListener (Google Play services, which no registry serves). */
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int state);
}
