/*
 * Whether the storage watch services may run: the app is up and holds the storage permission, the
 * same condition the file monitor starts on.
 */
package frames;

import android.content.Context;

import com.selvinex.filemanager.App;
import com.selvinex.filemanager.base.perm.PermissionUtils;

public final class ServiceGuard {
    private ServiceGuard() {
    }

    public static boolean canRun(Context context) {
        return App.instance != null && PermissionUtils.hasPermission(context);
    }
}
