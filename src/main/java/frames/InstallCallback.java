/*
 * The OK of MultiTypeHolder.installPackages' confirmation (mode 0: files outside the app folders,
 * mode 1: the root auto-install setting): installs the listed packages.
 */
package frames;

import android.content.pm.ApplicationInfo;

import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class InstallCallback implements kotlin.jvm.functions.Function1 {
    public final MultiTypeHolder holder;
    public final List items;
    public final int mode;

    public InstallCallback(MultiTypeHolder holder, List items, int mode) {
        this.holder = holder;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object dialog) {
        ArrayList<String> packageNames = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (Object item : items) {
            ApplicationInfo info = ((ExactSortKey) item).getApplicationInfo();
            if (info != null) {
                packageNames.add(info.packageName);
                labels.add(((ExactSortKey) item).getName());
            }
        }
        PackageInstaller.install((MainActivity) holder.primary, packageNames, labels, null);
        return kotlin.Unit.INSTANCE;
    }
}
