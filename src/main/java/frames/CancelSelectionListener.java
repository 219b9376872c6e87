/*
 * The selection bar's cancel: the bar closes and the main screen leaves selection mode.
 */
package frames;

import android.view.View;

public final class CancelSelectionListener implements View.OnClickListener {
    public final TaggedHolder callback;

    public CancelSelectionListener(TaggedHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        SelectionModeHelper helper = (SelectionModeHelper) callback.payload;
        if (helper.actionMode != null) {
            helper.actionMode.finish();
        } else {
            helper.activity.finishSelection();
        }
    }
}
