/*
 * What a storage query answers for a path: the items to show (at most a preview for some
 * queries), how many folders and files lie below and how many bytes they take.
 */
package frames;

import java.util.Collections;
import java.util.List;

public class ScanResult extends ByteRange {
    public static final ScanResult EMPTY = new ScanResult();
    public final List items;
    public final int folderCount;

    public ScanResult() {
        this(Collections.EMPTY_LIST, 0, 0, 0L);
    }

    public ScanResult(int fileCount, long size) {
        this(Collections.EMPTY_LIST, 0, fileCount, size);
    }

    public ScanResult(List items, int folderCount, int fileCount, long size) {
        super(fileCount, size);
        this.items = items;
        this.folderCount = folderCount;
    }

    public List getItems() {
        return items;
    }
}
