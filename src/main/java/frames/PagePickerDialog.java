package frames;

import android.content.Context;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.rennenia.editor.v2.R;

/** Picks a page from 1 to the total, starting at the page shown. */
public class PagePickerDialog {
    private final Context context;
    private final int totalPage;
    private final int focusOnPage;
    private final OnPagePickedListener listener;

    public interface OnPagePickedListener {
        void onPagePicked(int page);
    }

    public PagePickerDialog(Context context, int totalPage, int focusOnPage, OnPagePickedListener listener) {
        this.context = context;
        this.totalPage = totalPage;
        this.focusOnPage = focusOnPage;
        this.listener = listener;
    }

    public void show() {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(1);
        picker.setMaxValue(totalPage);
        picker.setValue(focusOnPage);
        new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton(R.string.ok, (dialog, which) -> listener.onPagePicked(picker.getValue()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
