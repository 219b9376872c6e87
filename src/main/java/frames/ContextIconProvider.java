package frames;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

/** The icons of package files (apk and its split forms), read through the package manager. */
public final class ContextIconProvider extends IconProvider {

    public ContextIconProvider(Context context) {
        super(context);
    }

    @Override
    public String[] getTypes() {
        return new String[]{"65536", "45057", "45059", "45060", "45061"};
    }

    @Override
    public Bitmap getThumbnail(FileEntry file) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info = packageManager.getPackageArchiveInfo(file.getPath(), 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo app = info.applicationInfo;
        app.sourceDir = file.getPath();
        app.publicSourceDir = file.getPath();
        return DrawableUtils.toBitmap(app.loadIcon(packageManager));
    }
}
