package frames;

import java.util.concurrent.CountDownLatch;

/**
 * The trash manager's media index: like FileIndexer, its listener drops deleted files once
 * readyLatch has opened.
 */
public final class MediaIndexer {
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final RemovalListener listener;

    public MediaIndexer(RemovalListener listener) {
        this.listener = listener;
    }
}
