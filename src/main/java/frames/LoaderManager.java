/*
 * A DRM session source for the player (media3's session manager keeps its pre-acquiring
 * private): the playback looper, how many preparations hold it open (activeCount), and the
 * sessions taken ahead of playback (handles, each a LoaderHandle) so that they are ready when the
 * format plays. MultiTaskRunnable kind 4 takes a session on the playback thread.
 */
package frames;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import java.util.ArrayList;
import java.util.List;

public final class LoaderManager {
    public final DrmSessionManager sessionManager;
    public Looper looper;
    public int activeCount;
    public final List handles = new ArrayList();

    public LoaderManager(DrmSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    /** Acquires the session that plays format; id names the taking handle. */
    public DrmSession createLoader(Looper looper, int id, Format format, boolean placeholder) {
        return sessionManager.acquireSession(null, format);
    }
}
