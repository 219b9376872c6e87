/*
 * Responds to background changes. On a return to the foreground, it calls dispatch on the
 * dispatcher of each listener entry's owner, across every enabled registry; going to the
 * background does nothing.
 */
package frames;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ThemeChangeListener implements ConnectivityListener {
    public static final AtomicReference instanceRef = new AtomicReference<>();

    @Override
    public final void onBackgroundChanged(boolean inBackground) {
        synchronized (AppServiceRegistry.LOCK) {
            // Iterates a copy of the registry map's values, all under AppServiceRegistry.LOCK.
            // dispatch runs once per listener entry, so an owner with several entries is
            // dispatched several times.
            for (AppServiceRegistry matchingRegistry : new ArrayList<>(AppServiceRegistry.INSTANCES.values())) {
                if (matchingRegistry.enabled.get()) {
                    for (ServiceEntry entry : (CopyOnWriteArrayList<ServiceEntry>) matchingRegistry.listeners) {
                        AppServiceRegistry registry = entry.owner;
                        if (!inBackground) {
                            ((Dispatcher) registry.dispatcher.get()).dispatch();
                        }
                    }
                }
            }
        }
    }
}
