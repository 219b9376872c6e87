package frames;

import java.io.IOException;

/** Writes an archive: each entry is started by name, then its bytes follow. */
public interface ArchiveWriter {

    void write(byte[] buffer, int offset, int length) throws IOException;

    void flush() throws IOException;

    void startEntry(String name) throws IOException;

    void close() throws IOException;
}
