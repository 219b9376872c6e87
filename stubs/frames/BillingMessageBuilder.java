/*
 * Stand-in for the Play Billing library's builder of its internal messages (billing is not
 * rebuilt): it holds the message it builds on. No billing message reaches the app here.
 */
package frames;

import com.google.android.gms.internal.play_billing.i;

public class BillingMessageBuilder {
    public final i instance;

    public BillingMessageBuilder(i message) {
        this.instance = message;
    }

    /** Makes the held message writable; the stand-in's messages always are, so it keeps it. */
    public final void ensureMutable() {
    }
}
