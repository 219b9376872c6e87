/*
 * Keeps the wrapped seek map's behaviour but reports duration as the source's current E value,
 * read anew on every call.
 */
package frames;

public final class SourceDurationWrapper extends DelegatingSeekMap {

    public final androidx.media3.exoplayer.source.b source;

    public SourceDurationWrapper(androidx.media3.exoplayer.source.b source, ExtractorSeekMap resumingPeriod) {
        super(resumingPeriod);
        this.source = source;
    }

    @Override
    public final long getDurationUs() {
        return source.E;
    }
}
