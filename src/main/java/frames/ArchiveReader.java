package frames;

import java.io.IOException;

/**
 * An open archive: its entries are read one by one by index, or all extracted through a target
 * that supplies the password and answers overwrite questions. A reader that works in the
 * background reports when it has finished or was aborted.
 */
public interface ArchiveReader {

    /** Reads the entry at index into the buffer; the count of bytes read, or -1 at its end. */
    int readEntry(int index, byte[] buffer) throws IOException;

    /** Extracts every entry through the target (such as a SyncPasswordProvider). */
    void extract(Object target) throws IOException;

    /** Moves the background reading one step on. */
    void backReader() throws IOException;

    boolean isReaderFinish();

    boolean isAborted();

    void close();
}
