package frames;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A scan's hand-off between the threads that list folders and the one that takes their entries
 * (ActionRunnable2 kind 24): the taker waits at the start barrier, takes entries from the queue
 * while running until the completion entry arrives, then shuts the executor down and meets the
 * others at the finish barrier.
 */
public final class ScanPipeline {
    /** Takes each listed entry that has children. */
    public interface EntryConsumer {
        void consume(ResourceEntry entry);
    }

    public final CyclicBarrier startBarrier;
    public final CyclicBarrier finishBarrier;
    public final BlockingQueue<ResourceEntry> queue = new LinkedBlockingQueue<>();
    public final EntryConsumer consumer;
    public final ExecutorService executor;
    public volatile boolean running = true;

    public ScanPipeline(int parties, EntryConsumer consumer, ExecutorService executor) {
        this.startBarrier = new CyclicBarrier(parties);
        this.finishBarrier = new CyclicBarrier(parties);
        this.consumer = consumer;
        this.executor = executor;
    }
}
