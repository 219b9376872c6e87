/*
 * Opens the system installer for installed packages, each with the APK it was installed from.
 */
package frames;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.selvinex.filemanager.OpenFileProvider;

import java.io.File;
import java.util.List;

public final class PackageInstaller {
    private PackageInstaller() {
    }

    /**
     * Starts the installer once a package; a package that can't be found or opened shows its label
     * in a toast. onDone runs after the last one, when given.
     */
    public static void install(Activity activity, List<String> packageNames, List<String> labels, Runnable onDone) {
        for (int i = 0; i < packageNames.size(); i++) {
            try {
                ApplicationInfo info = activity.getPackageManager().getApplicationInfo(packageNames.get(i), 0);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(OpenFileProvider.getUriForFile(new File(info.sourceDir)),
                        "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.show(activity, labels.get(i), Toast.LENGTH_SHORT);
            }
        }
        if (onDone != null) {
            onDone.run();
        }
    }
}
