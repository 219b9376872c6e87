/*
 * Forwards each value to the LaunchCallback held in the shared AtomicReference, reading it again
 * on every call so later swaps take effect. When the reference is empty, the value is dropped and
 * an error message is logged instead.
 */
package frames;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDelegate extends LaunchCallback {
    public final AtomicReference delegateRef;

    public AtomicDelegate(AtomicReference atomicReference) {
        this.delegateRef = atomicReference;
    }

    @Override
    public final void onValue(Object value) {
        LaunchCallback delegate = (LaunchCallback) this.delegateRef.get();
        if (delegate != null) {
            delegate.onValue(value);
        } else {
            ErrorLogger.logError("Operation cannot be started before fragment is in created state");
        }
    }
}
