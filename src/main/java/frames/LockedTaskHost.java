/*
 * A task host whose actions run under its state's lock (TaskRunnable8 kind 15): the guard must be
 * ready first, then the state is refreshed and the action runs, with no other holder of the lock
 * between them.
 */
package frames;

public final class LockedTaskHost {
    public final ReadyGuard guard;
    public final LockedState state;

    public LockedTaskHost(ReadyGuard guard, LockedState state) {
        this.guard = guard;
        this.state = state;
    }
}
