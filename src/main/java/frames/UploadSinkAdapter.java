/*
 * Adapts the platform android.net.http UploadDataSink to Chromium's UploadDataSink. Every read and
 * rewind callback is forwarded unchanged to the wrapped sink.
 */
package frames;

import org.chromium.net.UploadDataSink;

public final class UploadSinkAdapter extends UploadDataSink {
    public final android.net.http.UploadDataSink delegate;

    public UploadSinkAdapter(android.net.http.UploadDataSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onReadError(Exception e) {
        delegate.onReadError(e);
    }

    @Override
    public final void onReadSucceeded(boolean finalChunk) {
        delegate.onReadSucceeded(finalChunk);
    }

    @Override
    public final void onRewindError(Exception e) {
        delegate.onRewindError(e);
    }

    @Override
    public final void onRewindSucceeded() {
        delegate.onRewindSucceeded();
    }
}
