package frames;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.rennenia.common.widget.dialog.vh.AbstractDialogViewHolder;

/**
 * The editor's dialog: a title, a text and a positive and a negative button, set up through its
 * Builder. Both buttons report to the one button listener with their DialogInterface.BUTTON_* code.
 */
public class AppDialog extends AlertDialog {

    protected AppDialog(Context context) {
        super(context);
    }

    /** Told which row of a list dialog was tapped. */
    public interface ItemCallback {
        void onItemClick(AppDialog dialog, int position, AbstractDialogViewHolder contentHolder, DialogList.ItemView clickedView);
    }

    /** What the dialog shows; a preference may add to it before the dialog is made. */
    public static class Config {
        public final Context context;
        public CharSequence title;
        public CharSequence content;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener buttonListener;

        public Config(Context context) {
            this.context = context;
        }
    }

    public static class Builder extends Config {

        public Builder(Context context) {
            super(context);
        }

        public Builder title(int res) {
            title = context.getText(res);
            return this;
        }

        public Builder content(int res) {
            content = context.getText(res);
            return this;
        }

        public Builder positiveText(int res) {
            positiveText = context.getText(res);
            return this;
        }

        public Builder negativeText(int res) {
            negativeText = context.getText(res);
            return this;
        }

        public Builder onButtonClick(DialogInterface.OnClickListener listener) {
            buttonListener = listener;
            return this;
        }

        public AppDialog build() {
            AppDialog dialog = new AppDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(content);
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, buttonListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, buttonListener);
            }
            return dialog;
        }

        public AppDialog show() {
            AppDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
