/*
 * The cleaner's confirm dialog: a title, a message, an optional check box row and two buttons;
 * either button closes it after its listener has run.
 */
package frames;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public class ConfirmDialog extends Dialog {
    public final Context context;
    public final TextView positiveButton;
    public final TextView negativeButton;
    /** What the positive button runs; a caller may run it without a click. */
    public View.OnClickListener positiveListener;

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.confirm_dialog);
        positiveButton = findViewById(R.id.positiveBtn);
        negativeButton = findViewById(R.id.negativeBtn);
        setNegativeAction(null, null);
        setPositiveAction(android.R.string.ok, null);
    }

    /** The positive button runs onConfirm (the older purchase page's mail to support). */
    public ConfirmDialog(Context context, Runnable onConfirm) {
        this(context);
        setPositiveAction(android.R.string.ok, view -> onConfirm.run());
    }

    @Override
    public void setTitle(int titleRes) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleRes);
    }

    public void setMessageText(CharSequence message) {
        ((TextView) findViewById(R.id.message)).setText(message);
    }

    /** A null text is the platform's "Cancel". */
    public void setNegativeAction(CharSequence text, View.OnClickListener listener) {
        negativeButton.setText(text != null ? text : context.getText(android.R.string.cancel));
        negativeButton.setOnClickListener(new DismissingClick(listener));
    }

    public void setPositiveAction(int textRes, View.OnClickListener listener) {
        positiveButton.setText(textRes);
        positiveListener = listener;
        positiveButton.setOnClickListener(new DismissingClick(listener));
    }

    private final class DismissingClick implements View.OnClickListener {
        private final View.OnClickListener listener;

        DismissingClick(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onClick(view);
            }
            dismiss();
        }
    }
}
