/*
 * Overrides CompatHelper's signature lookup; a package name that is not installed makes
 * getPackageInfo throw NameNotFoundException, which passes straight to the caller.
 */
package frames;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads package signatures through {@code PackageManager.GET_SIGNATURES}.
 */
@SuppressWarnings("deprecation")
public final class PackageSignatureReader extends CompatHelper {
    public PackageSignatureReader() {}

    @Override
    public final Signature[] getSignatures(PackageManager pm, String server) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(server, PackageManager.GET_SIGNATURES).signatures;
    }
}
