/*
 * Stand-in for a continuation of the crash reporting SDK (Firebase) (kind 10: once sending is
 * allowed, sends the stored reports; none is ever stored here) and for the holder of a coroutine
 * context that its components read as {@code c}.
 */
package frames;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class mm4 implements SuccessContinuation {
    public final Object b;
    public final int a;
    public Object c;

    public mm4(Object owner, int kind) {
        this.b = owner;
        this.a = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
