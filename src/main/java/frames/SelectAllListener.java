/*
 * The selection bar's select-all: every entry of the shown page is selected.
 */
package frames;

import android.view.View;

public final class SelectAllListener implements View.OnClickListener {
    public final TaggedHolder callback;

    public SelectAllListener(TaggedHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        SelectionModeHelper helper = (SelectionModeHelper) callback.payload;
        BaseFileFragment page = helper.activity.getCurrentFragment();
        if (page != null) {
            page.selectRange(0, page.entries.size() - 1, true);
            helper.update(page);
        }
    }
}
