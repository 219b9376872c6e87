/*
 * Exposes a media data source as an InputStream. The source is opened lazily on the first read, so
 * building the stream does no I/O. Reads are forwarded directly to the source, and -1 marks the
 * end. close is idempotent and closes the source even if it was never opened. Any read after close
 * fails the state check.
 */
package frames;

import com.google.common.base.Preconditions;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class DataSourceInputStream extends InputStream {
    public final androidx.media3.datasource.DataSource dataSource;
    public final androidx.media3.datasource.DataSpec dataSpec;
    /**
     * Reused by the single-byte read, so no buffer is allocated per call.
     */
    public final byte[] singleByteBuffer;
    public boolean opened;
    public boolean closed;

    public DataSourceInputStream(androidx.media3.datasource.DataSource dataSource, androidx.media3.datasource.DataSpec dataSpec) {
        this.closed = false;
        this.opened = false;
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
    }

    @Override
    public final void close() throws java.io.IOException {
        // Guards against closing the source twice when close is called repeatedly.
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }

    public final void open() throws java.io.IOException {
        // Opens the source with the stored data spec once. Later calls do nothing.
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
    }

    @Override
    public final int read() throws java.io.IOException {
        if (this.read(this.singleByteBuffer, 0, 1) == -1) {
            return -1;
        } else {
            // Masks the byte to the range 0 to 255. For example, byte -1 is returned as 255, so it
            // cannot be confused with the -1 end marker.
            return this.singleByteBuffer[0] & 255;
        }
    }

    @Override
    public final int read(byte[] input) throws java.io.IOException {
        return this.read(input, 0, input.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws java.io.IOException {
        // Rejects reads after close before any attempt to open the source.
        Preconditions.checkState(!this.closed);
        this.open();
        int bytesRead = this.dataSource.read(buffer, offset, readLength);
        if (bytesRead == -1) {
            return -1;
        } else {
            return bytesRead;
        }
    }
}
