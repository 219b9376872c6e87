/*
 * Changes the speed and pitch of interleaved PCM frames held in a BufferAccessor. adjustRate works
 * on pendingInput frames in the accessor's header buffer and writes time-stretched frames into its
 * payload buffer from outputFrames onward. When resampling is needed, those new frames move to the
 * snapshot buffer and are resampled back into payload. Unused input stays at the front of the
 * header buffer, and fractionalRemainder, skipCount, lastPeriod and the phase counters carry
 * rounding and position across calls.
 */
package frames;

/** Time-Stretching on a sound. */
public final class TimeStretcher {
    private static final int MIN_F0_HZ = 65;
    private static final int MAX_F0_HZ = 400;
    private static final int F0_CASCADE_SR = 4000;
    public final int sampleRate;
    public final int channels;
    public final float speed;
    public final int minPeriod;

    public final int maxPeriod;
    public final int overlapLength;
    public final float pitch;
    public final float rateRatio;
    public double fractionalRemainder;
    public final BufferAccessor processor;
    public int pendingInput;
    public int outputFrames;
    public int outputCount;
    public int lastPeriod;
    public int skipCount;
    public int phaseCounter;
    public int phaseRemainder;

    public TimeStretcher(int sampleRate, int channelCount, float speed, float pitch, int outputSampleRate, boolean useFloatMode) {
        this.sampleRate = sampleRate;
        this.channels = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        // Period limits come from the pitch bounds. At 44100 Hz, minPeriod is 44100/400 = 110 and
        // maxPeriod is 44100/65 = 678 frames. overlapLength is then 1356, the least pending input
        // adjustRate needs before it processes anything.
        this.rateRatio = (float) sampleRate / outputSampleRate;
        this.minPeriod = sampleRate / MAX_F0_HZ;
        this.maxPeriod = sampleRate / MIN_F0_HZ;
        this.overlapLength = maxPeriod * 2;
        this.processor = useFloatMode ? new FloatBufferAccessor(this) : new ShortBufferAccessor(this);
    }

    public final void writeSamples(int fromFrame, int frameCount) {
        BufferAccessor adp = this.processor;
        adp.seekTo(frameCount);
        Object input = adp.getHeader();
        int channels = this.channels;
        // Offsets are counted in frames and multiplied by channels because samples are
        // interleaved.
        System.arraycopy(input, fromFrame * channels, adp.getPayload(), this.outputFrames * channels, channels * frameCount);
        this.outputFrames += frameCount;
    }

