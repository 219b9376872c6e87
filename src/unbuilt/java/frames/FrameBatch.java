/*
 * Collects several sm1 input buffers into this one. appendFrame copies each buffer's remaining
 * bytes into f, copies h from the first frame, and records each frame's h in lastTimestamp. Once
 * the batch holds a frame, a new one is refused when maxFrames is reached or when its bytes would
 * push f past 3072000. i() resets frameCount so the batch can be reused.
 */
package frames;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FrameBatch extends sm1 {
    public int frameCount;
    /**
     * Starts at 0, so until it is set a batch accepts only its first frame.
     */
    public int maxFrames;
    public long lastTimestamp;

    public FrameBatch(int mode) {
        super(mode);
    }

    @Override
    public final void i() {
        super.i();
        this.frameCount = 0;
    }

    public final boolean appendFrame(sm1 decoderInputBuffer) {
        // Buffers with any of these three flags fail checkState instead of getting a false return.
        AnalyticsLogger2.checkState(!decoderInputBuffer.c(1073741824));
        AnalyticsLogger2.checkState(!decoderInputBuffer.c(268435456));
        AnalyticsLogger2.checkState(!decoderInputBuffer.c(4));
        // The limits apply only once a frame is held, so a first frame is accepted even above
        // 3072000 bytes or with maxFrames 0.
        if (hasFrames()) {
            if (this.frameCount >= this.maxFrames) {
                return false;
            }
            // Keep the combined data below the batch size limit
            ByteBuffer byteBuffer = decoderInputBuffer.f;
            if (byteBuffer != null) {
                Buffer currentData = this.f;
                // For example, 3,000,000 bytes already written plus 80,000 remaining gives
                // 3,080,000, which exceeds the limit, so the frame is refused.
                if (currentData != null && currentData.position() + byteBuffer.remaining() > 3072000) {
                    return false;
                }
            }
        }
        int previousCount = this.frameCount;
        this.frameCount = previousCount + 1;
        // Only the first frame, found by the count before the increment, sets h and possibly c on
        // the batch.
        if (previousCount == 0) {
            this.h = decoderInputBuffer.h;
            if (decoderInputBuffer.c(1)) {
                this.c = 1;
            }
        }
        ByteBuffer byteBuffer2 = decoderInputBuffer.f;
        if (byteBuffer2 != null) {
            k(byteBuffer2.remaining());
            // put copies the incoming buffer's remaining bytes and advances its position, so the
            // source buffer is consumed.
            this.f.put(byteBuffer2);
        }
        this.lastTimestamp = decoderInputBuffer.h;
        return true;
    }

    public final boolean hasFrames() {
        return this.frameCount > 0;
    }
}
