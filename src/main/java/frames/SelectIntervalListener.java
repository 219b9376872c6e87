/*
 * The selection bar's interval: every entry between the first and the last selected one is
 * selected too.
 */
package frames;

import android.view.View;

public final class SelectIntervalListener implements View.OnClickListener {
    public final TaggedHolder callback;

    public SelectIntervalListener(TaggedHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        SelectionModeHelper helper = (SelectionModeHelper) callback.payload;
        BaseFileFragment page = helper.activity.getCurrentFragment();
        int[] range = page != null ? page.getSelectedRange() : null;
        if (range != null) {
            page.selectRange(range[0], range[1], true);
            helper.update(page);
        }
    }
}
