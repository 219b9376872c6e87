/*
 * HTTP body that exposes a response's stream through a progress-reporting source, with its length
 * and type taken from header strings given at construction.
 */
package frames;

import java.util.ArrayList;

public final class ResponseBodyWrapper extends HttpBody {
    public final String contentLengthValue;
    public final String contentTypeValue;
    public final BufferedByteSource bufferedSource;
    public final ResponseContext response;

    public ResponseBodyWrapper(ResponseContext responseContext, String str, String str2) {
        this.response = responseContext;
        this.contentTypeValue = str;
        this.contentLengthValue = str2;
        // The progress listener is element 1 of the context's listener list, so that list needs at
        // least two entries or construction throws.
        ProgressSource progressSource = new ProgressSource((ProgressListener) ((ArrayList) responseContext.listeners).get(1), this);
        // The buffered source is built once, so every source call returns the same instance.
        this.bufferedSource = new BufferedByteSource(progressSource);
    }

    @Override
    public final long contentLength() {
        // -1 marks an unknown length. A null header or one like "abc" stays -1, while "1024" gives
        // 1024.
        long length = -1L;
        String str = this.contentLengthValue;
        if (str != null) {
            try {
                length = Long.parseLong(str);
            } catch (NumberFormatException e) {
                // not a number: length stays unknown
            }
        }
        return length;
    }

    @Override
    public final ContentMediaType contentType() {
        String str = this.contentTypeValue;
        if (str != null) {
            try {
                return MediaTypeParser.parse(str);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final ByteSource source() {
        return this.bufferedSource;
    }
}
