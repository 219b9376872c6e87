package frames;

/**
 * A byte range of a media resource: the URI it is relative to (null for the representation's own
 * base URI), the first byte, and the length (-1 when the range runs to the end).
 */
public final class UriByteRange {
    public final String referenceUri;
    public final long start;
    public final long length;

    public UriByteRange(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
