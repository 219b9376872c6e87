package frames;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

final class ChildAwareCollector<T> extends ScopedCoroutine<T> {
    public ChildAwareCollector(CoroutineContext collectContext, Continuation<? super T> collector) {
        super(collectContext, collector);
    }

    @Override
    public boolean isIgnorableCancel(Throwable exception) {
        // Cancellation caused by a child counts as ignorable; any other exception is passed to
        // cancelImpl.
        if (exception instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl(exception);
    }
}
