/*
 * Platform back callback made by a BaseBackCallbackFactory: a back event goes to its handler.
 */
package frames;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BaseBackCallbackFactory factory;
    public final BackEventHandler handler;

    public BackInvokedCallbackAdapter(BaseBackCallbackFactory factory, BackEventHandler handler) {
        this.factory = factory;
        this.handler = handler;
    }

    @Override
    public final void onBackInvoked() {
        this.handler.onBackInvoked();
    }
}
