/*
 * Output sink that, on close, marks its request done under the cache's lock, then closes the
 * delegate and calls b() on the request's editor.
 */
package frames;

public final class CacheSourceStream extends DelegatingSink {
    public final DiskCache cache;
    public final FtpServerManager request;

    public CacheSourceStream(DiskCache cache, FtpServerManager request, OutputSink delegate) {
        super(delegate);
        this.cache = cache;
        this.request = request;
    }

    @Override
    public final void close() {
        DiskCache cache = this.cache;
        FtpServerManager request = this.request;
        // The check and set run under the cache monitor, so only the first close proceeds and
        // later calls return without touching the delegate or the editor.
        synchronized (cache) {
            if (request.done) {
                return;
            }
            request.done = true;
        }
        super.close();
        ((okhttp3.internal.cache.a) this.request.editor).b();
    }
}
