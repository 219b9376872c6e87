package frames;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

final class ChildAwareCollector<T> extends ScopeCoroutine<T> {
    public ChildAwareCollector(CoroutineContext collectContext, Continuation<? super T> collector) {
        super(collectContext, collector);
    }

    @Override
    public boolean childCancelled(Throwable exception) {
        // Cancellation caused by a child counts as ignorable; any other exception is passed to
        // cancelImpl.
        if (exception instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(exception);
    }
}
