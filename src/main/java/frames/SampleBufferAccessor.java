/*
 * The sample buffers of a TimeStretcher in one sample format (ShortBufferAccessor,
 * FloatBufferAccessor): the input (header), the output (payload) and the frames kept for
 * resampling (snapshot), interleaved by channel and grown as frames are added. It finds the pitch
 * period of the input, on a decimated mono copy or at full rate, tells whether the last period
 * matched better, cross-fades two input stretches into the output and interpolates a resampled
 * frame. The other BufferAccessor operations are not ones of a sample buffer and throw.
 */
package frames;

import java.nio.ByteBuffer;

public abstract class SampleBufferAccessor implements BufferAccessor {
    public final TimeStretcher owner;
    public final int channels;
    public final int maxRequiredFrames;
    public Object header;
    public Object payload;
    public Object snapshot;
    public final Object downSampled;
    public double minDiff;
    public double maxDiff;
    public double prevMinDiff;

    public SampleBufferAccessor(TimeStretcher owner) {
        this.owner = owner;
        this.channels = owner.channels;
        this.maxRequiredFrames = owner.overlapLength;
        this.header = newArray(maxRequiredFrames * channels);
        this.payload = newArray(maxRequiredFrames * channels);
        this.snapshot = newArray(maxRequiredFrames * channels);
        this.downSampled = newArray(maxRequiredFrames);
    }

    public abstract Object newArray(int length);

    public abstract int length(Object array);

    public abstract double sample(Object array, int index);

    public abstract void setSample(Object array, int index, double value);

    /** The buffer, grown where its frames from frameCount on can't take added more. */
    public final Object ensureSpace(Object buffer, int frameCount, int added) {
        int capacity = length(buffer) / channels;
        if (frameCount + added <= capacity) {
            return buffer;
        }
        Object grown = newArray(((capacity * 3) / 2 + added) * channels);
        System.arraycopy(buffer, 0, grown, 0, frameCount * channels);
        return grown;
    }

    /** Makes room for frames more output frames after the stretcher's output. */
    @Override
    public void seekTo(int frames) {
        payload = ensureSpace(payload, owner.outputFrames, frames);
    }

    /** Makes room for frames more frames kept for resampling. */
    @Override
    public void setMode(int frames) {
        snapshot = ensureSpace(snapshot, owner.outputCount, frames);
    }

    @Override
    public Object getHeader() {
        return header;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public Object getSnapshot() {
        return snapshot;
    }

    /** Averages each skip frames of the input from the frame position into the mono copy. */
    @Override
    public void setLimit(int position, int skip) {
        int frameCount = maxRequiredFrames / skip;
        int samplesPerValue = channels * skip;
        int start = position * channels;
        for (int i = 0; i < frameCount; i++) {
            double value = 0;
            for (int j = 0; j < samplesPerValue; j++) {
                value += sample(header, i * samplesPerValue + j + start);
            }
            setSample(downSampled, i, value / samplesPerValue);
        }
    }

    /** The pitch period of the decimated mono copy, between the two periods. */
    @Override
    public int compareRange(int minPeriod, int maxPeriod) {
        return findPitchPeriod(downSampled, 0, minPeriod, maxPeriod);
    }

    /** The pitch period of the input at the frame position, between the two periods. */
    @Override
    public int findFirst(int position, int minPeriod, int maxPeriod) {
        return findPitchPeriod(header, position, minPeriod, maxPeriod);
    }

    /**
     * The period whose stretch differs least from the next, keeping the least and the greatest
     * difference per frame for isReady.
     */
    public final int findPitchPeriod(Object samples, int position, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        int worstPeriod = 255;
        double least = 1;
        double greatest = 0;
        int start = position * channels;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            double diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(sample(samples, start + i) - sample(samples, start + period + i));
            }
            if (diff * bestPeriod < least * period) {
                least = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > greatest * period) {
                greatest = diff;
                worstPeriod = period;
            }
        }
        minDiff = least / bestPeriod;
        maxDiff = greatest / worstPeriod;
        return bestPeriod;
    }

    /** Whether the previous period is the better one to use: this period's match is poor. */
    @Override
    public boolean isReady() {
        if (minDiff == 0 || owner.lastPeriod == 0) {
            return false;
        }
        if (maxDiff > minDiff * 3) {
            return false;
        }
        return minDiff * 2 > prevMinDiff * 3;
    }

    /** Keeps this period's least difference to compare the next one with. */
    @Override
    public void clearAll() {
        prevMinDiff = minDiff;
    }

    /**
     * Writes frameCount output frames from outPosition that fade from the input at rampDownPosition
     * into the input at rampUpPosition.
     */
    @Override
    public void overlapAdd(int frameCount, int channelCount, int outPosition, int rampDownPosition, int rampUpPosition) {
        for (int channel = 0; channel < channelCount; channel++) {
            int out = outPosition * channelCount + channel;
            int rampDown = rampDownPosition * channelCount + channel;
            int rampUp = rampUpPosition * channelCount + channel;
            for (int t = 0; t < frameCount; t++) {
                setSample(payload, out, (sample(header, rampDown) * (frameCount - t) + sample(header, rampUp) * t) / frameCount);
                out += channelCount;
                rampDown += channelCount;
                rampUp += channelCount;
            }
        }
    }

    /**
     * Writes the output frame between kept frames position and position + 1 that falls at the
     * stretcher's resampling phase, for the rate oldRate to newRate.
     */
    @Override
    public void setTimestamps(int position, long oldRate, long newRate) {
        long at = owner.phaseRemainder * oldRate;
        long leftAt = owner.phaseCounter * newRate;
        long rightAt = (owner.phaseCounter + 1L) * newRate;
        long ratio = rightAt - at;
        long width = rightAt - leftAt;
        for (int channel = 0; channel < channels; channel++) {
            int in = position * channels + channel;
            double left = sample(snapshot, in);
            double right = sample(snapshot, in + channels);
            setSample(payload, owner.outputFrames * channels + channel, (ratio * left + (width - ratio) * right) / width);
        }
    }

    @Override
    public void copyRange(int sourceIndex, int sourceOffset, int targetIndex, int targetOffset, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void readBuffer(int index, ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeBuffer(int index, ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAt(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setIndex(int index, int value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }
}
