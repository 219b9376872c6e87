/*
 * Writes one gzip-compressed file through the archive writer interface. Bytes pass through a
 * buffered gzip stream into an output stream opened for the path. Entries are not tracked, and
 * close finishes the gzip data.
 */
package frames;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipFileWriter implements ArchiveWriter {
    File file;
    GZIPOutputStream gzipOut;
    OutputStream out;

    public GzipFileWriter(String str) throws IOException, FileProviderException {
        file = new File(str);
        out = FileStreams.openOutputStream(str);
        // The buffer sits between the compressor and the file stream, so compressed output reaches
        // the file in larger chunks.
        gzipOut = new GZIPOutputStream(new BufferedOutputStream(out));
    }

    @Override
    public void write(byte[] bArr, int i, int i2) throws IOException {
        gzipOut.write(bArr, i, i2);
    }

    /**
     * Does nothing, so written data stays in the streams until close.
     */
    @Override
    public void flush() throws IOException {

    }

    /**
     * Entry names are ignored; the output holds a single stream.
     */
    @Override
    public void startEntry(String str) throws IOException {

    }

    /**
     * close writes the gzip trailer; the underlying stream is released even when that fails.
     */
    @Override
    public void close() throws IOException {
        try {
            gzipOut.close();
        } finally {
            out.close();
        }
    }
}
