/*
 * Lists NTFS directory entries by reading the directory's whole data, getDataLength bytes from its
 * start cluster, into one buffer and parsing that buffer with NtfsEntryParser; each call reads and
 * parses it again.
 */
package frames;

import java.io.IOException;
import java.util.Iterator;

final class NtfsDirectoryEntries extends NtfsDirectory implements EntryIterable {

    public NtfsDirectoryEntries(com.github.mjdev.libaums.fs.ntfs.b record, int startCluster) {
        super(record, startCluster);
    }

    @Override
    public Iterator<NtfsEntry> listEntries() throws IOException {
        int dataLength = getDataLength();
        byte[] directoryContent = new byte[dataLength];
        int startCluster = getStartCluster();
        readData(startCluster, directoryContent, 0, dataLength);
        return new NtfsEntryParser(directoryContent, 0, getDataLength()).parse();
    }
}
