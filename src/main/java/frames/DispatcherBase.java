/*
 * A coroutine dispatcher that can be handed out with a parallelism limit and a name
 * (TaskQueueBase, NamedDispatcherWrapper).
 */
package frames;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherBase extends CoroutineDispatcher {
    /** This dispatcher with at most parallelism tasks at once, named name where one is given. */
    public abstract DispatcherBase limitedParallelism(int parallelism, String name);
}
