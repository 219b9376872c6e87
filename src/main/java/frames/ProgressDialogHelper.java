/*
 * A progress dialog: a title, an optional message and a progress bar (a spinner when
 * indeterminate), shown over a screen while a job runs; the job moves the bar through progressBar.
 */
package frames;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

public class ProgressDialogHelper {

    public final MaterialDialog dialog;

    public final View rootView;

    public final ProgressBar progressBar;

    public final TextView messageView;

    public int type;

    public boolean cancellable;

    public ProgressDialogHelper(Context context, String title, String message, boolean indeterminate,
            boolean cancellable, DialogInterface.OnCancelListener cancelListener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        messageView.setText(message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        layout.addView(messageView);
        progressBar = indeterminate ? new ProgressBar(context)
                : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(indeterminate);
        layout.addView(progressBar);
        rootView = layout;
        this.cancellable = cancellable;
        dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, title);
        DialogCustomViewExtKt.customView(dialog, null, layout, false, false, false, false);
        dialog.setOnCancelListener(cancelListener);
    }

    /** The dialog, not shown yet. */
    public static ProgressDialogHelper create(Context context, String title, String message,
            boolean indeterminate, boolean cancellable, DialogInterface.OnCancelListener cancelListener) {
        return new ProgressDialogHelper(context, title, message, indeterminate, cancellable, cancelListener);
    }

    /** The dialog, shown. */
    public static ProgressDialogHelper show(Context context, String title, String message,
            boolean indeterminate, boolean cancellable, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialogHelper helper = create(context, title, message, indeterminate, cancellable, cancelListener);
        helper.show();
        return helper;
    }

    public void show() {
        dialog.setCancelable(cancellable);
        dialog.setCanceledOnTouchOutside(cancellable);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
