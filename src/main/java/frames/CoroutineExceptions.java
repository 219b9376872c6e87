/*
 * Routes a coroutine failure to the CoroutineExceptionHandler in the context when there is one,
 * and otherwise to the kotlinx global uncaught-exception path. If that handler itself throws,
 * combineExceptions merges the two throwables, and the merged error goes to the global path
 * instead.
 */
package frames;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptions {
    public static final void handleException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // The handler failed, so both the original failure and the handler's failure travel
            // together to the global path.
            kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, combineExceptions(exception, handlerException));
            return;
        }
        kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    public static final Throwable combineExceptions(Throwable originalException, Throwable thrownException) {
        // Identity check: if the handler rethrew the very same exception, no wrapper is built,
        // which avoids adding an exception as suppressed to itself.
        if (originalException == thrownException){
            return originalException;
        }
        // The handler's exception becomes the cause and the original is attached as suppressed, so
        // both stack traces survive.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
        kotlin.ExceptionsKt.addSuppressed(runtimeException, originalException);
        return runtimeException;
    }
}
