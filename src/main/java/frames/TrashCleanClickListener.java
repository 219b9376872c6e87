/*
 * Click listener that starts a trash clean on the given fragment. It shows the fragment's current
 * totalSize on its circle view, then calls showAdThenClean with that total and the cleanSize
 * captured at construction.
 */
package frames;

import android.view.View;

import com.github.lorvono.space.BaseTrashCleanFragment;
import com.github.lorvono.space.TrashCleanView;

public final class TrashCleanClickListener implements View.OnClickListener {
    public final BaseTrashCleanFragment cleaner;
    public final long cleanSize;

    public TrashCleanClickListener(final BaseTrashCleanFragment cleaner, final long cleanSize) {
        this.cleaner = cleaner;
        this.cleanSize = cleanSize;
    }

    @Override
    public void onClick(final View view) {
        final BaseTrashCleanFragment cleaner = this.cleaner;
        final TrashCleanView circleView = cleaner.trashCircleView;
        // With no circle view nothing happens, so no ad is shown and no clean starts.
        if (circleView == null) {
            return;
        }
        circleView.setCleanSize(cleaner.totalSize);
        BaseTrashCleanFragment.showAdThenClean(cleaner, cleaner.totalSize, this.cleanSize);
    }
}
