package frames;

/** The sample layout of an uncompressed stream: samples (frames) a second and bytes a frame. */
public final class StreamFormat {
    public final int sampleRate;
    public final int frameRate;
    public final int frameSize;

    public StreamFormat(int sampleRate, int frameSize) {
        this.sampleRate = sampleRate;
        this.frameRate = sampleRate;
        this.frameSize = frameSize;
    }
}
