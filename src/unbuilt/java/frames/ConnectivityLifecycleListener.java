/*
 * Ties a TaskDrainer to the PendingRequests shared for the application context. onStart adds the
 * listener and calls register. onStop removes it and, once the set is empty while registered,
 * unregisters the network callback from ConnectivityManager and clears the flag. Every change
 * happens while synchronized on the PendingRequests instance, so adds and removals from different
 * components do not interleave. onDestroy does nothing.
 */
package frames;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class ConnectivityLifecycleListener implements LifecycleCallbacks {

    public final Context appContext;

    public final TaskDrainer listener;

    public ConnectivityLifecycleListener(Context context, TaskDrainer connectivityListener) {
        // Stores the application context rather than the given one, so the listener keeps no
        // reference to a shorter-lived context such as an Activity.
        appContext = context.getApplicationContext();
        this.listener = connectivityListener;
    }

    @Override
    public final void onStart() {
        Context context = this.appContext;
        TaskDrainer connectivityListener = this.listener;

        PendingRequests pendingRequests = PendingRequests.get(context);
        synchronized (pendingRequests) {
            ((HashSet) pendingRequests.listeners).add(connectivityListener);
            pendingRequests.register();
        }
    }

    @Override
    public final void onStop() {
        Context context = this.appContext;
        TaskDrainer connectivityListener = this.listener;

        PendingRequests pendingRequests = PendingRequests.get(context);
        synchronized (pendingRequests) {
            ((HashSet) pendingRequests.listeners).remove(connectivityListener);
            // The callback is unregistered only by the last listener to leave, and only if
            // registration had happened.
            if (pendingRequests.registered && ((HashSet) pendingRequests.listeners).isEmpty()) {
                NetworkCallbackHolder callbackHolder = (NetworkCallbackHolder) pendingRequests.monitor;
                ((ConnectivityManager) ((LazySupplier) callbackHolder.connectivityManager).get()).unregisterNetworkCallback((NetworkStateCallback) callbackHolder.networkCallback);
                pendingRequests.registered = false;
            }
        }
    }

    @Override
    public final void onDestroy() {

    }
}
