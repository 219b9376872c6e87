/*
 * Continuation node that cannot be cancelled. On cancel, it looks up a handle with c.T starting
 * from the stored handler and passes it to job.d0. If no handle is found or d0 returns false, it
 * closes the waiter's list with mode 2 and repeats the lookup once. If that also fails, it calls
 * job.t with the result of job.D.
 */
package frames;

public final class ResumeOnCancel extends AbstractContinuation {
    public final kotlinx.coroutines.c job;
    public final FinishingState waiter;
    public final ChildHandle handler;
    public final Object token;

    public ResumeOnCancel(kotlinx.coroutines.c job, FinishingState waiter, ChildHandle handler, Object token) {
        this.job = job;
        this.waiter = waiter;
        this.handler = handler;
        this.token = token;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        ChildHandle handler = this.handler;
        ChildHandle next = kotlinx.coroutines.c.T(handler);
        kotlinx.coroutines.c job = this.job;
        FinishingState waiter = this.waiter;
        Object token = this.token;
        // A missing handle and a false result from d0 both lead to the close-and-retry path.
        if (next == null || !job.d0(waiter, next, token)) {
            // Close the list so no new children can attach, then look for one more time.
            waiter.list.close(new ListCloseToken(2), 2);
            ChildHandle retry = kotlinx.coroutines.c.T(handler);
            // A second failure is final: job.t receives job.D(waiter, token).
            if (retry == null || !job.d0(waiter, retry, token)) {
                job.t(job.D(waiter, token));
            }
        }
    }
}
