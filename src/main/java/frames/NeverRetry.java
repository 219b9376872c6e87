/*
 * Job that returns false from childCancelled, so a failing child does not cancel it through that
 * path.
 */
package frames;

public final class NeverRetry extends kotlinx.coroutines.JobImpl {
    public NeverRetry(kotlinx.coroutines.Job handler) {
        super(handler);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }
}
