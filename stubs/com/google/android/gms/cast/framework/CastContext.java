/*
 * Stand-in for the Cast SDK's CastContext (Google Play services, which no registry serves). As
 * the SDK does where Play services are missing, getSharedInstance throws IllegalStateException.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

public class CastContext {
    private final SessionManager sessionManager = new SessionManager();

    public static CastContext getSharedInstance(Context context) {
        throw new IllegalStateException("Google Play services with Cast are not available");
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void addCastStateListener(CastStateListener listener) {
    }
}
