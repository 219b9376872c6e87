/*
 * Adapts one Runnable to both a Play services task Continuation and an AppLovin callback
 * interface.
 */
package frames;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunnableContinuation implements Continuation, com.applovin.impl.x4.b {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // com.applovin.impl.x4.b
    public final void a(boolean z, Object obj, Object obj2) {
        // The runnable and all three arguments are passed unchanged to the static helper.
        com.applovin.impl.x4.c(this.runnable, z, obj, obj2);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Runs the runnable synchronously in the continuation, ignoring the incoming task's result
        // or failure, and then yields a completed task with a null result.
        this.runnable.run();
        return Tasks.forResult(null);
    }
}
