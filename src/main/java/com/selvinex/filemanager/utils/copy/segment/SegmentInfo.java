/*
 * Tracks one inclusive byte range of a segmented copy and how many bytes have been written to it,
 * as a serializable record.
 */
package com.selvinex.filemanager.utils.copy.segment;

import java.io.Serializable;

public class SegmentInfo implements Serializable {

    public long startOffset = -1, endOffset = -1, totalWriteLen = 0;
    private static final long serialVersionUID = -39324719048216288L;

    public boolean isFinished() {
        // The range includes both ends: offsets 0 to 99 give 100 bytes, so the segment counts as
        // finished once totalWriteLen reaches 100.
        long totalSize = endOffset - startOffset + 1;
        return totalWriteLen >= totalSize;
    }

    public SegmentInfo(long startOffset, long endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
