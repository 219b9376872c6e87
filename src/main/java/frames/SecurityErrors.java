/*
 * Where a crypto setup error ends when the caller goes on without the primitive (MacThreadLocal's
 * thread then has no Mac): it is logged.
 */
package frames;

import android.util.Log;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void handle(GeneralSecurityException e) {
        Log.w("SecurityErrors", "Crypto primitive unavailable", e);
    }
}
