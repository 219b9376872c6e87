package frames;

import android.content.Context;

/** What a biometric check asks the device through: its context. */
public final class BiometricInjector {
    public final Context context;
    public final int kind;

    public BiometricInjector(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
