/*
 * Maps between playback time and byte position for a stream of equal-size frames that begins at a
 * fixed data offset. The constructor derives the frame count and duration once from the input
 * length. getSeekPoints converts a target time to a frame index, clamps it to the data, and
 * returns that frame. When the target lies strictly between that frame and the next one, it also
 * returns the following frame.
 */
package frames;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

public final class ConstantBitrateSeeker implements ExtractorSeekMap {
    public final int bitrate;
    public final long dataStartPosition;
    public final long durationUs;
    public final StreamFormat format;
    public final long frameCount;

    public ConstantBitrateSeeker(StreamFormat format, int bitrate, long dataStartPosition, long inputLength) {
        this.format = format;
        this.bitrate = bitrate;
        this.dataStartPosition = dataStartPosition;
        // Integer division drops a trailing partial frame. For example, 10,050 bytes after the
        // start with frameSize 100 gives 100 frames.
        this.frameCount = (inputLength - dataStartPosition) / format.frameSize;
        this.durationUs = framesToTimeUs(this.frameCount);
    }

    public final long framesToTimeUs(long frames) {
        // The bitrate field is used as a per-frame sample count: frames times bitrate gives
        // samples, which are scaled to microseconds by sampleRate and rounded down. For example,
        // 100 frames × 1024 at 48000 Hz gives 2,133,333 us.
        return Util.scaleLargeValue(frames * ((long) this.bitrate), 1000000L, this.format.sampleRate, RoundingMode.DOWN);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        StreamFormat format = this.format;
        long targetFrame = (format.sampleRate * timeUs) / (((long) this.bitrate) * 1000000L);
        // Clamping to the last frame keeps seeks past the end inside the data.
        long frame = Util.constrainValue(targetFrame, 0L, this.frameCount - 1);
        int frameSize = format.frameSize;
        long position = (frame * ((long) frameSize)) + this.dataStartPosition;
        long frameTimeUs = framesToTimeUs(frame);
        SeekPoint seekPoint = new SeekPoint(frameTimeUs, position);
        // A second point is added only when the target lies strictly after the chosen frame and a
        // next frame exists. Exact hits and the last frame return the same point twice.
        if (frameTimeUs < timeUs) {
            long frameCount = this.frameCount;
            long nextFrame = frame + 1;
            if (frame != frameCount - 1) {
                long nextFrameTimeUs = framesToTimeUs(nextFrame);
                return new SeekPoints(seekPoint, new SeekPoint(nextFrameTimeUs, (nextFrame * ((long) frameSize)) + this.dataStartPosition));
            }
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
