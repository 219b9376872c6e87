/*
 * The "stop scanning?" dialog's confirm button on the clean screen: cancels the running scan.
 */
package frames;

import android.view.View;

import com.github.lorvono.space.BaseTrashCleanFragment;

public final class StopScanClickListener implements View.OnClickListener {
    public final BaseTrashCleanFragment fragment;

    public StopScanClickListener(BaseTrashCleanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.cancelScan(true);
    }
}
