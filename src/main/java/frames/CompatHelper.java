/*
 * Reads what the package manager tells of a package, in the form that the running platform
 * gives it.
 */
package frames;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class CompatHelper {
    /** The signing certificates of the named package; throws when no such package is installed. */
    public abstract Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException;
}
