/*
 * HTTP request body that streams size bytes of an UploadSource, after skipping the first offset
 * bytes; a source that ends early fails the request.
 */
package frames;

import java.io.IOException;

public final class StreamRequestBody extends okhttp3.RequestBody {
    public final String contentType;
    public final long size;
    public final UploadSource source;
    public final long offset;

    public StreamRequestBody(String contentType, long size, UploadSource source, long offset) {
        this.contentType = contentType;
        this.size = size;
        this.source = source;
        this.offset = offset;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return contentType == null ? null : okhttp3.MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return size;
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        byte[] buffer = new byte[8192];
        long skip = offset;
        while (skip > 0) {
            int n = source.read(buffer, 0, (int) Math.min(buffer.length, skip));
            if (n == -1) {
                throw new IOException("source ended before offset " + offset);
            }
            skip -= n;
        }
        long left = size;
        while (left > 0) {
            int n = source.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (n == -1) {
                throw new IOException("source ended " + left + " bytes early");
            }
            sink.write(buffer, 0, n);
            left -= n;
        }
    }
}
