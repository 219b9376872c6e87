/*
 * Watches the primary storage tree, one FileObserver per folder (folders created later are added
 * as they appear). Each entry created, changed, moved or deleted in a folder is reported to
 * FileScanTask as a scan of that folder. Started once by FileMonitor; it schedules the KAWork
 * works, which start FileMonitor again when the process was killed, and UriMonitorService's job,
 * which a change under the media store wakes.
 */
package frames;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.selvinex.access.monitor.KAWork$GlobalOneTimeWork;
import com.selvinex.access.monitor.KAWork$GlobalPeriodicWork;
import com.selvinex.access.scan.FileScanTask;
import com.selvinex.access.service.UriMonitorService;
import com.selvinex.filemanager.App;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class FileMonitorTask {
    public static final int EVENTS = FileObserver.CREATE | FileObserver.MODIFY | FileObserver.DELETE
            | FileObserver.MOVED_FROM | FileObserver.MOVED_TO;

    /** Folder path to the observer watching it; kept so that the observers stay reachable. */
    public final Map<String, FileObserver> observers = new ConcurrentHashMap<>();

    public void start() {
        Context context = App.getInstance();
        watch(Environment.getExternalStorageDirectory());
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueueUniqueWork("GlobalOneTimeWork", ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(KAWork$GlobalOneTimeWork.class).build());
        workManager.enqueueUniquePeriodicWork("GlobalPeriodicWork", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(KAWork$GlobalPeriodicWork.class, 15L, TimeUnit.MINUTES).build());
        // job id 2 and its trigger as UriMonitorService schedules them again after each change
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(2, new ComponentName(context, UriMonitorService.class))
                    .addTriggerContentUri(new JobInfo.TriggerContentUri(UriMonitorService.MEDIA_URI, 1)).build());
        }
    }

    private void watch(File folder) {
        String path = folder.getPath();
        if (!folder.isDirectory() || observers.containsKey(path)) {
            return;
        }
        FileObserver observer = new FileObserver(path, EVENTS) {
            @Override
            public void onEvent(int event, String name) {
                if (name == null) {
                    return;
                }
                File child = new File(path, name);
                if ((event & (FileObserver.DELETE | FileObserver.MOVED_FROM)) != 0) {
                    unwatch(child.getPath());
                }
                if ((event & (FileObserver.CREATE | FileObserver.MOVED_TO)) != 0) {
                    watch(child);
                }
                FileScanTask.submit(new FolderScan(path));
            }
        };
        observers.put(path, observer);
        observer.startWatching();
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                watch(child);
            }
        }
    }

    private void unwatch(String path) {
        for (String key : observers.keySet()) {
            if (key.equals(path) || key.startsWith(path + File.separator)) {
                FileObserver observer = observers.remove(key);
                if (observer != null) {
                    observer.stopWatching();
                }
            }
        }
    }

    /** A scan of the one folder where a change was seen. */
    static final class FolderScan implements ScanRequest {
        final String folder;

        FolderScan(String folder) {
            this.folder = folder;
        }

        @Override
        public List<String> getTarget() {
            return Collections.singletonList(folder);
        }

        @Override
        public void onScanStart() {
        }

        @Override
        public void onScanFinish() {
        }

        @Override
        public void onScanCancel() {
        }
    }
}
