/*
 * A controller connected to the media session: who it is, its versions, whether it is trusted,
 * the callback that reaches it and the hints it connected with. media3's MediaSession.ControllerInfo
 * carries the same, but its constructor and callback are package-private.
 */
package frames;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaSessionManager;

import java.util.Objects;

public final class ControllerResult {
    public final MediaSessionManager.RemoteUserInfo requestInfo;
    public final int controllerVersion;
    public final int interfaceVersion;
    public final boolean trusted;
    public final ServiceCallback callback;
    public final Bundle connectionHints;

    public ControllerResult(MediaSessionManager.RemoteUserInfo requestInfo, int controllerVersion, int interfaceVersion, boolean trusted, ServiceCallback callback, Bundle connectionHints) {
        this.requestInfo = requestInfo;
        this.controllerVersion = controllerVersion;
        this.interfaceVersion = interfaceVersion;
        this.trusted = trusted;
        this.callback = callback;
        this.connectionHints = connectionHints;
    }

    public String getPackageName() {
        return requestInfo.getPackageName();
    }

    // One controller is one callback; a controller without one is told apart by who it is.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ControllerResult)) {
            return false;
        }
        ControllerResult other = (ControllerResult) o;
        if (callback != null || other.callback != null) {
            return Objects.equals(callback, other.callback);
        }
        return requestInfo.equals(other.requestInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(callback, requestInfo);
    }
}
