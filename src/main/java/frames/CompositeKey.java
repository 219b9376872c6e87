/*
 * Follow-ups of the recent page, by kind. Kind 21 runs when its type chooser's OK is pressed: the
 * page shows its list again (the chooser ticks the page's own type entries).
 */
package frames;

public final class CompositeKey implements Runnable {
    public final RecentFilesFragment fragment;
    public final int kind;

    public CompositeKey(RecentFilesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 21) {
            fragment.reload(null, null);
        }
    }
}
