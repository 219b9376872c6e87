/*
 * Holds an app's name, its ApplicationInfo and a list of items; hasEntries is false for a null or
 * empty list.
 */
package frames;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

public final class AppPackageInfo extends BasicFileEntry {
    public String name;

    /**
     * 应用信息
     */
    public ApplicationInfo appInfo;

    public ArrayList items;

    public final boolean hasEntries() {
        return items != null && items.size() > 0;
    }
}
