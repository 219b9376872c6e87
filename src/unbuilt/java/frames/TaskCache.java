/*
 * Caches one Task that loads a CacheEntry from its source on the executor. get returns a
 * successful cached result at once; otherwise it starts or reuses a load and blocks on it. put
 * runs a PersistCallable and, once that succeeds, chains a ReadRequest on the same executor.
 */
package frames;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskCache {

    public static final HashMap cache = new HashMap<>();
    public static final TimeoutClock directExecutor = new TimeoutClock(0);
    public final Executor executor;
    public final TaskSource source;
    public Task<CacheEntry> pending;

    public TaskCache(Executor executor, TaskSource source) {
        this.executor = executor;
        this.source = source;
        this.pending = null;
    }

    // Blocks for at most five seconds until the task has finished.
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException, TimeoutException {
        ActionAdapter latch = new ActionAdapter(11);
        Executor executor = directExecutor;
        // The same adapter is registered for success, failure and cancellation, so whichever
        // outcome happens reaches it; its value is then awaited as a CountDownLatch.
        task.addOnSuccessListener(executor, latch);
        task.addOnFailureListener(executor, latch);
        task.addOnCanceledListener(executor, latch);
        if (!((CountDownLatch) latch.value).await(5L, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task await timed out.");
        } else if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        } else {
            return task.getResult();
        }
    }

    public final CacheEntry get() {
        synchronized (this) {
            // The lock guards pending, so this fast path reads it consistently with
            // getOrStartTask.
            Task<CacheEntry> task = this.pending;
            if (task != null && task.isSuccessful()) {
                return this.pending.getResult();
            }
        }
        try {
            return await(getOrStartTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            return null;
        }
    }

    public final Task<CacheEntry> put(CacheEntry cacheEntry) {
        PersistCallable callable = new PersistCallable(0, this, cacheEntry);
        Executor executor = this.executor;
        return Tasks
                .call(executor, callable)
                .onSuccessTask(executor, new ReadRequest(4, this, cacheEntry));
    }

    public final synchronized Task<CacheEntry> getOrStartTask() {
        Task<CacheEntry> task = this.pending;
        // A running or successful task is reused, so concurrent callers share one load. Only a
        // missing task, or one that finished without success, is replaced by a new load.
        if (task == null || (task.isComplete() && !this.pending.isSuccessful())) {
            this.pending = Tasks.call(this.executor, new SwitchCallable(this.source, 1));
        }
        return this.pending;
    }
}
