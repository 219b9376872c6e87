/*
 * Value holder implementing ImageRequestBase: stores GCM-SIV parameters, secret bytes, a prefix
 * and a session id, and exposes the prefix, session id and parameters through the base getters.
 */
package frames;

import com.google.crypto.tink.util.SecretBytes;

public final class ImageLoadRequest extends ImageRequestBase {
    public final GcmSivParameters source;
    public final SecretBytes target;
    public final ByteSequence prefix;
    public final Integer sessionId;

    public ImageLoadRequest(
            GcmSivParameters source,
            SecretBytes target,
            ByteSequence prefix,
            Integer sessionId) {
        this.source = source;
        this.target = target;
        this.prefix = prefix;
        this.sessionId = sessionId;
    }

    @Override
    public final ByteSequence getPrefix() {
        return this.prefix;
    }

    @Override
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @Override
    public final CipherParameters getSource() {
        // The stored GcmSivParameters are returned under the wider CipherParameters type.
        return this.source;
    }
}
