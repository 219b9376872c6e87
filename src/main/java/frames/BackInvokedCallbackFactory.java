/*
 * Supplies platform OnBackInvokedCallback objects, each a new BackInvokedCallbackAdapter that
 * binds this factory to the given handler.
 */
package frames;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackFactory extends BaseBackCallbackFactory {
    @Override // frames.BaseBackCallbackFactory
    public final OnBackInvokedCallback createCallback(BackEventHandler handler) {
        return new BackInvokedCallbackAdapter(this, handler);
    }
}
