/*
 * Provides one shared Continuation whose context is the empty coroutine context and which ignores
 * any result it is resumed with.
 */
package frames;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements kotlin.coroutines.Continuation {
    public static final EmptyCoroutineContext emptyContext;
    public static final EmptyContinuation instance;

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return emptyContext;
    }

    @Override
    public final void resumeWith(Object result) {
    }

    static {
        EmptyContinuation b = new EmptyContinuation();
        instance = b;
        emptyContext = EmptyCoroutineContext.INSTANCE;
    }
}
