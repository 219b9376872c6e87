/*
 * A text preference that holds symbols one per line. Reads return each line trimmed, with blank
 * lines dropped. The dialog's positive button only dismisses, and any other button resets the edit
 * field and the stored value to the defaults.
 */
package com.rennenia.editor.v2.preference;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import frames.AppDialog;
import frames.PreferenceDefaults;

public class SymbolBarPreference extends CustomEditTextPreference {

    public SymbolBarPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SymbolBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SymbolBarPreference(Context context) {
        super(context);
    }

    @Override
    protected void onPrepareContent(AppDialog.Config dialog) {
    }

    @Override
    public String getText() {
        // Example: a stored "  a \n\n b " comes back as "a\nb".
        String[] lines = TextUtils.split(super.getText(), "\n");
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // The separator goes only between kept lines, so the result has no leading or trailing
            // newline.
            if (sb.length() > 0)
                sb.append("\n");
            sb.append(line);
        }

        return sb.toString();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The parent handles the click first, and the branches below act after it.
        super.onClick(dialog, which);
        if (which == DialogInterface.BUTTON_POSITIVE) {
            getDialog().dismiss();
        } else {
            // Any other button restores the default symbols
            EditText editText = getEditText();
            String defaultSymbols = PreferenceDefaults.defaultSymbols;
            editText.setText(defaultSymbols);
            // The field and the preference's own value are both reset, so the open dialog and the
            // stored text agree.
            setText(defaultSymbols);
        }
    }
}
