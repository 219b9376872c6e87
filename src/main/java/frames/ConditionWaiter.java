/* A thread waiting for a task to start: StateListener kind 3 opens its gate when the task reaches state 2. */
package frames;

import android.os.ConditionVariable;

public final class ConditionWaiter {
    public final ConditionVariable gate = new ConditionVariable();

    /** Blocks until the gate is opened. */
    public void await() {
        gate.block();
    }
}
