/*
 * Reads an NTFS index root from src at offset. The index header at offset 24 is built on first use
 * and cached; entries starts iterating at that header's first-entry offset plus 24.
 */
package frames;

import java.io.IOException;
import java.util.Iterator;

final class NtfsIndexRoot extends NtfsStructure {
    private final com.github.mjdev.libaums.fs.ntfs.b ntfs;
    private IndexHeader rootIndex;

    public NtfsIndexRoot(com.github.mjdev.libaums.fs.ntfs.b ntfs, byte[] src, int offset) throws IOException {
        super(ntfs.u(), src, offset);
        this.ntfs = ntfs;
    }

    public IndexHeader getRootIndex() {
        if (rootIndex == null)
            rootIndex = new IndexHeader(this, 24);
        return rootIndex;
    }

    /**
     * @return An iterator over all {@link IndexEntry}s of this {@link
     * NtfsIndexRoot}.
     */
    public Iterator<IndexEntry> entries() {
        return new IndexEntryIterator(ntfs, this, getRootIndex().getFirstEntryOffset() + 24);
    }
}
