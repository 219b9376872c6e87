package frames;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A dialog that shows a turning spinner while the work that opened it runs (the Drive sign-in,
 * a list that loads); the caller dismisses it when the work ends.
 */
public final class SpinnerDialog extends Dialog {
    /** What the dialog waits for, as its caller numbers it. */
    public int mode;

    public SpinnerDialog(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
