/*
 * A DRM session that only reports a failure it was given: getState always returns 1, getError
 * returns the exception passed to the constructor, acquire and release do nothing, the scheme is
 * the nil UUID, there is no crypto config, and it never asks for a secure decoder or plays clear
 * samples without keys.
 */
package frames;

import androidx.media3.common.C;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.UUID;

public final class ErrorDrmSession implements DrmSessionApi{

    public final DrmSession.DrmSessionException error;

    public ErrorDrmSession(DrmSession.DrmSessionException error) {this.error = error;}

    @Override
    public final int getState() {return 1;}

    @Override
    public final boolean playClearSamplesWithoutKeys() {return false;}

    @Override
    public final DrmSession.DrmSessionException getError() {return this.error;}

    @Override
    public final UUID getSchemeUuid() {return C.UUID_NIL;}

    @Override
    public final boolean requiresSecureDecoder(String str) {return false;}

    @Override
    public final void release(DrmSessionEventListener.EventDispatcher dispatcher) {}

    @Override
    public final void acquire(DrmSessionEventListener.EventDispatcher dispatcher) {}

    @Override
    public final CryptoConfig getCryptoConfig() {return null;}
}
