/*
 * Coroutine whose handleJobException passes its context and the exception to kotlinx's
 * handleCoroutineException and then always returns true.
 */
package frames;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ChannelJob extends AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    public ChannelJob(CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
