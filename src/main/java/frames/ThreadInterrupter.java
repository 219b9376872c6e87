/*
 * Lets a cancellation interrupt the thread that created this node, coordinated with a later
 * disposeHandle call through an atomic state: 0 idle, 1 disposed, 2 interrupt in progress, 3
 * interrupted. Whichever of cancel and disposeHandle first moves the state away from 0 decides the
 * outcome. If cancel wins it interrupts the thread, and if disposeHandle wins it disposes the
 * stored handle.
 */
package frames;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ThreadInterrupter extends CancelHandlerNode {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThreadInterrupter.class, "_state$volatile");
    private volatile int _state$volatile;
    /**
     * Captured at construction, so the node must be created on the thread that may block.
     */
    public final Thread blockedThread = Thread.currentThread();
    public Disposable disposableHandle;

    @Override
    public final boolean isParkable() {
        return true;
    }

    public final void disposeHandle() {
        while (true) {
            AtomicIntegerFieldUpdater updater = STATE_UPDATER;
            int state = updater.get(this);
            // State 2 means cancel is between its interrupt and setting state 3, so this loop
            // spins until the interrupt is complete.
            if (state != 0) {
                if (state == 2) {
                    // wait until the interrupt has been delivered
                    continue;
                }
                if (state != 3) {
                    throwIllegalState(state);
                    throw null;
                }
                // Clears the calling thread's interrupt flag, so the delivered interrupt does not
                // carry past this point.
                Thread.interrupted();
                return;
            }
            if (updater.compareAndSet(this, state, 1)) {
                Disposable disposable = this.disposableHandle;
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }
        }
    }

    @Override
    public final void cancel(Throwable cause) {
        AtomicIntegerFieldUpdater updater;
        int state;
        do {
            updater = STATE_UPDATER;
            state = updater.get(this);
            if (state != 0) {
                // Any other known state means disposal or interruption already happened, so the
                // call does nothing.
                if (state != 1 && state != 2 && state != 3) {
                    throwIllegalState(state);
                    throw null;
                }
                return;
            }
        } while (!updater.compareAndSet(this, state, 2));
        // Moving to state 2 before interrupting stops disposeHandle from returning while the
        // interrupt is still in flight.
        this.blockedThread.interrupt();
        updater.set(this, 3);
    }

    public static void throwIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
