/*
 * Starts and shuts down an input buffer queue, and waits until what was queued has been handed on.
 */
package frames;

public interface QueueLifecycle {
    void start();

    void shutdown();

    void waitUntilIdle();
}
