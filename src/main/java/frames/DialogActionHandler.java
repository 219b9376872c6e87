/*
 * Kotlin callback that receives a MaterialDialog for an XfDialogActivity and acts by actionType.
 * Action 0 opens RemoteFtpActivity with the "mode" extra set to 2; any other value finishes the
 * activity. Both paths return Unit.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Intent;

import com.selvinex.filemanager.ftpremote.RemoteFtpActivity;
import com.selvinex.filemanager.module.activity.XfDialogActivity;
import kotlin.Unit;

public final class DialogActionHandler implements kotlin.jvm.functions.Function1 {
    public final int actionType;
    public final XfDialogActivity activity;

    public DialogActionHandler(XfDialogActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionType = this.actionType;
        Unit unit = Unit.INSTANCE;
        XfDialogActivity activity = this.activity;
        MaterialDialog dialog = (MaterialDialog) obj;
        int i = XfDialogActivity.state;
        switch (actionType) {
            case 0:
                // Any failure to start the activity is swallowed, and the dialog activity stays
                // open.
                try {
                    Intent intent = new Intent(activity, RemoteFtpActivity.class);
                    intent.putExtra("mode", 2);
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
                return unit;
            // Any actionType other than 0 closes the activity.
            default:
                activity.finish();
                return unit;
        }
    }
}
