/*
 * Wraps a dismiss listener so that dismissing the folder chooser first calls onDestroy on the
 * host's fragment, then forwards the event. Because of this order, the wrapped listener always
 * runs after the fragment has been destroyed.
 */
package frames;

import android.content.DialogInterface;

public final class DismissListenerWrapper implements DialogInterface.OnDismissListener {
    public final FolderChooserDialog host;
    public final DialogInterface.OnDismissListener listener;

    public DismissListenerWrapper(FolderChooserDialog host,
                                  DialogInterface.OnDismissListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.host.fragment.onDestroy();

        this.listener.onDismiss(dialogInterface);
    }
}
