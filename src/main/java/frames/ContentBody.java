/*
 * HTTP request body whose kind field selects its payload. Kind 0 is a File that is streamed from
 * disk, and any other kind is an in-memory ByteString. contentLength and writeTo cast content
 * according to kind, so the kind and the content object must match.
 */
package frames;

import java.io.File;

import okio.ByteString;

public final class ContentBody extends okhttp3.RequestBody {
    public final int kind;
    public final okhttp3.MediaType contentType;
    public final Object content;

    public ContentBody(okhttp3.MediaType contenttype, Object content, int i) {
        super();
        this.kind = i;
        this.contentType = contenttype;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        switch (kind) {
            case 0:
                // The file's current length at call time. If the file is missing, File.length
                // returns 0.
                return ((File) content).length();
            default:
                return ((ByteString) content).size();
        }
    }

    @Override
    public final okhttp3.MediaType contentType() {
        switch (kind) {
            case 0:
                return contentType;
            default:
                return contentType;
        }
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws java.io.IOException {
        switch (kind) {
            case 0:
                okio.Source source = okio.Okio.source((File) content);
                try {
                    sink.writeAll(source);
                } catch (Throwable th) {
                    // Rethrows the failure. closeFinally receives the source together
                    // with the error as it propagates.
                    try {
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(source, th);
                    }
                }
                // The source is closed here only after a successful write; the failure path above
                // handles it otherwise.
                source.close();
                return;
            default: {
                sink.write((ByteString) content);
                return;
            }
        }
    }
}
