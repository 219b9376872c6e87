/*
 * Job completion handler that finishes a suspended Continuation2. Mode 0 runs while the job is
 * cancelling and cancels the continuation with a cause taken from the job. For a reusable
 * continuation, it first uses compare-and-set to settle the dispatched continuation's shared
 * state. Every other mode ignores the cause and resumes normally with Unit.INSTANCE.
 */
package frames;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;

public final class ResumeHandler extends AbstractContinuation {

    public final Continuation2 continuation;
    public final int mode;

    public ResumeHandler(Continuation2 continuation, int mode) {
        super();

        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final boolean runsOnCancelling() {
        // Only mode 0 asks to be invoked on cancelling rather than only on final completion.
        switch (mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable cause) {
        int mode = this.mode;
        Continuation2 continuation = this.continuation;
        switch (mode) {
            default:
                continuation.resumeWith(kotlin.Unit.INSTANCE);
                return;
            case 0:
                // The cause is computed from this handler's job before any state is touched, so
                // every branch below hands over the same throwable.
                Throwable cancellationCause = continuation.cancellationCauseFor(getJob());
                if (continuation.isReusable()) {
                    ReusableContinuation dispatched = (ReusableContinuation) continuation.delegate;
                    AtomicReferenceFieldUpdater updater = ReusableContinuation.stateUpdater;
                    claimLoop:
                    while (true) {
                        Object state = updater.get(dispatched);
                        MarkerSymbol claimed = ContinuationSymbols.REUSABLE_CLAIMED;
                        // A claimed marker means another party owns the continuation, so the cause
                        // is stored in its place and this handler returns without cancelling. If
                        // the marker changes before the compare-and-set succeeds, the outer loop
                        // reads the state again.
                        if (ObjectsUtil.areEqual(state, claimed)) {
                            // the continuation is claimed: hand the cause over and let the owner cancel
                            do {
                                if (updater.compareAndSet(dispatched, claimed, cancellationCause)) {
                                    return;
                                }
                            } while (updater.get(dispatched) == claimed);
                            continue;
                        }
                        // A Throwable already in the state means a cause was handed over earlier,
                        // so nothing more is done.
                        if (state instanceof Throwable) {
                            return;
                        }
                        // Any other state is cleared to null, and the code then falls through to
                        // cancel directly. The loop retries while the state still holds the value
                        // that was read and re-reads it when it changes.
                        do {
                            if (updater.compareAndSet(dispatched, state, null)) {
                                break claimLoop;
                            }
                        } while (updater.get(dispatched) == state);
                    }
                }

                // Only non-reusable continuations are detached after cancelling.
                continuation.cancel(cancellationCause);
                if (!continuation.isReusable()) {
                    continuation.detachChild();
                }
                return;
        }
    }
}
