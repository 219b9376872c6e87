/*
 * Runs one of three reactions when cancelled, chosen by kind and applied to target: kind 0
 * disposes a PathNode2, kind 1 passes the cause to a BlockValue, and any other kind resumes an
 * AwaitingContinuation with the job's outcome. The target's class must match the kind, or the cast
 * fails.
 */
package frames;

import kotlin.Result;

public final class CancellationHandler extends AbstractContinuation {
    public final Object target;
    public final int kind;


    /**
     * Every kind reports false, so no handler is treated as trivial.
     */
    @Override
    public boolean isTrivial() {
        switch (kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onCancel(Throwable cause) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PathNode2) target).dispose();
                break;
            case 1:
                ((BlockValue) target).invoke(cause);
                break;
            default:
                // Resumes the waiting continuation with the job's final state.
                kotlinx.coroutines.c job = this.getJob();
                Object state = kotlinx.coroutines.c.b_3.get(job);
                // A failed state resumes with its cause as a failure; any other state is unboxed
                // and resumed as a success.
                if (state instanceof FailedState) {
                    ((AwaitingContinuation) target).resumeWith(kotlin.ResultKt.createFailure(((FailedState) state).cause));
                    return;
                }
                ((AwaitingContinuation) target).resumeWith(CommonUtils.unboxState(state));
        }
    }

    public CancellationHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
