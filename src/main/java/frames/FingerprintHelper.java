/*
 * Static wrappers around the platform FingerprintManager. getFingerprintManager returns the
 * manager, or null when the device lacks the fingerprint feature. Callers pass that manager back
 * as an Object to the hardware, enrollment and authenticate helpers, which cast it, so any other
 * object raises ClassCastException. toCryptoObject builds the CryptoObject that authenticate takes
 * from a CryptoBundle.
 */
package frames;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class FingerprintHelper {
    /**
     * Flags are 0 and no Handler is supplied, so the manager decides where the callback events
     * run.
     */
    public static void authenticateFingerprint(Object obj, Object obj2, CancellationSignal cancellationSignal, FingerprintAuthCallback fingerprintAuthCallback) {
        ((FingerprintManager) obj).authenticate((FingerprintManager.CryptoObject) obj2, cancellationSignal, 0, fingerprintAuthCallback, null);
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    public static boolean hasEnrolledFingerprints2(Object obj) {
        return ((FingerprintManager) obj).hasEnrolledFingerprints();
    }

    public static boolean isHardwareAvailable(Object obj) {
        return ((FingerprintManager) obj).isHardwareDetected();
    }

    /**
     * Only one primitive is wrapped, chosen cipher first, then signature, then MAC. A null bundle,
     * or one whose three fields are all null, yields null. Each field is cast, so a wrong type
     * throws ClassCastException.
     */
    public static FingerprintManager.CryptoObject toCryptoObject(CryptoBundle cryptoBundle) {
        if (cryptoBundle == null) {
            return null;
        }
        Mac mac = (Mac) cryptoBundle.mac;
        Signature signature = (Signature) cryptoBundle.signature;
        Cipher cipher = (Cipher) cryptoBundle.cipher;
        if (cipher != null) {
            return new FingerprintManager.CryptoObject(cipher);
        }
        if (signature != null) {
            return new FingerprintManager.CryptoObject(signature);
        }
        if (mac != null) {
            return new FingerprintManager.CryptoObject(mac);
        }
        return null;
    }
}
