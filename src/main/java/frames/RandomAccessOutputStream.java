/*
 * Adapts a RandomAccessFile opened in "rw" mode to the OutputStream interface, so writers start at
 * a chosen byte offset and overwrite in place without truncating bytes past the written range.
 * Closing the stream closes the file.
 */
package frames;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class RandomAccessOutputStream extends OutputStream {

    private RandomAccessFile file;

    public RandomAccessOutputStream(File file, long index) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.file.seek(index);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    /**
     * Left empty because RandomAccessFile writes go straight to the file and keep no buffer in
     * this class.
     */
    @Override
    public void flush() {}

    @Override
    public void write(int value) throws IOException {
        file.write(value);
    }

    @Override
    public void write(byte[] b) throws IOException {
        file.write(b);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        file.write(buffer, offset, length);
    }
}
