/*
 * Connects subscribers to change notifications of tasks looked up by key: subscribe wraps each
 * subscriber in a ForwardingChangeListener attached to its task, and the map from subscriber to
 * listener lets unsubscribe detach exactly that listener later.
 */
package frames;

import java.util.HashMap;

public final class TrackSubscriptionManager extends SubscriptionHandler {
    public final HashMap subscriptions = new HashMap(2);
    public final ActionAdapter host;

    public TrackSubscriptionManager(ActionAdapter host) {
        this.host = host;
    }

    @Override
    public final void unsubscribe(Subscriber subscriber) {
        ChangeListener listener = (ChangeListener) this.subscriptions.remove(subscriber);
        // Unsubscribing an unknown subscriber does nothing.
        if (listener != null) {
            ((OwnedLock) this.host.target).removeListener(listener);
        }
    }

    @Override
    public final void subscribe(Subscriber subscriber) {
        ForwardingChangeListener listener = new ForwardingChangeListener(this, subscriber);
        this.subscriptions.put(subscriber, listener);
        ListenableTask task = ((OwnedLock) this.host.target).lookup(subscriber.key);
        task.addListener(listener, null, task, ListenerExecutors.DEFAULT);
    }
}
