/*
 * Follow-ups of the clean page's results. Mode 0 (after the clean result is shown) brings back
 * the title bar's settings button and icon that the clean hid; mode 1 (after the scan result is
 * listed) lets the page open its groups and makes the list take taps.
 */
package frames;

import android.view.View;

import com.github.lorvono.space.BaseTrashCleanFragment;

public final class ScanResultTask implements Runnable {
    public final BaseTrashCleanFragment fragment;
    public final int mode;

    public ScanResultTask(BaseTrashCleanFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (fragment.detached || fragment.expandableList == null) {
            return;
        }
        if (mode == 0) {
            TitleBarHolder title = fragment.titleBar;
            if (title != null) {
                if (title.settingsButton != null) {
                    ((View) title.settingsButton).setVisibility(View.VISIBLE);
                }
                if (title.icon != null) {
                    ((View) title.icon).setVisibility(View.VISIBLE);
                }
            }
        } else {
            fragment.bindGroupList(fragment.expandableList, fragment.groupItems);
            fragment.expandableList.setClickable(true);
        }
    }
}
