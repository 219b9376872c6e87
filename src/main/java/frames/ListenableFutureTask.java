/*
 * FutureTask that also accepts completion listeners. addListener() queues each runnable with its
 * executor on a singly linked list held by a ListenerList, and done() drains that list at most
 * once when the task completes. Both methods take the list's lock to decide whether listeners have
 * already run, so a listener added after done() runs immediately instead of being queued.
 * Listeners are executed outside the lock.
 */
package frames;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureTask extends FutureTask implements ListenableFuture {
    public final ListenerList listeners = new ListenerList();

    public ListenableFutureTask(CallableTask task) {
        super(task);
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        ListenerList list = this.listeners;
        LinkedEntry entry;
        LinkedEntry reversed;
        synchronized (list) {
            // The executed flag makes a second done() call a no-op, and addListener() checks the
            // same flag.
            if (list.executed) {
                return;
            }
            list.executed = true;
            entry = list.head;
            reversed = null;
            // Detaching the head under the lock lets the listeners run after the lock is released.
            list.head = null;
        }
        // Reverse the list so that listeners run in the order they were added.
        while (entry != null) {
            LinkedEntry next = (LinkedEntry) entry.next;
            entry.next = reversed;
            reversed = entry;
            entry = next;
        }
        while (reversed != null) {
            ListenerList.execute((Runnable) reversed.runnable, (Executor) reversed.executor);
            reversed = (LinkedEntry) reversed.next;
        }
    }

    @Override // java.util.concurrent.FutureTask, java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        long nanos = timeUnit.toNanos(timeout);
        // Timeouts up to this bound pass through unchanged; longer ones are clamped to it and
        // given in nanoseconds.
        if (nanos <= 2147483647999999999L) {
            return super.get(timeout, timeUnit);
        }
        return super.get(Math.min(nanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        ListenerList list = this.listeners;
        AdHelper.checkNotNull(executor, "Executor was null.");
        synchronized (list) {
            if (!list.executed) {
                // Prepends, so the list is held newest first until done() reverses it.
                list.head = new LinkedEntry(runnable, executor, list.head, false, 22);
                return;
            }
        }
        // Completion has already happened, so the listener runs right away on its executor.
        ListenerList.execute(runnable, executor);
    }
}
