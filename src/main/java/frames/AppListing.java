package frames;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app category pages list: the installed user apps ("app://", "app://user"), the system
 * apps ("app://system"), each as its APK under the app's label, and the APK files on the storage
 * ("apk://").
 */
public final class AppListing {

    private AppListing() {
    }

    public static boolean isListing(String path) {
        return FilePathUtils.isAppPath(path) || FileSelectionUtil.isApkPath(path);
    }

    public static List<FileNode> list(Context context, String path) {
        List<FileNode> found = new ArrayList<>();
        if (FileSelectionUtil.isApkPath(path)) {
            findApks(Environment.getExternalStorageDirectory(), found);
            return found;
        }
        boolean system = FileUtils.isSystemAppPath(path);
        PackageManager manager = context.getPackageManager();
        for (ApplicationInfo info : manager.getInstalledApplications(0)) {
            if (((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) == system && info.sourceDir != null) {
                found.add(new LogRoot(info.sourceDir, FileType.FILE, String.valueOf(info.loadLabel(manager))));
            }
        }
        return found;
    }

    private static void findApks(File folder, List<FileNode> found) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                findApks(child, found);
            } else if (child.getName().toLowerCase().endsWith(".apk")) {
                found.add(new PlainFileNode(child));
            }
        }
    }
}
