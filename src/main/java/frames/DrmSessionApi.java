package frames;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.UUID;

/** A DRM session as the player sees it: its state, error, scheme and crypto config (ErrorDrmSession). */
public interface DrmSessionApi {
    int getState();

    boolean playClearSamplesWithoutKeys();

    DrmSession.DrmSessionException getError();

    UUID getSchemeUuid();

    boolean requiresSecureDecoder(String mimeType);

    void acquire(DrmSessionEventListener.EventDispatcher dispatcher);

    void release(DrmSessionEventListener.EventDispatcher dispatcher);

    CryptoConfig getCryptoConfig();
}
