package frames;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selvinex.filemanager.module.recent.entity.RecentFileSelectTypeItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The recent-APK source scan (kind 9, ToolbarActionListener case 19): on its own thread it lists
 * the installed apps that are not part of the system, by label, each ticked, and hands them to the
 * chooser's handler (what 1, "AppListData"), which makes the chooser's groups.
 */
public final class RecentScanTask implements Runnable {
    public final SelectRecentDialog dialog;
    public final int kind;

    public RecentScanTask(SelectRecentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = dialog.context;
        PackageManager pm = context.getPackageManager();
        ArrayList<RecentFileSelectTypeItem> apps = new ArrayList<>();
        List<ApplicationInfo> installed = pm.getInstalledApplications(0);
        for (ApplicationInfo info : installed) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            RecentFileSelectTypeItem item = new RecentFileSelectTypeItem();
            item.name = String.valueOf(pm.getApplicationLabel(info));
            item.packageName = info.packageName;
            item.isChecked = true;
            apps.add(item);
        }
        Collections.sort(apps, (a, b) -> a.name.compareToIgnoreCase(b.name));
        // The chooser's handler is set on the main thread right after this thread starts, so the
        // list is handed over from there.
        new Handler(Looper.getMainLooper()).post(() -> {
            Handler handler = dialog.selectionStore;
            if (handler != null) {
                Message message = handler.obtainMessage(1);
                Bundle data = new Bundle();
                data.putSerializable("AppListData", apps);
                message.setData(data);
                handler.sendMessage(message);
            }
        });
    }
}
