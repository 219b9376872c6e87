/*
 * Shared state of futures' waiter lists: the helper that records a waiting thread on its Waiter.
 */
package frames;

public final class FutureState {
    public static final FutureState ATOMIC_HELPER = new FutureState();

    public void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
