/*
 * Fingerprint authentication callback with no overrides, so every event gets the framework's
 * default empty handling.
 */
package frames;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {}
