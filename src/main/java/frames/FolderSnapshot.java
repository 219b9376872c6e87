package frames;

import java.util.Map;

/**
 * The indexed files under a folder, grouped by the day they were last changed (BundleSource's
 * loadSnapshot), with their count and total size.
 */
public final class FolderSnapshot extends ByteRange {
    /** What a listing answers when the index is not there. */
    public static final ScanResult EMPTY = ScanResult.EMPTY;

    public final Map groups;

    public FolderSnapshot(Map groups, int count, long size) {
        super(count, size);
        this.groups = groups;
    }
}
