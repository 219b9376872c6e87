/*
 * Bridges route and queue callbacks to a coroutine: every callback, whatever its arguments, runs
 * the same action through resumeOnce. The continuation is resumed only if the action throws, with
 * that throwable as a failure, and the resumed flag then stops the action from running on later
 * callbacks.
 */
package frames;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

public final class OnceResumingListener extends RouteCallback {
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Starts false and is set only in the failure path, so a successful action leaves it false and
     * runs again on the next callback.
     */
    public final AtomicBoolean resumed;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    @Override
    public void onStart(RouteRegistry provider, RouteProviderInfo route) {
        this.resumeOnce();
    }

    @Override
    public void onStop(RouteRegistry provider, RouteProviderInfo route) {
        this.resumeOnce();
    }

    @Override
    public void onError(RouteRegistry provider, RouteProviderInfo route) {
        this.resumeOnce();
    }

    @Override
    public void onComplete(RouteRegistry queue, RouteEntry item) {
        this.resumeOnce();
    }

    @Override
    public void onCancelled(RouteRegistry queue, RouteEntry item) {
        this.resumeOnce();
    }

    @Override
    public void onPause(RouteRegistry queue, RouteEntry item) {
        this.resumeOnce();
    }

    @Override
    public void onMove(RouteRegistry queue, RouteEntry item, int fromIndex, RouteEntry target) {
        this.resumeOnce();
    }

    @Override
    public void onRemove(RouteRegistry queue, RouteEntry item, int index) {
        this.resumeOnce();
    }

    // Runs the action until it first fails; that failure is passed to the continuation once.
    public final void resumeOnce() {
        AtomicBoolean resumed = this.resumed;

        try {
            if (!resumed.get()) {
                this.action.invoke();
            }
        } catch (Throwable e) {
            // Set before resuming, so any callback after this point skips the action.
            resumed.set(true);
            Object failure = new Result.Failure(e);
            this.continuation.resumeWith(failure);
        }

    }

    public OnceResumingListener(kotlin.jvm.functions.Function0 action, kotlinx.coroutines.CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
        this.action = action;
        this.resumed = new AtomicBoolean(false);
    }
}
