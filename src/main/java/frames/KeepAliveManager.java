/*
 * Keeps file monitoring alive through the KAWork works: a work that starts is recorded as the
 * running one and starts FileMonitor again (a no-op while it runs, the restart after the process
 * was killed); its end clears the record.
 */
package frames;

import androidx.work.ListenableWorker;

import com.selvinex.access.monitor.FileMonitor;

public final class KeepAliveManager {
    public static volatile String runningWork;
    public static volatile ListenableWorker runningWorker;

    public static void onWorkStart(String name, ListenableWorker worker) {
        runningWork = name;
        runningWorker = worker;
        FileMonitor.start();
    }

    public static void onWorkEnd() {
        runningWork = null;
        runningWorker = null;
    }
}
