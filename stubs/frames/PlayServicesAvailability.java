/*
 * Stand-in for Play services' availability check (Play services run only beside their app on a
 * device): with no Play services app an error has no resolution intent, and an error dialog is
 * the plain dialog that the caller built, cancelled through the resolver.
 */
package frames;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class PlayServicesAvailability {
    public Intent getResolutionIntent(Context context, int errorCode, String tag) {
        return null;
    }

    public void showErrorDialog(Activity activity, LifecycleFragment fragment, int errorCode, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(ErrorMessages.getErrorMessage(activity, errorCode)).create();
        showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
    }

    public static void showDialogFragment(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener cancelListener) {
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }
}
