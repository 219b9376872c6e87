package com.rennenia.editor.v2.preference;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.preference.Preference;

import com.rennenia.editor.v2.R;

import frames.AppDialog;

/**
 * A preference whose text is edited in an AppDialog: the positive button stores the field's text.
 * A subclass may add to the dialog in onPrepareContent and handle the other buttons.
 */
public class CustomEditTextPreference extends Preference implements DialogInterface.OnClickListener {
    private AppDialog dialog;
    private EditText editText;
    private String defaultText = "";

    public CustomEditTextPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextPreference(Context context) {
        super(context);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        if (defaultValue != null)
            defaultText = (String) defaultValue;
    }

    @Override
    protected void onClick() {
        editText = new EditText(getContext());
        editText.setText(getText());
        AppDialog.Builder builder = new AppDialog.Builder(getContext());
        builder.title = getTitle();
        builder.positiveText = getContext().getText(R.string.ok);
        builder.negativeText = getContext().getText(R.string.reset);
        builder.buttonListener = this;
        onPrepareContent(builder);
        dialog = builder.build();
        dialog.setView(editText);
        dialog.show();
    }

    protected void onPrepareContent(AppDialog.Config dialog) {
    }

    public String getText() {
        return getPersistedString(defaultText);
    }

    public void setText(String text) {
        persistString(text);
        notifyChanged();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE)
            setText(editText.getText().toString());
    }

    public AppDialog getDialog() {
        return dialog;
    }

    public EditText getEditText() {
        return editText;
    }
}
