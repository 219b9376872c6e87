/*
 * Seek map for WAV-style data that treats the stream as a constant number of bytes per frame and
 * maps any time to one byte offset inside the data region.
 */
package frames;

import androidx.media3.extractor.SeekPoint;

import java.math.BigInteger;

public final class SeekMapImpl implements ExtractorSeekMap {
    public final WavSeekInfo sourceInfo;

    public SeekMapImpl(WavSeekInfo wavInfo) {
        this.sourceInfo = wavInfo;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        WavSeekInfo wavInfo = this.sourceInfo;
        // Converts frames to microseconds: 441000 frames at 44100 frames per second gives
        // 10,000,000 us.
        return (wavInfo.frameCount * 1000000L) / wavInfo.format.frameRate;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        WavSeekInfo wavInfo = this.sourceInfo;
        long blockAligned = (wavInfo.format.frameRate * timeUs) / 1000000L;
        // BigInteger keeps the product of frame index and byte span from overflowing. Example:
        // 2,000,000 us at 44100 fps is frame 88200; with 441000 frames spanning 1,764,000 bytes
        // from dataStart 44, this gives 352800 + 44 - 30000 = 322844. MediaUtil.clamp receives
        // dataStart and dataEnd - 1 as bounds. The one point is returned as both seek points and
        // keeps the requested timeUs.
        long wavOffset = MediaUtil.clamp(
                BigInteger.valueOf(blockAligned)
                        .multiply(BigInteger.valueOf(wavInfo.dataEnd - wavInfo.dataStart))
                        .divide(BigInteger.valueOf(wavInfo.frameCount))
                        .longValue() + wavInfo.dataStart -
                        30000L,
                wavInfo.dataStart,
                wavInfo.dataEnd - 1L
        );

        SeekPoint dataSeekPoint = new SeekPoint(timeUs, wavOffset);
        return new SeekPoints(dataSeekPoint, dataSeekPoint);
    }
}
