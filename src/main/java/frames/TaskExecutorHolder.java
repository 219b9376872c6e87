package frames;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** WorkManager's task executor as a coroutine dispatcher (ActionRunnable2 kind 13). */
public final class TaskExecutorHolder {
    public final CoroutineDispatcher dispatcher;

    public TaskExecutorHolder(Executor executor) {
        this.dispatcher = ExecutorsKt.from(executor);
    }
}
