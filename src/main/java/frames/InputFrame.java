/*
 * One input buffer waiting to be queued to a MediaCodec on the codec's handler thread
 * (AsyncMediaCodecAdapter, DispatchHandler kind 2); pooled and reused.
 */
package frames;

import android.media.MediaCodec;

public final class InputFrame {
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
