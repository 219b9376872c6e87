/*
 * Queues filled input buffers to a MediaCodec: plain or encrypted samples, and codec parameters.
 */
package frames;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public interface InputBufferQueue {
    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void setParameters(Bundle bundle);
}
