package frames;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.selvinex.filemanager.App;

/** Finds installed apps' icons by package name; a package that is gone gets the default app icon. */
public final class IconLoader {
    private static final IconLoader instance = new IconLoader();

    public static IconLoader getInstance() {
        return instance;
    }

    public AppIconEntry getEntry(String packageName) {
        PackageManager manager = App.appContext.getPackageManager();
        Drawable icon;
        try {
            icon = manager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            icon = manager.getDefaultActivityIcon();
        }
        return new AppIconEntry(packageName, icon);
    }
}
