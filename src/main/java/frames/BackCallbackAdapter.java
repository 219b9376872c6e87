/*
 * Forwards a platform back-invoked event to the stored target. The kind given at construction
 * decides how target is cast and which call is made, so a kind that does not match target's
 * runtime type throws ClassCastException only when back is invoked.
 */
package frames;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((BackPressDelegate) obj).handleBackPressed();
                return;
            case 1:
                ((LifecycleListener) obj).dispose();
                return;
            case 2:
                ((kotlin.jvm.functions.Function0) obj).invoke();
                return;
            case 3:
                ((Runnable) obj).run();
                return;
            case 4:
                ((com.mbridge.msdk.config.activity.backdispatcher.b) obj).a_11();
                return;
            case 5:
                com.vungle.ads.internal.ui.l.b((com.vungle.ads.internal.ui.l) obj);
                return;
            // Every kind outside 0 to 5 lands here, so its target must be a yads.lw3.
            default:
                yads.lw3.a((yads.lw3) obj);
                return;
        }
    }
}
