package frames;

/**
 * A stream of samples at a fixed rate: ModalDispatcher's TimeAdjuster turns a time in
 * microseconds into the index of the sample played then.
 */
public final class TimeParams {
    public final int sampleRate;
    public final long totalSamples;

    public TimeParams(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
