package frames;

import android.os.Handler;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

/**
 * A DRM session as its provisioning manager sees it: the media DRM ({@code b}), the provisioning
 * request being sent ({@code z}), the handler that sends requests ({@code s}), and its state with
 * the error that ended it.
 */
public final class DrmProvisionSession {
    public static final int STATE_ERROR = 1;

    public final ExoMediaDrm b;
    public final Handler s;
    public Object z;
    public int state = 2;
    public Exception lastException;
    public int errorSource;

    public DrmProvisionSession(ExoMediaDrm mediaDrm, Handler requestHandler) {
        this.b = mediaDrm;
        this.s = requestHandler;
    }

    /** The session fails with the error; the source tells where it came from. */
    public void i(Exception error, int errorSource) {
        this.lastException = error;
        this.errorSource = errorSource;
        if (state != STATE_ERROR) {
            state = STATE_ERROR;
        }
    }
}
