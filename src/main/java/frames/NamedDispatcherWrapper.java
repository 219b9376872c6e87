/*
 * A dispatcher under a name of its own: it runs its tasks on the dispatcher it wraps, and shows
 * as its name.
 */
package frames;

import kotlin.coroutines.CoroutineContext;

public final class NamedDispatcherWrapper extends DispatcherBase {
    public final DispatcherBase dispatcher;
    public final String name;

    public NamedDispatcherWrapper(DispatcherBase dispatcher, String name) {
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public DispatcherBase limitedParallelism(int parallelism, String name) {
        return dispatcher.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return name;
    }
}