    /**
     * Changes the playback speed by repeating or skipping whole pitch periods, found through
     * pitch detection, and then resamples the new output by the rate ratio.
     */
    public final void adjustRate() {
        int outputBefore = this.outputFrames;
        double effectiveRate = this.speed / this.pitch;
        float resampleRatio = this.rateRatio * this.pitch;
        int sampleRate = this.sampleRate;
        BufferAccessor adp = this.processor;
        int channels = this.channels;
        // A rate within 0.00001 of 1 copies all pending input straight to the output.
        if (effectiveRate > 1.0000100135803223 || effectiveRate < 0.9999899864196777) {
            if (this.pendingInput >= this.overlapLength) {
                int pos = 0;
                do {
                    if (this.skipCount > 0) {
                        int skipped = Math.min(this.overlapLength, this.skipCount);
                        writeSamples(pos, skipped);
                        this.skipCount -= skipped;
                        pos += skipped;
                    } else {
                        int detectedPeriod;
                        // Above 4000 Hz the period search first runs decimated. At 44100 Hz,
                        // downsample is 11 and the coarse range is 10 to 61. A coarse result of 20
                        // then narrows the full-rate range to max(110, 176) = 176 through min(678,
                        // 264) = 264.
                        int downsample = (sampleRate > F0_CASCADE_SR) ? (sampleRate / F0_CASCADE_SR) : 1;
                        int minP = this.minPeriod;
                        int maxP = this.maxPeriod;
                        // Mono audio at 4000 Hz or less is searched at full rate directly. With
                        // several channels but no decimation, the single full-rate compareRange
                        // result is used.
                        if (channels != 1 || downsample != 1) {
                            adp.setLimit(pos, downsample);
                            int coarse = adp.compareRange(minP / downsample, maxP / downsample);
                            if (downsample != 1) {
                                minP = Math.max(minP, (coarse * downsample) - (downsample * 4));
                                maxP = Math.min(maxP, (coarse * downsample) + (downsample * 4));
                                if (channels != 1) {
                                    adp.setLimit(pos, 1);
                                    coarse = adp.compareRange(minP, maxP);
                                } else {
                                    coarse = adp.findFirst(pos, minP, maxP);
                                }
                            }
                            detectedPeriod = coarse;
                        } else {
                            detectedPeriod = adp.findFirst(pos, minP, maxP);
                        }
                        int period;
                        // When the accessor reports ready, the previous period is used instead of
                        // the new one; lastPeriod is always updated to the new detection.
                        if (adp.isReady()) {
                            period = this.lastPeriod;
                        } else {
                            period = detectedPeriod;
                        }
                        adp.clearAll();
                        this.lastPeriod = detectedPeriod;
                        double fraction = this.fractionalRemainder;
                        // Speed-up overlap-adds two periods into one. At rates of 2 or more, each
                        // step consumes period + expand frames and emits expand; rate 3 with
                        // period 200 gives expand 100. Below 2, one period is emitted and
                        // skipCount makes later frames copy through unchanged: rate 1.5 with
                        // period 200 gives skipCount 200, so 600 input frames yield 400 output
                        // frames.
                        if (effectiveRate > 1.0) {
                            int expand;
                            if (effectiveRate >= 2.0) {
                                double remainder = period / (effectiveRate - 1.0) + fraction;
                                expand = (int) Math.round(remainder);
                                this.fractionalRemainder = remainder - expand;
                            } else {
                                double remainder = (2.0 - effectiveRate) * period / (effectiveRate - 1.0) + fraction;
                                this.fractionalRemainder = remainder - (this.skipCount = (int) Math.round(remainder));
                                expand = period;
                            }
                            adp.seekTo(expand);
                            adp.overlapAdd(expand, this.channels, this.outputFrames, pos, pos + period);
                            this.outputFrames += expand;
                            pos = period + expand + pos;
                        } else {
                            // Slow-down copies a period and then overlap-adds shrink frames,
                            // emitting period + shrink while consuming only shrink. Below 0.5,
                            // rate 0.25 with period 200 gives shrink round(66.67) = 67, with −0.33
                            // carried in fractionalRemainder. At 0.5 or above, shrink is the
                            // period and skipCount adds copied frames; rate 0.75 with period 200
                            // gives skipCount 400.
                            int shrink;
                            if (effectiveRate < 0.5) {
                                double remainder = period * effectiveRate / (1.0 - effectiveRate) + fraction;
                                shrink = (int) Math.round(remainder);
                                this.fractionalRemainder = remainder - shrink;
                            } else {
                                double remainder = (2.0 * effectiveRate - 1.0) * period / (1.0 - effectiveRate) + fraction;
                                this.fractionalRemainder = remainder - (this.skipCount = (int) Math.round(remainder));
                                shrink = period;
                            }
                            int seekAmount = period + shrink;
                            adp.seekTo(seekAmount);
                            System.arraycopy(adp.getHeader(), pos * channels,
                                    adp.getPayload(), this.outputFrames * channels, period * channels);
                            int overlapStart = this.outputFrames + period;
                            adp.overlapAdd(shrink, this.channels, overlapStart, period + pos, pos);
                            this.outputFrames += seekAmount;
                            pos += shrink;
                        }
                    }
                } while (pos + this.overlapLength <= this.pendingInput);
                // Unused input is moved to the front of the header buffer so the next call
                // continues from it.
                int remaining = this.pendingInput - pos;
                System.arraycopy(adp.getHeader(), pos * channels, adp.getHeader(), 0, remaining * channels);
                this.pendingInput = remaining;
            }
        } else {
            writeSamples(0, this.pendingInput);
            this.pendingInput = 0;
        }
        // No resampling happens when the ratio is exactly 1 or when this call produced no frames.
        if (resampleRatio == 1.0F || this.outputFrames == outputBefore) {
            return;
        }
        // The step ratio is reduced by common factors of two only. For example, 48000 over 44100
        // becomes 12000 over 11025.
        long numerator = (long) (sampleRate / resampleRatio);
        long denominator = sampleRate;
        while (numerator != 0 && denominator != 0 && numerator % 2 == 0 && denominator % 2 == 0) {
            numerator /= 2;
            denominator /= 2;
        }
        // The new frames move from payload into the snapshot buffer, after any frame kept from the
        // previous call. outputFrames is rewound so the resampled frames overwrite them.
        int processed = this.outputFrames - outputBefore;
        adp.setMode(processed);
        System.arraycopy(adp.getPayload(), outputBefore * channels,
                adp.getSnapshot(), this.outputCount * channels, processed * channels);
        this.outputFrames = outputBefore;
        this.outputCount += processed;
        // phaseCounter counts input frames and phaseRemainder counts output frames within one
        // cycle. An output frame is emitted while (phaseCounter + 1) × numerator exceeds
        // phaseRemainder × denominator. Every denominator input frames therefore give exactly
        // numerator output frames, which checkState enforces before both counters reset.
        for (int i = 0; i < this.outputCount - 1; i++) {
            while ((this.phaseCounter + 1L) * numerator > this.phaseRemainder * denominator) {
                adp.seekTo(1);
                adp.setTimestamps(i, denominator, numerator);
                this.phaseRemainder++;
                this.outputFrames++;
            }
            this.phaseCounter++;
            if (this.phaseCounter == denominator) {
                this.phaseCounter = 0;
                com.google.common.base.Preconditions.checkState(this.phaseRemainder == numerator);
                this.phaseRemainder = 0;
            }
        }
        // The last input frame is kept at the start of the snapshot buffer for the next call,
        // which leaves outputCount at 1.
        if (this.outputCount - 1 == 0) {
            return;
        }
        System.arraycopy(adp.getSnapshot(), (this.outputCount - 1) * channels,
                adp.getSnapshot(), 0, (this.outputCount - (this.outputCount - 1)) * channels);
        this.outputCount -= this.outputCount - 1;
    }
}
