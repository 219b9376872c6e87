/*
 * The confirm button of the clean page's "already cleaned" dialog: closes the dialog and shows the
 * result panel with the total the cleaner has freed so far.
 */
package frames;

import android.view.View;

import com.github.lorvono.space.BaseTrashCleanFragment;

public final class CleanedClickListener implements View.OnClickListener {
    public final BaseTrashCleanFragment fragment;
    public final long totalCleaned;

    public CleanedClickListener(BaseTrashCleanFragment fragment, long totalCleaned) {
        this.fragment = fragment;
        this.totalCleaned = totalCleaned;
    }

    @Override
    public void onClick(View view) {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
        fragment.showCleanResult(totalCleaned, fragment.previousCleanedSize);
    }
}
