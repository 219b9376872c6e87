package frames;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Intents that start an installed app. */
public final class PackageIntents {
    private PackageIntents() {
    }

    /** The intent that starts the package's own launcher activity, or null when it has none. */
    public static Intent resolve(PackageManager packageManager, String packageName) {
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        List<ResolveInfo> found = packageManager.queryIntentActivities(query, 0);
        if (found == null || found.isEmpty()) {
            return null;
        }
        ActivityInfo activity = found.get(0).activityInfo;
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(activity.packageName, activity.name);
    }
}
