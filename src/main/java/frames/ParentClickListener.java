/*
 * On click, passes the fragment's key in a ChildAction to its parent fragment when that parent is
 * a ChildHostFragment. With no parent, or a parent of another type, the click does nothing.
 */
package frames;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class ParentClickListener implements View.OnClickListener {
    public final SecondaryChildFragment fragment;

    public ParentClickListener(SecondaryChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment parentFragment = this.fragment.getParentFragment();
        ChildHostFragment host = parentFragment instanceof ChildHostFragment ? (ChildHostFragment) parentFragment : null;
        if (host != null) {
            host.handleAction(new ChildAction(this.fragment.key));
        }
    }
}
