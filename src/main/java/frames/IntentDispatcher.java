/*
 * Receives intents through the Y1 method a and forwards each one according to kind. Kind 0 calls
 * od.a and kind 1 calls od.b, both with the target cast to ModuleServiceLifecycleObserver. Any
 * other kind calls d on the target cast to R1.
 */
package frames;

import android.content.Intent;

import io.appmetrica.analytics.impl.R1;
import io.appmetrica.analytics.impl.Y1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

/** Forwards a received intent to its target, chosen by kind. */
public final class IntentDispatcher implements Y1 {

    public final int kind;
    public final Object target;

    /**
     * The target must match the cast its kind requires, or dispatch throws ClassCastException.
     */
    public IntentDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Intent intent) {

        switch (this.kind) {
            case 0:
            io.appmetrica.analytics.impl.od.a((ModuleServiceLifecycleObserver) this.target, intent);
                break;
            case 1:
            io.appmetrica.analytics.impl.od.b((ModuleServiceLifecycleObserver) this.target, intent);
                break;
            // Any kind other than 0 or 1 is handled here.
            default:
            ((R1) this.target).d(intent);
                break;
        }

    }
}
