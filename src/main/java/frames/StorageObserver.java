/*
 * Registered by StorageService in both ObserverRegistry lists: any storage change asks the service
 * for a refresh, which its five-second throttle may skip.
 */
package frames;

import com.github.bravotix.StorageService;

public final class StorageObserver implements Runnable {
    public final StorageService service;

    public StorageObserver(StorageService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.scheduleUpdate(false);
    }
}
