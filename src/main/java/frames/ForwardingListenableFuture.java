/*
 * Wraps a ListenableFuture and forwards cancellation, result retrieval, status checks, listener
 * registration and toString to it unchanged, so it behaves like the wrapped future while having
 * the ChainableFuture type.
 */
package frames;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingListenableFuture extends ChainableFuture {

	public final ListenableFuture future;

	public ForwardingListenableFuture(ListenableFuture listenableFuture) {
		// Calling getClass() makes a null argument throw NullPointerException here instead of on
		// first use.
		listenableFuture.getClass();
		future = listenableFuture;
	}

	@Override
	public final boolean cancel(boolean z) {
		return future.cancel(z);
	}

	@Override
	public final Object get() throws InterruptedException, ExecutionException {
		return future.get();
	}

	@Override
	public final boolean isCancelled() {
		return future.isCancelled();
	}

	@Override
	public final boolean isDone() {
		return future.isDone();
	}

	@Override
	public final String toString() {
		return future.toString();
	}

	@Override
	public final void addListener(Runnable runnable, Executor executor) {
		future.addListener(runnable, executor);
	}

	@Override
	public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
		return future.get(j, timeUnit);
	}
}
