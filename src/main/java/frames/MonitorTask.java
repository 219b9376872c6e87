/*
 * The path monitor service's threads: kind 0 runs the storage monitor, kind 1 takes the media
 * store's current state as the observers' baseline, kind 2 binds the scan service (the binding
 * that onDestroy undoes and the connection's disconnect renews).
 */
package frames;

import android.content.Context;
import android.content.Intent;

import com.selvinex.access.monitor.FileMonitor;
import com.selvinex.access.service.PathMonitorService;
import com.selvinex.access.service.PathScanService;

public final class MonitorTask implements Runnable {
    public final PathMonitorService service;
    public final int kind;

    public MonitorTask(PathMonitorService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                FileMonitor.start();
                return;
            case 1:
                MediaStoreObserver.refreshMediaState(service);
                return;
            case 2:
                try {
                    service.bindService(new Intent(service, PathScanService.class), service.connection, Context.BIND_AUTO_CREATE);
                } catch (Exception ignored) {
                }
                return;
            default:
                throw new IllegalStateException("MonitorTask kind " + kind);
        }
    }
}
