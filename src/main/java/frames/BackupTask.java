/*
 * Backs up the APKs of the chosen apps (ExactSortKey rows) into a folder: each app's APK is copied
 * there as "<label>_<version>.apk", counted in files and bytes. Cancelling stops it between reads.
 */
package frames;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class BackupTask extends ProgressController {
    public final FileService fileService;
    public final PackageManager packageManager;
    public final List apps;
    public final String targetDir;

    public BackupTask(FileService fileService, PackageManager packageManager, List apps, String targetDir) {
        this.fileService = fileService;
        this.packageManager = packageManager;
        this.apps = apps;
        this.targetDir = targetDir;
    }

    @Override
    public boolean doWork() {
        File dir = new File(targetDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            result.message = targetDir;
            return false;
        }
        progress.totalFiles = apps.size();
        progress.totalCount = apps.size();
        for (Object app : apps) {
            ApplicationInfo info = ((ExactSortKey) app).getApplicationInfo();
            if (info != null && info.sourceDir != null) {
                progress.totalBytes += new File(info.sourceDir).length();
            }
        }
        byte[] buffer = new byte[64 * 1024];
        for (Object app : apps) {
            if (isCancelled()) return false;
            ExactSortKey entry = (ExactSortKey) app;
            ApplicationInfo info = entry.getApplicationInfo();
            if (info == null || info.sourceDir == null) continue;
            String label = String.valueOf(info.loadLabel(packageManager)).replaceAll("[\\\\/:*?\"<>|]", "_");
            progress.message = label;
            File target = new File(dir, label + "_" + entry.getVersionName() + ".apk");
            try (InputStream in = new FileInputStream(info.sourceDir); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (isCancelled()) return false;
                    out.write(buffer, 0, n);
                    progress.processedBytes += n;
                }
            } catch (IOException e) {
                result.message = e.getMessage();
                return false;
            }
            progress.processedCount++;
        }
        return true;
    }
}
