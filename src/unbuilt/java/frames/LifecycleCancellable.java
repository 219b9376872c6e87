/*
 * Ties a back-press callback's registration to a lifecycle: it registers on start, unregisters on
 * stop, and fully detaches on destroy or on an explicit cancel.
 */
package frames;

import androidx.lifecycle.Lifecycle;

public final class LifecycleCancellable implements LifecycleObserver, CancelHandle {
    public final BackCallback onBackPressedCallback;
    public final ObservableLifecycle lifecycle;
    public final androidx.activity.c onBackPressedDispatcher;
    public CallbackRegistration currentCancellable;

    public LifecycleCancellable(
            androidx.activity.c dispatcher,
            ObservableLifecycle lifecycle,
            BackCallback callback
    ) {
        callback.getClass();
        onBackPressedDispatcher = dispatcher;
        this.lifecycle = lifecycle;
        onBackPressedCallback = callback;
        // The observer is added last so every field is set before any lifecycle event arrives.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onLifecycleEvent(LifecycleSource source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            // Each start stores the fresh registration returned by the dispatcher's b call.
            currentCancellable = onBackPressedDispatcher.b(onBackPressedCallback);
        } else if (event != Lifecycle.Event.ON_STOP) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        } else {
            // Stop cancels the registration but keeps the reference, and the next start overwrites
            // it.
            CallbackRegistration cancellable = currentCancellable;
            if (cancellable != null) {
                cancellable.cancel();
            }
        }
    }

    @Override
    public final void cancel() {
        // Detaches from the lifecycle and from the callback before cancelling, then nulls the
        // registration so a repeat call has nothing left to cancel.
        lifecycle.removeObserver(this);
        onBackPressedCallback.removeCancellable(this);
        CallbackRegistration cancellable = currentCancellable;
        if (cancellable != null) {
            cancellable.cancel();
        }
        currentCancellable = null;
    }
}
