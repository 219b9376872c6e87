/*
 * Stand-in for the Google Cast SDK's context (CastContext), which runs only beside Google Play
 * services: connecting always fails with IllegalStateException, as the SDK does where Play
 * services are missing, so no session is ever made.
 */
package frames;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CastHelper {
    public final SessionManager sessionManager = new SessionManager();

    private CastHelper() {
    }

    public static Task<CastHelper> connect(Context context, Executor executor) {
        throw new IllegalStateException("Google Play services are not available");
    }

    /** The cast sessions and their listeners. */
    public static final class SessionManager {
        public void addListener(SessionCallback listener) {
        }

        public void removeListener(SessionCallback listener) {
        }

        public RemoteCastSession currentSession() {
            return null;
        }

        public void endSession(boolean stopCasting) {
        }
    }
}
