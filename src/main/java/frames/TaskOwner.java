package frames;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Owns an executor and the tasks, by kind, that run on it when an event asks for them. */
public final class TaskOwner {
    public final Executor executor;
    public final Map<Integer, Runnable> tasks = new HashMap<>();

    public TaskOwner(Executor executor) {
        this.executor = executor;
    }
}
