/*
 * Holds app-wide lazy values and UI constants built at class load, and reads the running app's
 * version name and code from the package manager. The static block needs ContextProvider's
 * application context to be ready before first use, because it reads a dimension resource and the
 * package name.
 */
package frames;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.esuper.file.explorer.R;
import com.github.solvolix.constant.AppConst$AppInfo;

public abstract class AppVersionUtils {

    public static final LazyRef lazyPaddingA =
            kotlin.LazyKt.lazy(new LazyFactory(0));

    public static final String[] listMenuItemClassNames;

    public static final int listItemHeight;

    public static final LazyRef lazyPaddingB;

    static {
        kotlin.LazyKt.lazy(new LazyFactory(1));
        kotlin.LazyKt.lazy(new LazyFactory(2));
        listMenuItemClassNames = new String[]{
                "com.android.internal.view.menu.ListMenuItemView",
                "androidx.appcompat.view.menu.ListMenuItemView"};
        // Dimension in pixels from resources, truncated toward zero by the int cast.
        listItemHeight = (int) ContextProvider.getAppContext().getResources().getDimension(R.dimen.dt);
        lazyPaddingB = kotlin.LazyKt.lazy(new LazyFactory(3));
        kotlin.LazyKt.lazy(new LazyFactory(4));
        ContextProvider.getAppContext().getPackageName();
    }

    public static AppConst$AppInfo getAppInfo() throws PackageManager.NameNotFoundException {
        AppConst$AppInfo info
                = new AppConst$AppInfo(0L, null, 3, null);

        PackageInfo packageInfo =
                ContextProvider.getAppContext().getPackageManager().getPackageInfo(ContextProvider.getAppContext().getPackageName(), PackageManager.GET_ACTIVITIES); // 1
        if (packageInfo == null) {
            return info;
        }
        // String.valueOf turns a null versionName into the text "null".
        String versionName = String.valueOf(packageInfo.versionName);
        info.setVersionName(versionName);

        // API 28 added getLongVersionCode; older releases have only the int versionCode field.
        if (Build.VERSION.SDK_INT >= 28) {
            info.setVersionCode(packageInfo.getLongVersionCode());
        } else {
            info.setVersionCode(packageInfo.versionCode);
        }

        return info;

    }
}
