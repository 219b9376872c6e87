/*
 * Stand-in for a Play services connection manager's task queue (ServiceConnectionDispatcher kind
 * 7): tasks run in the order they are queued, on the caller's thread.
 */
package frames;

public final class ConnectionTaskQueue {
    public void enqueue(Runnable task) {
        task.run();
    }
}
