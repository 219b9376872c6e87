/* Stand-in for the Cast SDK's SessionManagerListener (Google Play services, which no registry serves). */
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T> {
    void onSessionEnded(T session, int error);

    void onSessionEnding(T session);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionResumeFailed(T session, int error);

    void onSessionResuming(T session, String sessionId);

    void onSessionStarted(T session, String sessionId);

    void onSessionStartFailed(T session, int error);

    void onSessionStarting(T session);

    void onSessionSuspended(T session, int reason);
}
