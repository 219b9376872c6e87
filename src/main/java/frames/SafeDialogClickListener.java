package frames;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

/**
 * A click listener for dialogs.
 * It ensures the dialog is always dismissed and catches ActivityNotFoundException.
 */
public abstract class SafeDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Subclasses should implement this method to define their specific click action.
     */
    public abstract void performAction();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            performAction();
        } catch (ActivityNotFoundException exp) {
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialog.dismiss();
        }
    }
}
