/*
 * Default hooks in suspend style: each await method returns Unit.INSTANCE at once without touching
 * its continuation, and reset does nothing, so implementers override only the hooks they need.
 */
package frames;

import kotlin.Unit;

public interface SuspendableDefaults {
    default Object awaitStart(kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object awaitPause(boolean fromSystem, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }

    default void reset() {}

    default Object awaitResume(boolean someCondition, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }
}
