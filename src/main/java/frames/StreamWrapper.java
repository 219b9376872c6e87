/*
 * An output stream over a file's stream, which it keeps so that what was written can be synced
 * to the disk (MultiCallbackAdapter.bindStreams finds it among a write's streams).
 */
package frames;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;

public class StreamWrapper extends FilterOutputStream {
    public final FileOutputStream fileStream;

    public StreamWrapper(FileOutputStream fileStream) {
        super(fileStream);
        this.fileStream = fileStream;
    }
}
