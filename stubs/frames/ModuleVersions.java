/*
 * Stand-in for Play services' dynamite module version lookup (Play services runs only beside the
 * Play services app): the version of a module in the app and in Play services.
 */
package frames;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
