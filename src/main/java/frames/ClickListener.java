/*
 * Handles a click in one of two modes, fixed by the constructor used. With a popup it dismisses
 * the popup and then runs the callback; otherwise it forwards the fragment's key to the parent
 * host.
 */
package frames;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ClickListener implements View.OnClickListener {
    public final SecondaryChildFragment fragment;
    /** The editor guide's form: its popup, closed with the button, and its close callback. */
    public final CipherResult guide;
    public final android.widget.PopupWindow popup;
    public final GuideDismissCallback callback;

    /**
     * Fragment mode leaves popup null, so onClick takes the host branch.
     */
    public ClickListener(SecondaryChildFragment fragment) {
        this.fragment = fragment;
        this.guide = null;
        this.popup = null;
        this.callback = null;
    }

    /**
     * In popup mode callback must be non-null, since onClick calls it right after dismissing.
     */
    public ClickListener(CipherResult guide, android.widget.PopupWindow popup, GuideDismissCallback callback) {
        this.fragment = null;
        this.guide = guide;
        this.popup = popup;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (popup != null) {
            popup.dismiss();
            callback.onDismiss();
            return;
        }
        Fragment parentFragment = this.fragment.getParentFragment();
        // With no parent, or a parent that isn't a ChildHostFragment, the click does nothing.
        ChildHostFragment host = parentFragment instanceof ChildHostFragment ? (ChildHostFragment) parentFragment : null;
        if (host != null) {
            host.handleAction(new ChildAction(this.fragment.key));
        }
    }
}
