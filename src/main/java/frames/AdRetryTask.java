/*
 * Asks the clean screen again, 100 ms on, whether its after-clean ad is loaded or its wait is over.
 */
package frames;

import com.github.lorvono.space.BaseTrashCleanFragment;

public final class AdRetryTask implements Runnable {
    public final BaseTrashCleanFragment fragment;
    public final long totalSize;
    public final long cleanedSize;

    public AdRetryTask(BaseTrashCleanFragment fragment, long totalSize, long cleanedSize) {
        this.fragment = fragment;
        this.totalSize = totalSize;
        this.cleanedSize = cleanedSize;
    }

    @Override
    public void run() {
        BaseTrashCleanFragment.showAdThenClean(fragment, totalSize, cleanedSize);
    }
}
