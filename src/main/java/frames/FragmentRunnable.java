/*
 * A step run on a page's view: kind 2 redraws the recent-files list once a load is delivered
 * (DispatchHandler kind 25).
 */
package frames;

public final class FragmentRunnable implements Runnable {
    public final RecentFilesFragment fragment;
    public final int kind;

    public FragmentRunnable(RecentFilesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            fragment.refreshAdapter();
            return;
        }
        throw new IllegalStateException("FragmentRunnable kind " + kind);
    }
}
