/*
 * Binder that carries a LocalService reference, so an in-process client that binds can reach the
 * service object.
 */
package frames;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final LocalService service;

    public ServiceBinder(LocalService localService) {
        this.service = localService;
    }
}
