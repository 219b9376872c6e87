package frames;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CryptoObjectHelper {
    /**
     * Wraps an {@link android.security.identity.IdentityCredential} into a CryptoObject to be
     * used with the {@link BiometricPrompt}.
     *
     * @param credential The identity credential to wrap.
     */
    @NonNull
    public static BiometricPrompt.CryptoObject createCryptoObject(@NonNull IdentityCredential credential) {
        return new BiometricPrompt.CryptoObject(credential);
    }

    /**
     * Returns a {@link android.security.identity.IdentityCredential} object that is associated with this
     * CryptoObject.
     *
     * @param cryptoObject The object that contains an identity credential
     */
    @Nullable
    public static IdentityCredential getIdentityCredential(@NonNull BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getIdentityCredential();
    }
}
