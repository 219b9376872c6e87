/*
 * When invoked, resumes the stored continuation with a Result built from 0 and then returns
 * VoidResult.INSTANCE.
 */
package frames;

import kotlin.Result;
import kotlin.Unit;

public final class ResumeAction implements kotlin.jvm.functions.Function0 {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public final int mode;

    public ResumeAction(kotlinx.coroutines.CancellableContinuation continuation, int i) {
        this.mode = i;
        this.continuation = continuation;
    }

    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CancellableContinuation cont = this.continuation;
        // Both branches do the same thing, so mode has no effect on what invoke does.
        switch (i) {
            case 0:
                cont.resumeWith(0);
                return unit;
            default:
                cont.resumeWith(0);
                return unit;
        }
    }
}
