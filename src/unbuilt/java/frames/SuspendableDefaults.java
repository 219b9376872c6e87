/*
 * Default hooks in suspend style: each await method returns Unit.INSTANCE at once without touching
 * its continuation, and reset does nothing, so implementers override only the hooks they need.
 */
package frames;

public interface SuspendableDefaults {
    default Object awaitStart(Continuation3 continuation) {
        return Unit.INSTANCE;
    }

    default Object awaitPause(boolean fromSystem, Continuation3 continuation) {
        return Unit.INSTANCE;
    }

    default void reset() {}

    default Object awaitResume(boolean someCondition, Continuation3 continuation) {
        return Unit.INSTANCE;
    }
}
