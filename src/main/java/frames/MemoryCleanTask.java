/*
 * The memory part of a trash scan: each running process of another app, with the memory it holds
 * (its proportional set size), is an item of MEMORY.
 */
package frames;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.util.List;

public final class MemoryCleanTask extends CleanTask {
    public MemoryCleanTask(Context context, ScanCallback callback) {
        super(context, callback);
    }

    @Override
    public void scan(int progressBase) {
        notifyStart(TrashType.MEMORY);
        long total = 0L;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (stopped || callback.isSkipped(TrashType.MEMORY) || process.pid == Process.myPid()) {
                    continue;
                }
                Debug.MemoryInfo[] info = am.getProcessMemoryInfo(new int[]{process.pid});
                long size = info == null || info.length == 0 ? 0L : info[0].getTotalPss() * 1024L;
                total += size;
                callback.onItemFound(new TrashItem(TrashType.MEMORY, process.processName, size, 1));
            }
        }
        callback.onProgress(secondary, progressBase, null);
        notifyFinished(secondary, TrashType.MEMORY, total);
    }
}
