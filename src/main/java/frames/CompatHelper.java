/*
 * Reads what the package manager tells of a package, in the form that the running platform
 * gives it.
 */
package frames;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class CompatHelper {
    /**
     * The enum verifier that DynamicProtoMessage names in its message info. The enum's numbers are
     * not in the first commit, so every number counts as known and is kept as read.
     */
    public static final com.google.protobuf.Internal.EnumVerifier enumVerifier = number -> true;

    /** The signing certificates of the named package; throws when no such package is installed. */
    public abstract Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException;
}
