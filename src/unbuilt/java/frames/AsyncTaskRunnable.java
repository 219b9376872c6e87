/*
 * Wraps a background loader in a future task, tracks its status and its cancelled and finished
 * flags, and posts results to the main thread. The constructor builds the callable and future
 * around this object. run only runs the loader's background work. awaitWorker waits up to five
 * seconds on the loader's semaphore, and postResult posts a PendingAction with the result to a
 * lazily created main-looper handler.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.OperationCanceledException;
import androidx.loader.content.ModernAsyncTask$Status;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskRunnable implements Runnable {
	public static Handler mainHandler;
	public final BackgroundLoader worker;
	public final LoadFutureTask future;
	public final AtomicBoolean cancelled;
	public final AtomicBoolean finished;
	public volatile ModernAsyncTask$Status status;

	public AsyncTaskRunnable(BackgroundLoader worker) {
		super();
		this.status = ModernAsyncTask$Status.PENDING;
		this.cancelled = new AtomicBoolean();
		this.finished = new AtomicBoolean();
		this.worker = worker;
		final TaskCallable callable = new TaskCallable(this, 3);
		LoadFutureTask future = new LoadFutureTask(this, callable);
		this.future = future;
	}

	public final void awaitWorker() {
		try {
			BackgroundLoader loader = this.worker;
			Iterator it = loader.apiClients.iterator();
			// Only an empty client list reaches the semaphore wait; any client makes the call
			// throw UnsupportedOperationException.
			if (it.hasNext()) {
				it.next();
				throw new UnsupportedOperationException();
			} else {
				try {
					loader.semaphore.tryAcquire(0, 5L, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
					// An interrupt ends the wait without an exception, and the thread's interrupt
					// flag is restored so callers can still see it.
					Thread.currentThread().interrupt();
				}
			}
		} catch (OperationCanceledException e) {
			// Cancellation is swallowed only once the cancelled flag is set; otherwise it
			// propagates.
			if (!this.cancelled.get()) {
				throw e;
			}
		}

	}

	@Override
	public final void run() {
		this.worker.runInBackground();
	}

	public final void postResult(Object result) {
		Handler handler;
		// The class lock makes concurrent first calls create just one shared handler.
		synchronized (AsyncTaskRunnable.class) {
			if (AsyncTaskRunnable.mainHandler == null) {
				Looper mainLooper = Looper.getMainLooper();
				AsyncTaskRunnable.mainHandler = new Handler(mainLooper);
			}
			handler = AsyncTaskRunnable.mainHandler;
		}
		handler.post(new PendingAction(25, this, result));
	}
}
