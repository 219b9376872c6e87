package frames;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

public final class AppPackageInfo extends ListItem {
    public String name;

    /**
     * 应用信息
     */
    public ApplicationInfo appInfo;

    public ArrayList items;

    @Override
    public final boolean hasEntries() {
        return items != null && items.size() > 0;
    }
}
