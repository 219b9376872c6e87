/*
 * The selection bar's select-none: the shown page's selection is cleared, selection mode stays.
 */
package frames;

import android.view.View;

public final class SelectNoneListener implements View.OnClickListener {
    public final TaggedHolder callback;

    public SelectNoneListener(TaggedHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        SelectionModeHelper helper = (SelectionModeHelper) callback.payload;
        BaseFileFragment page = helper.activity.getCurrentFragment();
        if (page != null) {
            page.selectRange(0, page.entries.size() - 1, false);
            helper.update(page);
        }
    }
}
