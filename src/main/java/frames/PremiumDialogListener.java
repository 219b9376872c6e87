package frames;

import android.app.Activity;
import android.content.DialogInterface;

/** Closes the premium page once its purchase-success dialog is gone. */
public final class PremiumDialogListener implements DialogInterface.OnDismissListener {
    public final Activity activity;

    public PremiumDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }
}
