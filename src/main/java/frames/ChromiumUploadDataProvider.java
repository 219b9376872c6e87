/*
 * Adapts a Cronet org.chromium.net UploadDataProvider to the platform android.net.http
 * UploadDataProvider by forwarding each call to the wrapped delegate. On every read and rewind,
 * the platform sink is wrapped in a new UploadSinkAdapter so the delegate receives a sink of its
 * own type.
 */
package frames;

import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChromiumUploadDataProvider extends UploadDataProvider {
    public final org.chromium.net.UploadDataProvider delegate;

    public ChromiumUploadDataProvider(org.chromium.net.UploadDataProvider delegate) {
        // Construction fails with a NullPointerException carrying this message when no delegate is
        // given, so the forwarding methods never see a null delegate.
        Objects.requireNonNull(delegate, "Invalid UploadDataProvider.");
        this.delegate = delegate;
    }

    @Override // android.net.http.UploadDataProvider
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override // android.net.http.UploadDataProvider
    public final long getLength() throws IOException {
        return this.delegate.getLength();
    }

    @Override // android.net.http.UploadDataProvider
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        // The buffer is passed through unchanged, and any IOException from the delegate reaches
        // the platform caller.
        this.delegate.read(new UploadSinkAdapter(uploadDataSink), byteBuffer);
    }

    @Override // android.net.http.UploadDataProvider
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        this.delegate.rewind(new UploadSinkAdapter(uploadDataSink));
    }
}
