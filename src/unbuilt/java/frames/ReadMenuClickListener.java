/*
 * Handles a tap on one entry of the reader's text-selection action menu. The tapped row's layout
 * position picks the menu item. Copy puts the selected text on the clipboard, and any other item
 * that carries an intent starts it with the selection as its PROCESS_TEXT extra. Whatever the
 * item, the click then dismisses the popup and clears the text selection.
 */
package frames;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.esuper.file.explorer.R;
import com.github.solvolix.ui.book.read.ReadBookActivity;
import com.github.solvolix.ui.book.read.page.PageView;

public final class ReadMenuClickListener implements View.OnClickListener {

    public final TextItemAdapter adapter;
    public final BindingViewHolder holder;
    public final TextActionPopup popup;

    public ReadMenuClickListener(TextItemAdapter adapter, BindingViewHolder holder, TextActionPopup popup) {
        this.adapter = adapter;
        this.holder = holder;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        TextActionPopup popup = this.popup;
        ReadBookActivity activity = popup.activity;
        int position = this.holder.getLayoutPosition();
        // When no item comes back, no action is taken, but the popup is still dismissed and the
        // selection cleared below.
        TextMenuItem item = (TextMenuItem) jz0.h0(position, this.adapter.items);
        if (item != null) {
            Context context = popup.context;
            if (item.id == R.id.menu_copy) {
                CursorUtil.copyToClipboard(context, activity.getBinding().readView.getSelectText());
            } else {
                Intent intent = item.intent;
                if (intent != null) {
                    // The item's own Intent object is reused, and the extra is overwritten with
                    // the current selection on each click.
                    intent.putExtra("android.intent.extra.PROCESS_TEXT", activity.getBinding().readView.getSelectText());
                    context.startActivity(intent);
                }
            }
        }

        // This teardown runs on every click, including when the item or its intent is null, so the
        // menu never stays open after a tap.
        ReadBookBinding binding = activity.getBinding();
        ((TextActionPopup) activity.textActionPopup.getValue()).dismiss();
        PageView.clearSelection(binding.readView.getCurPage());
        binding.readView.setTextSelected(false);
    }
}
