/*
 * A pull-to-refresh listener that callers create with a kind (see the lambdas convention in
 * README): kind 25 is the recent page's, which loads its list again.
 */
package frames;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DispatchListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public DispatchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 25:
                ((RecentFilesFragment) owner).adapter.refresh(true);
                return;
            default:
                throw new IllegalStateException("DispatchListener kind " + kind);
        }
    }
}
