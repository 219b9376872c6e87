/*
 * Static bridges between an identity PresentationSession and a BiometricPrompt.CryptoObject. One
 * wraps a session so a biometric prompt can authenticate it, and the other reads the session back
 * out, which may be null.
 */
package frames;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.PresentationSession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CryptoObjects {
    @NonNull
    public static BiometricPrompt.CryptoObject createCryptoObject(@NonNull PresentationSession presentationSession) {
        return new BiometricPrompt.CryptoObject(presentationSession);
    }
    @Nullable
    public static PresentationSession getPresentationSession(@NonNull BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getPresentationSession();
    }

}
