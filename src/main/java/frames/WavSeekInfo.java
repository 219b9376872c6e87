package frames;

/** Where a WAV file's sample data lies (dataStart to dataEnd, in bytes), its frame count and format. */
public final class WavSeekInfo {
    public final StreamFormat format;
    public final long frameCount;
    public final long dataStart;
    public final long dataEnd;

    public WavSeekInfo(StreamFormat format, long frameCount, long dataStart, long dataEnd) {
        this.format = format;
        this.frameCount = frameCount;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
    }
}
