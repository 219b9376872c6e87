/*
 * The data an UploadThread sends: read into a buffer like an InputStream (-1 at the end), closed
 * once the upload is over.
 */
package frames;

import java.io.IOException;

public interface UploadSource {
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
