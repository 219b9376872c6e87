/*
 * A ResolvedFile that also carries a priority, a retry count and a start time. It wraps its
 * resolved file in a TypedFileEntry of type 5.
 */
package frames;

public final class TimedRequest extends ResolvedFile {
    public int priority;
    public int retryCount;
    public long startTime;

    @Override
    public final FileEntry getFile() {
        return new TypedFileEntry(this.resolveFile(), 5);
    }

    public TimedRequest(String path, long start, long end) {
        super(path, start, end);
    }

    public TimedRequest(String path, String name, long start, long end) {
        super(path, name, start, end);
    }
}
