package frames;

import android.hardware.biometrics.BiometricManager;
import android.os.Build;

/**
 * Whether the device can check the user biometrically: 0 when it can, else the platform's reason
 * (1 no hardware ready, 11 none enrolled, 12 no hardware, 15 a security update needed, -2 older
 * Android, which has no such check).
 */
public final class BiometricChecker {
    public final BiometricInjector injector;

    public BiometricChecker(BiometricInjector injector) {
        this.injector = injector;
    }

    public int canAuthenticate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return -2;
        }
        BiometricManager manager = injector.context.getSystemService(BiometricManager.class);
        if (manager == null) {
            return 12;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                : manager.canAuthenticate();
    }
}
