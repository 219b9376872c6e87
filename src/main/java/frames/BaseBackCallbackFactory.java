/*
 * Makes the platform back callback that hands a back event on to a BackEventHandler.
 */
package frames;

import android.window.OnBackInvokedCallback;

public abstract class BaseBackCallbackFactory {
    public abstract OnBackInvokedCallback createCallback(BackEventHandler handler);
}
