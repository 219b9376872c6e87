/*
 * Runnable that resumes the wrapped continuation with Unit when run. It calls resumeUndispatched
 * with the dispatcher, which tells the continuation it is already running on that dispatcher, so
 * it does not dispatch again.
 */
package frames;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

final class DispatchedResume implements Runnable {
    private final CoroutineDispatcher dispatcher;
    private final CancellableContinuation<Unit> continuation;

    public DispatchedResume(CoroutineDispatcher coroutineDispatcher,
                            CancellableContinuation<? super Unit> cancellableContinuation) {
        this.dispatcher  = coroutineDispatcher;
        // Unchecked cast from the wildcard type, so that Unit.INSTANCE can be passed to
        // resumeUndispatched.
        this.continuation = (CancellableContinuation<Unit>)cancellableContinuation;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
