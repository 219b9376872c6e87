/*
 * Contract for running work after a delay, either a Runnable with a Disposable handle or resuming
 * a Continuation2.
 */
package frames;

public interface Scheduler {

	Disposable scheduleRunnable(long interval, Runnable task, kotlin.coroutines.CoroutineContext coroutineContext);

	void scheduleAt(long delay, kotlinx.coroutines.CancellableContinuation continuation);
}
