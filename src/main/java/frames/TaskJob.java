/*
 * A disposable handle that exposes its parent coroutine job and can be cancelled with a cause.
 */
package frames;

import kotlinx.coroutines.Job;

public interface TaskJob extends Disposable {
    Job getParent();

    boolean cancelWithCause(Throwable cause);
}
