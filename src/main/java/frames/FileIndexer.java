package frames;

import java.util.concurrent.CountDownLatch;

/**
 * The trash manager's file index: its removal listener (the FileDatabase that holds the rows) is
 * told of deleted files once readyLatch has opened, that is once the index is built.
 */
public final class FileIndexer {
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    public final RemovalListener listener;

    public FileIndexer(RemovalListener listener) {
        this.listener = listener;
    }
}
