/*
 * A DRM session over media3's ExoMediaDrm: state 1 failed, 2 opening, 3 opened, 4 opened with keys.
 * Provisioning and key requests are kept until their reply comes back through the session's
 * DispatchHandler (kind 5).
 */
package frames;

import android.media.MediaDrm;
import android.media.NotProvisionedException;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

public final class DrmSession {
    public final ExoMediaDrm drm;
    public final ProvisioningManager helper;
    public final ListenerHub listenerHub = new ListenerHub();
    public final Object lock = new Object();
    public int state = 2;
    public byte[] sessionId;
    public byte[] keySetId;
    public Object provisionRequest;
    public Object keyRequest;
    public SessionRequest sessionRequest;
    public Throwable lastError;

    public DrmSession(ExoMediaDrm drm, ProvisioningManager helper) {
        this.drm = drm;
        this.helper = helper;
    }

    public boolean isOpened() {
        return state == 3 || state == 4;
    }

    /** Opens the platform session; asks for provisioning when the device has none. */
    public boolean openInternal() {
        if (isOpened()) {
            return true;
        }
        try {
            sessionId = drm.openSession();
            state = 3;
            return true;
        } catch (NotProvisionedException e) {
            helper.provisionRequired(this);
        } catch (Exception e) {
            onError(e, true);
        }
        return false;
    }

    public void provision() {
        provisionRequest = drm.getProvisionRequest();
    }

    /** Makes the key request of an opened session; the reply is applied by kind 5. */
    public void doLicense(boolean offline) {
        if (sessionId == null) {
            return;
        }
        try {
            keyRequest = drm.getKeyRequest(sessionId, null,
                    offline ? MediaDrm.KEY_TYPE_OFFLINE : MediaDrm.KEY_TYPE_STREAMING, null);
        } catch (NotProvisionedException e) {
            helper.provisionRequired(this);
        } catch (Exception e) {
            onError(e, true);
        }
    }

    /** A failure closes the session; a missing provisioning asks for it instead. */
    public void onError(Throwable error, boolean thrownByDrm) {
        if (error instanceof NotProvisionedException) {
            helper.provisionRequired(this);
            return;
        }
        lastError = error;
        if (state != 4) {
            state = 1;
        }
    }

    /** Drops a reply that no longer matches a live session. */
    public void checkState() {
        if (!isOpened()) {
            keyRequest = null;
        }
    }
}
