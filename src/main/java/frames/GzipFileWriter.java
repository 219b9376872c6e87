package frames;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class GzipFileWriter implements ArchiveWriter {
    File file;
    GZIPOutputStream gzipOut;

    public GzipFileWriter(String str) throws IOException, FileProviderException {
        file = new File(str);
        gzipOut = new GZIPOutputStream(new BufferedOutputStream(FileStreams.openOutputStream(str)));
    }

    @Override
    public void write(byte[] bArr, int i, int i2) throws IOException {
        gzipOut.write(bArr, i, i2);
    }

    /**
     * Does nothing; buffered bytes reach the file only on close.
     */
    @Override
    public void flush() throws IOException {

    }

    /**
     * Gzip holds a single stream, so entry names are dropped.
     */
    @Override
    public void startEntry(String str) throws IOException {

    }

    /**
     * finish writes the gzip trailer before close releases the underlying stream.
     */
    @Override
    public void close() throws IOException {
        gzipOut.finish();
        gzipOut.close();
    }
}
